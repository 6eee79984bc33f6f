/*
 * Binds one Evaluation and one EvaluationAdapter.ItemEvent to a review row. The bean fills the
 * avatar, name, date, star rating, comment and reply text, and the event backs the hide and reply
 * buttons. Each setter ORs its bit into mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears the bits and updates only the views tied to them. Fields inside the bean are
 * not observed, so the row refreshes only when setBean or setEvent is called again. Button clicks
 * go through two cached listener classes that forward to the event's hideShow and reply methods.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.EvaluationAdapter;
import com.caldalix.pingo.entity.Evaluation;
import com.caldalix.pingo.entity.Member;
import com.caldalix.pingo.util.ImageLoader;

public class ItemEvaluationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are id-only views stored in slots 9 and 10; the slots must match the casts in the
        // constructor.
        sViewsWithIds.put(R.id.rl_eval_top, 9);
        sViewsWithIds.put(R.id.tv_dafen, 10);
    }

    @NonNull
    public final Button btnEvalHide;
    @NonNull
    public final Button btnEvalReply;
    @NonNull
    public final ImageView ivMemHeader;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RatingBar rbEvalMember;
    @NonNull
    public final RelativeLayout rlEvalTop;
    @NonNull
    public final TextView tvDafen;
    @NonNull
    public final TextView tvEvalComment;
    @NonNull
    public final TextView tvEvalName;
    @NonNull
    public final TextView tvEvalReplay;
    /**
     * Created on first need and reused on later passes; setValue only swaps the event that each
     * listener forwards to.
     */
    private OnClickListenerImpl mEventHideShowAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventReplyAndroidViewViewOnClickListener;
    /**
     * One bit per source of change: 0x1 event, 0x2 bean, 0x4 full refresh. It stays at -1 until
     * invalidateAll in the constructor sets it to 0x4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private EvaluationAdapter.ItemEvent mEvent;
    @Nullable
    private Evaluation mBean;

    public ItemEvaluationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange never has anything to handle and returns false.
        super(bindingComponent, root, 0);
        // Slots 0 to 8 come from the layout's binding tags and slots 9 and 10 from sViewsWithIds;
        // 11 is the size of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnEvalHide = (Button) bindings[7];
        this.btnEvalHide.setTag(null);
        this.btnEvalReply = (Button) bindings[8];
        this.btnEvalReply.setTag(null);
        this.ivMemHeader = (ImageView) bindings[1];
        this.ivMemHeader.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rbEvalMember = (RatingBar) bindings[3];
        this.rbEvalMember.setTag(null);
        // rlEvalTop and tvDafen have no binding expressions, so their tags are left in place.
        this.rlEvalTop = (RelativeLayout) bindings[9];
        this.tvDafen = (TextView) bindings[10];
        this.tvEvalComment = (TextView) bindings[5];
        this.tvEvalComment.setTag(null);
        this.tvEvalName = (TextView) bindings[2];
        this.tvEvalName.setTag(null);
        this.tvEvalReplay = (TextView) bindings[6];
        this.tvEvalReplay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x5 and 0x6 masks, so a full refresh rebuilds the listeners and
            // every bean view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.event and BR.bean; any other id returns false.
        boolean variableSet = true;
        // BR.event: event, BR.bean: bean
        if (BR.event == variableId) {
            setEvent((EvaluationAdapter.ItemEvent) variable);
        } else if (BR.bean == variableId) {
            setBean((Evaluation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable EvaluationAdapter.ItemEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Only the listener mask 0x5 contains 0x1, so a new event leaves the bean's views
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Nullable
    public EvaluationAdapter.ItemEvent getEvent() {
        return mEvent;
    }

    public void setBean(@Nullable Evaluation Bean) {
        // The bean is not registered for observation, so changes reported by the Evaluation itself
        // mark nothing dirty.
        this.mBean = Bean;
        synchronized (this) {
            // Only the bean mask 0x6 contains 0x2, so a new bean leaves the button listeners as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public Evaluation getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared inside one lock, so a setter called during this pass
            // sets fresh bits and is applied in a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanComment = null;
        java.lang.String beanMemberHeadimgurl = null;
        java.lang.String tvEvalReplayAndroidStringReplyBeanBackComment = null;
        java.lang.String beanCreatedAt = null;
        EvaluationAdapter.ItemEvent event = mEvent;
        int beanStar = 0;
        Evaluation bean = mBean;
        java.lang.String beanBackComment = null;
        java.lang.String beanMemberName = null;
        Member beanMember = null;
        View.OnClickListener eventHideShowAndroidViewViewOnClickListener = null;
        View.OnClickListener eventReplyAndroidViewViewOnClickListener = null;

        // With a null event this block is skipped and both listeners stay null, so the buttons
        // below lose their click listeners.
        if ((dirtyFlags & 0x5L) != 0 && event != null) {
            // reuse the cached listener instances
            eventHideShowAndroidViewViewOnClickListener = (((mEventHideShowAndroidViewViewOnClickListener == null) ? (mEventHideShowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventHideShowAndroidViewViewOnClickListener)).setValue(event);
            eventReplyAndroidViewViewOnClickListener = (((mEventReplyAndroidViewViewOnClickListener == null) ? (mEventReplyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventReplyAndroidViewViewOnClickListener)).setValue(event);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null bean every value keeps its default: strings stay null and star stays 0,
            // so the rating bar shows 0.
            if (bean != null) {
                // read bean.comment
                beanComment = bean.getComment();
                // read bean.star
                beanStar = bean.getStar();
                // read bean.created_at
                beanCreatedAt = bean.getCreated_at();
                // read bean.back_comment
                beanBackComment = bean.getBack_comment();
                // read bean.member
                beanMember = bean.getMember();
            }
            // read (tvEvalReplay.getResources().getString(R.string.reply)) + (bean.backComment)
            tvEvalReplayAndroidStringReplyBeanBackComment = (tvEvalReplay.getResources().getString(R.string.reply)) + (beanBackComment);


            // The member may be null even when the bean is set; the avatar URL and name then stay
            // null.
            if (beanMember != null) {
                // read bean.member.headimgurl
                beanMemberHeadimgurl = beanMember.getHeadimgurl();
                // read bean.member.name
                beanMemberName = beanMember.getName();
            }
        }
        // Example: setEvent alone sets 0x1. Here 0x5 & 0x1 is non-zero, so both listeners are
        // replaced, while 0x6 & 0x1 is 0, so the bean views keep their content.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnEvalHide.setOnClickListener(eventHideShowAndroidViewViewOnClickListener);
            this.btnEvalReply.setOnClickListener(eventReplyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The URL is passed as it is and may be null when the bean or its member is missing.
            ImageLoader.loadCircleImage(this.ivMemHeader, beanMemberHeadimgurl);
            TextViewBindingAdapter.setText(this.mboundView4, beanCreatedAt);
            // The int star widens to the float that setRating takes; 4 becomes 4.0.
            this.rbEvalMember.setRating(beanStar);
            TextViewBindingAdapter.setText(this.tvEvalComment, beanComment);
            TextViewBindingAdapter.setText(this.tvEvalName, beanMemberName);
            TextViewBindingAdapter.setText(this.tvEvalReplay, tvEvalReplayAndroidStringReplyBeanBackComment);
        }
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEvaluationBinding) DataBindingUtil.inflate(inflater, R.layout.item_evaluation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_evaluation, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that the layout gives it; any other view, or a view with no
        // tag, makes this throw.
        if (!"layout/item_evaluation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEvaluationBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private EvaluationAdapter.ItemEvent value;

        public OnClickListenerImpl setValue(EvaluationAdapter.ItemEvent value) {
            this.value = value;
            // Returning null for a null event means the button gets no listener rather than one
            // that holds null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to hideShow on the event that the last
            // setValue stored.
            this.value.hideShow(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private EvaluationAdapter.ItemEvent value;

        public OnClickListenerImpl1 setValue(EvaluationAdapter.ItemEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to reply on the event that the last setValue
            // stored.
            this.value.reply(arg0);
        }
    }
}
