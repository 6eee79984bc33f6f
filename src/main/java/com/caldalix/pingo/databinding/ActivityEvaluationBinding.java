/*
 * Binds the evaluation screen's views to an EvaluationBean in both directions and hosts the
 * included toolbar binding. setBean and the bean's property notifications set bits in mDirtyFlags.
 * executeBindings then copies replyNum, average and replyStr into tvCommonNum, tvAverageRating and
 * etEvalReply. Three InverseBindingListener fields carry text edits back, passing each view's
 * current text to the matching bean setter. invalidateAll, hasPendingBindings and executeBindings
 * also pass on to the toolbar binding, and instances are obtained through the static inflate and
 * bind methods.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.EvaluationBean;

public class ActivityEvaluationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include: the root view (binding index 0) contains the toolbar1 layout,
        // whose binding is stored at index 4. The 10 is the size of the bindings array the
        // constructor maps.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"toolbar1"},
                new int[]{4},
                new int[]{R.layout.toolbar1});
        // Maps views that have an id but no expression to their slots (5 to 9) in the bindings
        // array, so the constructor can pick them out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_eval, 5);
        sViewsWithIds.put(R.id.srl_evaluation, 6);
        sViewsWithIds.put(R.id.rv_evaluation, 7);
        sViewsWithIds.put(R.id.rl_eval_reply, 8);
        sViewsWithIds.put(R.id.btn_reply, 9);
    }

    @NonNull
    public final Button btnReply;
    @NonNull
    public final EditText etEvalReply;
    @Nullable
    public final Toolbar1Binding evaluationToolbar1;
    @NonNull
    public final RatingBar rbEval;
    @NonNull
    public final RelativeLayout rlEvalReply;
    @NonNull
    public final RecyclerView rvEvaluation;
    @NonNull
    public final SwipeRefreshLayout srlEvaluation;
    @NonNull
    public final TextView tvAverageRating;
    @NonNull
    public final TextView tvCommonNum;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * May be null; then executeBindings writes null text into the bound views and the inverse
     * listeners drop edits.
     */
    @Nullable
    private EvaluationBean mBean;
    /**
     * Runs when etEvalReply's text changes, once executeBindings has attached it, and copies the
     * text into replyStr. It reads mBean when it runs, so it follows whichever bean setBean last
     * stored.
     */
    private InverseBindingListener etEvalReplyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Bean.replyStr
            //         is Bean.setReplyStr((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEvalReply);
            // localize variables for thread safety
            // Bean != null
            boolean BeanJavaLangObjectNull = false;
            // Bean
            EvaluationBean Bean = mBean;

            BeanJavaLangObjectNull = (Bean) != (null);
            // With no bean the edit stays only in the view.
            if (BeanJavaLangObjectNull) {
                Bean.setReplyStr(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for tvAverageRating: its text goes back into average.
     */
    private InverseBindingListener tvAverageRatingandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Bean.average
            //         is Bean.setAverage((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAverageRating);
            // localize variables for thread safety
            // Bean != null
            boolean BeanJavaLangObjectNull = false;
            // Bean
            EvaluationBean Bean = mBean;

            BeanJavaLangObjectNull = (Bean) != (null);
            if (BeanJavaLangObjectNull) {
                Bean.setAverage(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for tvCommonNum: its text goes back into replyNum.
     */
    private InverseBindingListener tvCommonNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Bean.replyNum
            //         is Bean.setReplyNum((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCommonNum);
            // localize variables for thread safety
            // Bean != null
            boolean BeanJavaLangObjectNull = false;
            // Bean
            EvaluationBean Bean = mBean;

            BeanJavaLangObjectNull = (Bean) != (null);
            if (BeanJavaLangObjectNull) {
                Bean.setReplyNum(callbackArg_0);
            }
        }
    };
    /**
     * Dirty bits are 0x1 toolbar, 0x2 whole bean, 0x4 replyNum, 0x8 average, 0x10 replyStr and
     * 0x20 full invalidate. The field starts at -1 (all bits set) until the constructor's
     * invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityEvaluationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed slots: slot 0 is the toolbar and slot 1 is the bean,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Fills a 10-entry array indexed as in sIncludes and sViewsWithIds; indices 1 to 3 are the
        // text views bound by expressions.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnReply = (Button) bindings[9];
        this.etEvalReply = (EditText) bindings[3];
        // Views bound by expressions have their tag cleared once they are mapped.
        this.etEvalReply.setTag(null);
        this.evaluationToolbar1 = (Toolbar1Binding) bindings[4];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.evaluationToolbar1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbEval = (RatingBar) bindings[5];
        this.rlEvalReply = (RelativeLayout) bindings[8];
        this.rvEvaluation = (RecyclerView) bindings[7];
        this.srlEvaluation = (SwipeRefreshLayout) bindings[6];
        this.tvAverageRating = (TextView) bindings[2];
        this.tvAverageRating.setTag(null);
        this.tvCommonNum = (TextView) bindings[1];
        this.tvCommonNum.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also when the text watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed. 0x20 alone passes every test in executeBindings,
            // because each mask there includes it.
            mDirtyFlags = 0x20L;
        }
        evaluationToolbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (evaluationToolbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id BR.bean is handled. Any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((EvaluationBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable EvaluationBean Bean) {
        // Moves observation in slot 1 to the new bean, so its property changes reach
        // onFieldChange.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        //noinspection SynchronizeOnNonFinalField
        synchronized (this) {
            // 0x2 makes all three text properties be read again, because each read mask includes
            // it.
            mDirtyFlags |= 0x2L;
        }
        // BR.bean is the same id setVariable accepts for the bean.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public EvaluationBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEvaluationToolbar1((Toolbar1Binding) object, fieldId);
            case 1:
                return onChangeBean((EvaluationBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change of the toolbar is tracked, and its bit 0x1 is not in any mask
     * that executeBindings tests.
     */
    private boolean onChangeEvaluationToolbar1(Toolbar1Binding EvaluationToolbar1, int fieldId) {
        if (fieldId == BR._all) {
            //noinspection SynchronizeOnNonFinalField
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field id sets one dirty bit: 0 marks the whole bean (0x2), BR.replyNum (0x4),
     * BR.average (0x8), BR.replyStr (0x10). Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeBean(EvaluationBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            //noinspection SynchronizeOnNonFinalField
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.replyNum) {
            //noinspection SynchronizeOnNonFinalField
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.average) {
            //noinspection SynchronizeOnNonFinalField
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.replyStr) {
            //noinspection SynchronizeOnNonFinalField
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Changes that arrive during binding set new
        // bits and lead to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bean.replyStr
        java.lang.String beanReplyStr = null;
        // Bean
        com.caldalix.pingo.been.EvaluationBean bean = mBean;
        // Bean.average
        java.lang.String beanAverage = null;
        // Bean.replyNum
        java.lang.String beanReplyNum = null;

        // Each property is read only when its own bit, the bean bit 0x2 or the invalidate bit 0x20
        // is set. Example: after BR.average fires, dirtyFlags is 0x8. 0x8 & 0x26 and 0x8 & 0x32
        // are both 0, while 0x8 & 0x2a is 0x8. So only getAverage is called, and only
        // tvAverageRating is updated.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x26L) != 0) {
                if (bean != null) {
                    // read Bean.replyNum
                    beanReplyNum = bean.getReplyNum();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (bean != null) {
                    // read Bean.average
                    beanAverage = bean.getAverage();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (bean != null) {
                    // read Bean.replyStr
                    beanReplyStr = bean.getReplyStr();
                }
            }
        }

        // Each write mask equals its read mask, so a view gets the value just read, or null when
        // there is no bean.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etEvalReply, beanReplyStr);
        }
        // Watchers are attached only on a full invalidate, that is, the first bind. setBean does
        // not attach them again, and the listeners still work because they read mBean when they
        // run.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etEvalReply, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etEvalReplyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvAverageRating, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvAverageRatingandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvCommonNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvCommonNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.tvAverageRating, beanAverage);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommonNum, beanReplyNum);
        }
        // Lets the included toolbar run its own pending bindings after this layout's.
        executeBindingsOn(evaluationToolbar1);
    }

    @NonNull
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEvaluationBinding>inflate(inflater, R.layout.activity_evaluation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root view.
        return bind(inflater.inflate(R.layout.activity_evaluation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_evaluation carries this tag. A view from any other layout, or
        // a view with no tag, throws.
        if (!"layout/activity_evaluation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEvaluationBinding(bindingComponent, view);
    }
}
