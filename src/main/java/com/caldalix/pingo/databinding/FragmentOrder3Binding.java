/*
 * Connects the fragment_order3 layout to an OrderBean and an Order3Fragment.Order3Event. Bean
 * strings fill seven TextViews, edits in those TextViews are written back into the bean, and
 * clicks on the seven text fields and the submit view go to event methods. Setters and bean change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and touches only the views whose bits are set. The
 * static inflate and bind methods build the instance, and the constructor indexes the views and
 * marks everything dirty so the first pass binds all of it.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.OrderBean;
import com.caldalix.pingo.ui.order.Order3Fragment;

/**
 * Each public final view field is fixed once in the constructor from the slot array that
 * mapBindings fills, so callers can reach the layout's views directly without findViewById.
 */
public class FragmentOrder3Binding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids that carry no binding expression to slots 9 through 19 of the bindings
     * array. Slots 0 through 8 are taken by the root and the tagged views that do have
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers here must match the indexes the constructor reads. For example, R.id.srl
        // lands in slot 18, and the constructor casts bindings[18] to SwipeRefreshLayout.
        sViewsWithIds.put(R.id.cl_item, 9);
        sViewsWithIds.put(R.id.gl_order1, 10);
        sViewsWithIds.put(R.id.iv_store_name, 11);
        sViewsWithIds.put(R.id.iv_store_user, 12);
        sViewsWithIds.put(R.id.iv_pay_type, 13);
        sViewsWithIds.put(R.id.iv_pay_state, 14);
        sViewsWithIds.put(R.id.iv_start_time, 15);
        sViewsWithIds.put(R.id.iv_end_time, 16);
        sViewsWithIds.put(R.id.iv_distribute_type, 17);
        sViewsWithIds.put(R.id.srl, 18);
        sViewsWithIds.put(R.id.rv, 19);
    }

    /**
     * Slot 8. It receives the submit click listener whenever the event is bound.
     */
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final Guideline glOrder1;
    @NonNull
    public final ImageView ivDistributeType;
    @NonNull
    public final ImageView ivEndTime;
    @NonNull
    public final ImageView ivPayState;
    @NonNull
    public final ImageView ivPayType;
    @NonNull
    public final ImageView ivStartTime;
    @NonNull
    public final ImageView ivStoreName;
    @NonNull
    public final ImageView ivStoreUser;
    /**
     * The click handler target. When it is null, executeBindings leaves every click listener null,
     * so the eight clickable views are cleared of listeners.
     */
    @Nullable
    private Order3Fragment.Order3Event mEvent;
    /**
     * The eight listener fields are created lazily on the first bind with a non-null event and
     * reused afterwards. A new event is swapped in through setValue instead of allocating new
     * listeners.
     */
    private OnClickListenerImpl mEventSelStoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventSelEndTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventSelDistributeTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventSelPayStateAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventSelStartTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventSelPayTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventSelUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mEventSubmitAndroidViewViewOnClickListener;
    /**
     * The data shown in the seven text views. It is also the target of the inverse listeners that
     * copy user edits back.
     */
    @Nullable
    private OrderBean mBean;
    /**
     * The layout root in slot 0. Its tag is cleared in the constructor like the other expression
     * views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final TextView tvDistributeType;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvPayState;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvStoreUser;
    // To hold dirty flags
    private long mDirtyFlags = -1;

    /**
     * Builds the binding over an already inflated root. It expects the root to carry the layout
     * tag that bind checks before calling here.
     */
    public FragmentOrder3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, number 0, which setBean uses for the bean
        // registration.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 20 slots. The sViewsWithIds table places id-only
        // views, and tags place the expression views at 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) bindings[8];
        // The binding tags are only needed to locate views during mapBindings. Each tagged view
        // has its tag cleared afterwards so the tag is free again.
        this.btnSubmit.setTag(null);
        this.clItem = (ConstraintLayout) bindings[9];
        this.glOrder1 = (Guideline) bindings[10];
        this.ivDistributeType = (ImageView) bindings[17];
        this.ivEndTime = (ImageView) bindings[16];
        this.ivPayState = (ImageView) bindings[14];
        this.ivPayType = (ImageView) bindings[13];
        this.ivStartTime = (ImageView) bindings[15];
        this.ivStoreName = (ImageView) bindings[11];
        this.ivStoreUser = (ImageView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[19];
        this.srl = (SwipeRefreshLayout) bindings[18];
        this.tvDistributeType = (TextView) bindings[7];
        this.tvDistributeType.setTag(null);
        this.tvEndTime = (TextView) bindings[6];
        this.tvEndTime.setTag(null);
        this.tvPayState = (TextView) bindings[4];
        this.tvPayState.setTag(null);
        this.tvPayType = (TextView) bindings[3];
        this.tvPayType.setTag(null);
        this.tvStartTime = (TextView) bindings[5];
        this.tvStartTime.setTag(null);
        this.tvStoreName = (TextView) bindings[1];
        this.tvStoreName.setTag(null);
        this.tvStoreUser = (TextView) bindings[2];
        this.tvStoreUser.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // invalidate all to trigger a bind.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x200, the full-refresh bit that every mask in
     * executeBindings includes. The next pass then rereads both variables, resets all texts and
     * listeners, and reattaches the text watchers, which no other bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR. This is enough because 0x200 alone already passes every mask
            // test.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, including right after construction, when
     * invalidateAll leaves 0x200 set.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set on another thread is seen.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns whether the id named a variable of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.event selects event and BR.bean selects bean. Any other id returns false so the caller
        // knows this binding has no such variable. An object of the wrong type throws
        // ClassCastException at the cast.
        if (BR.event == variableId) {
            setEvent((Order3Fragment.Order3Event) variable);
        } else if (BR.bean == variableId) {
            setBean((OrderBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x2. The next pass then rebuilds or clears the eight click
     * listeners without touching any text.
     */
    public void setEvent(@Nullable Order3Fragment.Order3Event Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding object that its event property changed, then schedules
        // the bind pass.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Nullable
    public Order3Fragment.Order3Event getEvent() {
        return mEvent;
    }

    /**
     * Stores the bean and sets bit 0x1. Every text mask contains 0x1, so all seven texts are
     * reread and reset on the next pass, whether the new bean is null or not.
     */
    public void setBean(@Nullable OrderBean Bean) {
        // Registers for the new bean's property changes in slot 0, replacing any earlier
        // registration there, so later changes reach onFieldChange. With a null bean, nothing is
        // listened to.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public OrderBean getBean() {
        return mBean;
    }

    /**
     * Called when a registered observable reports a change. Slot 0 is the only slot, so every
     * change is passed to onChangeBean, and its return value decides whether a rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((OrderBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only sets bits. The rebind itself is scheduled by the caller when this returns true.
     */
    private boolean onChangeBean(OrderBean Bean, int fieldId) {
        // fieldId 0 marks the whole bean dirty (0x1), which refreshes every bean text. Each other
        // id maps to one property bit named in the flag mapping below; for example, BR.storeName
        // maps to 0x4 for storeName and BR.distributeName to 0x100 for distributeName. Ids not
        // listed return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.storeName) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.storeUserName) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.payTypeName) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.payStateName) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.start_at) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.end_at) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.distributeName) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each view is touched only when its mask shares a bit
     * with the taken flags, and the masks follow the flag mapping near the end of the class.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them to zero in one locked step. A setter that runs during
        // this pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanEndAt = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMEventSelEndTimeAnd = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMEventSelStoreAndro = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMEventSelPayTypeAnd = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMEventSelPayStateAn = null;
        java.lang.String beanDistributeName = null;
        // The variables are copied into locals once, so every read in this pass sees the same bean
        // and event even if a setter swaps them meanwhile.
        com.caldalix.pingo.been.OrderBean bean = mBean;
        android.view.View.OnClickListener androidViewViewOnClickListenerMEventSubmitAndroi = null;
        java.lang.String beanStoreUserName = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMEventSelUserAndro = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMEventSelDistribu = null;
        java.lang.String beanStartAt = null;
        java.lang.String beanPayTypeName = null;
        java.lang.String beanStoreName = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMEventSelStartTimeA = null;
        java.lang.String beanPayStateName = null;
        com.caldalix.pingo.ui.order.Order3Fragment.Order3Event event = mEvent;

        // 0x202 is the event bit plus the full-refresh bit. A bean change alone, such as 0x4,
        // skips the listener work.
        if ((dirtyFlags & 0x202L) != 0) {
            // With a null event, all eight locals stay null, and the later setOnClickListener
            // calls remove the old listeners.
            if (event != null) {
                // read event::selStore(androidView)
                androidViewViewOnClickListenerMEventSelStoreAndro = (((mEventSelStoreAndroidViewViewOnClickListener == null) ? (mEventSelStoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventSelStoreAndroidViewViewOnClickListener).setValue(event));
                // read event::selEndTime(androidView)
                androidViewViewOnClickListenerMEventSelEndTimeAnd = (((mEventSelEndTimeAndroidViewViewOnClickListener == null) ? (mEventSelEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventSelEndTimeAndroidViewViewOnClickListener).setValue(event));
                // read event::selDistributeType(androidView)
                androidViewViewOnClickListenerMEventSelDistribu = (((mEventSelDistributeTypeAndroidViewViewOnClickListener == null) ? (mEventSelDistributeTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventSelDistributeTypeAndroidViewViewOnClickListener).setValue(event));
                // read event::selPayState(androidView)
                androidViewViewOnClickListenerMEventSelPayStateAn = (((mEventSelPayStateAndroidViewViewOnClickListener == null) ? (mEventSelPayStateAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventSelPayStateAndroidViewViewOnClickListener).setValue(event));
                // read event::selStartTime(androidView)
                androidViewViewOnClickListenerMEventSelStartTimeA = (((mEventSelStartTimeAndroidViewViewOnClickListener == null) ? (mEventSelStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventSelStartTimeAndroidViewViewOnClickListener).setValue(event));
                // read event::selPayType(androidView)
                androidViewViewOnClickListenerMEventSelPayTypeAnd = (((mEventSelPayTypeAndroidViewViewOnClickListener == null) ? (mEventSelPayTypeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventSelPayTypeAndroidViewViewOnClickListener).setValue(event));
                // read event::selUser(androidView)
                androidViewViewOnClickListenerMEventSelUserAndro = (((mEventSelUserAndroidViewViewOnClickListener == null) ? (mEventSelUserAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mEventSelUserAndroidViewViewOnClickListener).setValue(event));
                // read event::submit(androidView)
                androidViewViewOnClickListenerMEventSubmitAndroi = (((mEventSubmitAndroidViewViewOnClickListener == null) ? (mEventSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mEventSubmitAndroidViewViewOnClickListener).setValue(event));
            }
        }
        // 0x3fd covers every bit except the event bit, 0x2. For example, after only setEvent the
        // flags are 0x2, 0x2 & 0x3fd is 0, and no bean getter runs.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // Each getter runs only for its own bit, the whole-bean bit 0x1 or the full-refresh
            // bit. A change to storeName alone gives 0x4, which matches only the 0x205 test below,
            // so only getStoreName is called. A null bean yields null for each text read.
            if ((dirtyFlags & 0x281L) != 0) {
                // read bean.end_at
                beanEndAt = ((bean != null) ? bean.getEnd_at() : null);
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // read bean.distributeName
                beanDistributeName = ((bean != null) ? bean.getDistributeName() : null);
            }
            if ((dirtyFlags & 0x209L) != 0) {
                // read bean.storeUserName
                beanStoreUserName = ((bean != null) ? bean.getStoreUserName() : null);
            }
            if ((dirtyFlags & 0x241L) != 0) {
                // read bean.start_at
                beanStartAt = ((bean != null) ? bean.getStart_at() : null);
            }
            if ((dirtyFlags & 0x211L) != 0) {
                // read bean.payTypeName
                beanPayTypeName = ((bean != null) ? bean.getPayTypeName() : null);
            }
            if ((dirtyFlags & 0x205L) != 0) {
                // read bean.storeName
                beanStoreName = ((bean != null) ? bean.getStoreName() : null);
            }
            if ((dirtyFlags & 0x221L) != 0) {
                // read bean.payStateName
                beanPayStateName = ((bean != null) ? bean.getPayStateName() : null);
            }
        }
        // Uses the same 0x202 test as the creation step above, so these calls always see this
        // pass's values, which may be null.
        if ((dirtyFlags & 0x202L) != 0) {
            this.btnSubmit.setOnClickListener(androidViewViewOnClickListenerMEventSubmitAndroi);
            this.tvDistributeType.setOnClickListener(androidViewViewOnClickListenerMEventSelDistribu);
            this.tvEndTime.setOnClickListener(androidViewViewOnClickListenerMEventSelEndTimeAnd);
            this.tvPayState.setOnClickListener(androidViewViewOnClickListenerMEventSelPayStateAn);
            this.tvPayType.setOnClickListener(androidViewViewOnClickListenerMEventSelPayTypeAnd);
            this.tvStartTime.setOnClickListener(androidViewViewOnClickListenerMEventSelStartTimeA);
            this.tvStoreName.setOnClickListener(androidViewViewOnClickListenerMEventSelStoreAndro);
            this.tvStoreUser.setOnClickListener(androidViewViewOnClickListenerMEventSelUserAndro);
        }
        // 0x301 is distributeName 0x100, whole bean 0x1 and full refresh 0x200. The other text
        // setters below follow the same pattern with their own property bit.
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistributeType, beanDistributeName);
        }
        // Only the full-refresh bit installs the watchers. In practice this happens on the first
        // pass after construction and after any later invalidateAll. Each TextView gets one
        // listener that feeds user edits back into the bean.
        if ((dirtyFlags & 0x200L) != 0) {
            // Only the after-change callback is supplied, so only the text change listener,
            // tvDistributeTypeandroidTextAttrChanged, sees these edits.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDistributeType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDistributeTypeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEndTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPayState, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPayStateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPayType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPayTypeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStartTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStartTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStoreName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStoreNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStoreUser, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStoreUserandroidTextAttrChanged);
        }
        // End time text. It is refreshed for bit 0x80, a whole-bean change, or a full refresh.
        if ((dirtyFlags & 0x281L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, beanEndAt);
        }
        // Pay state text. Its property bit is 0x20.
        if ((dirtyFlags & 0x221L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayState, beanPayStateName);
        }
        // Pay type text. Its property bit is 0x10.
        if ((dirtyFlags & 0x211L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, beanPayTypeName);
        }
        // Start time text. Its property bit is 0x40.
        if ((dirtyFlags & 0x241L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, beanStartAt);
        }
        // Store name text. Its property bit is 0x4.
        if ((dirtyFlags & 0x205L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, beanStoreName);
        }
        // Store user text. Its property bit is 0x8.
        if ((dirtyFlags & 0x209L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreUser, beanStoreUserName);
        }
    }
    /**
     * Runs when the text of tvDistributeType changes, including changes made by the binding's own
     * setText. It copies the current text into the bound bean.
     */
    private android.databinding.InverseBindingListener tvDistributeTypeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.distributeName
            //         is bean.setDistributeName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvDistributeType);
            // localize variables for thread safety
            // bean
            com.caldalix.pingo.been.OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            // With no bean bound, the edit is dropped and stays only in the view.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                // If this setter sends a distributeName change, onChangeBean sets bit 0x100 and
                // the value goes back to the same TextView on the next pass.
                bean.setDistributeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the listener above, for tvEndTime into the bean's end_at value.
     */
    private android.databinding.InverseBindingListener tvEndTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.end_at
            //         is bean.setEnd_at(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvEndTime);
            // localize variables for thread safety
            // bean
            com.caldalix.pingo.been.OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            // With no bean bound, the edit stays only in the view.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setEnd_at(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in tvPayState into the bean's payStateName.
     */
    private android.databinding.InverseBindingListener tvPayStateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.payStateName
            //         is bean.setPayStateName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvPayState);
            // localize variables for thread safety
            // bean
            com.caldalix.pingo.been.OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            // Skipped when no bean is bound.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setPayStateName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in tvPayType into the bean's payTypeName.
     */
    private android.databinding.InverseBindingListener tvPayTypeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.payTypeName
            //         is bean.setPayTypeName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvPayType);
            // localize variables for thread safety
            // bean
            com.caldalix.pingo.been.OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            // Skipped when no bean is bound.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setPayTypeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in tvStartTime into the bean's start_at value.
     */
    private android.databinding.InverseBindingListener tvStartTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.start_at
            //         is bean.setStart_at(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvStartTime);
            // localize variables for thread safety
            // bean
            com.caldalix.pingo.been.OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            // Skipped when no bean is bound.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setStart_at(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in tvStoreName into the bean's storeName.
     */
    private android.databinding.InverseBindingListener tvStoreNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.storeName
            //         is bean.setStoreName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvStoreName);
            // localize variables for thread safety
            // bean
            com.caldalix.pingo.been.OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            // Skipped when no bean is bound.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setStoreName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in tvStoreUser into the bean's storeUserName.
     */
    private android.databinding.InverseBindingListener tvStoreUserandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.storeUserName
            //         is bean.setStoreUserName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvStoreUser);
            // localize variables for thread safety
            // bean
            com.caldalix.pingo.been.OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            // Skipped when no bean is bound.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setStoreUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Inflates fragment_order3 with the default binding component. root supplies layout
     * parameters, and attachToRoot decides whether the new views are added to it.
     */
    @NonNull
    public static FragmentOrder3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrder3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the tagged root it
        // produces.
        return DataBindingUtil.<FragmentOrder3Binding>inflate(inflater, com.caldalix.pingo.R.layout.fragment_order3, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root gets no layout parameters from a container until it
     * is added somewhere.
     */
    @NonNull
    public static FragmentOrder3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrder3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A plain inflate with a null parent and false, then bind, which checks the layout tag
        // before building.
        return bind(inflater.inflate(com.caldalix.pingo.R.layout.fragment_order3, null, false), bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    @NonNull
    public static FragmentOrder3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrder3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout's inflation gives it. Any other view, or one
        // whose tag was already cleared by an earlier binding, fails here instead of being cast
        // wrongly in the constructor.
        if (!"layout/fragment_order3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructing the binding also calls invalidateAll, so the first bind pass is already
        // scheduled on return.
        return new FragmentOrder3Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): event
        flag 2 (0x4L): bean.storeName
        flag 3 (0x8L): bean.storeUserName
        flag 4 (0x10L): bean.payTypeName
        flag 5 (0x20L): bean.payStateName
        flag 6 (0x40L): bean.start_at
        flag 7 (0x80L): bean.end_at
        flag 8 (0x100L): bean.distributeName
        flag 9 (0x200L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. It is replaced on each bind pass that has a
         * non-null event.
         */
        private Order3Fragment.Order3Event value;
        /**
         * Returns this listener for a non-null handler and null otherwise. Because executeBindings
         * only calls it with a non-null event, the listener it installs always has a handler.
         */
        public OnClickListenerImpl setValue(Order3Fragment.Order3Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the click, with the clicked view, to the handler's selStore. The listener is
            // only installed on tvStoreName.
            this.value.selStore(arg0); 
        }
    }

    /**
     * Same pattern as OnClickListenerImpl. Each numbered class forwards to a different handler
     * method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private Order3Fragment.Order3Event value;
        /**
         * Returns null for a null handler, so no listener without a target is installed.
         */
        public OnClickListenerImpl1 setValue(Order3Fragment.Order3Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on tvEndTime to selEndTime.
            this.value.selEndTime(arg0); 
        }
    }

    /**
     * Listener for tvDistributeType.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private Order3Fragment.Order3Event value;
        /**
         * Returns null for a null handler.
         */
        public OnClickListenerImpl2 setValue(Order3Fragment.Order3Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on tvDistributeType to selDistributeType.
            this.value.selDistributeType(arg0); 
        }
    }

    /**
     * Listener for tvPayState.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private Order3Fragment.Order3Event value;
        /**
         * Returns null for a null handler.
         */
        public OnClickListenerImpl3 setValue(Order3Fragment.Order3Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on tvPayState to selPayState.
            this.value.selPayState(arg0); 
        }
    }

    /**
     * Listener for tvStartTime.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private Order3Fragment.Order3Event value;
        /**
         * Returns null for a null handler.
         */
        public OnClickListenerImpl4 setValue(Order3Fragment.Order3Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on tvStartTime to selStartTime.
            this.value.selStartTime(arg0); 
        }
    }

    /**
     * Listener for tvPayType.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private Order3Fragment.Order3Event value;
        /**
         * Returns null for a null handler.
         */
        public OnClickListenerImpl5 setValue(Order3Fragment.Order3Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on tvPayType to selPayType.
            this.value.selPayType(arg0); 
        }
    }

    /**
     * Listener for tvStoreUser.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private Order3Fragment.Order3Event value;
        /**
         * Returns null for a null handler.
         */
        public OnClickListenerImpl6 setValue(Order3Fragment.Order3Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on tvStoreUser to selUser.
            this.value.selUser(arg0); 
        }
    }

    /**
     * Listener for btnSubmit, the only non-text-field view with a click binding.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private Order3Fragment.Order3Event value;
        /**
         * Returns null for a null handler.
         */
        public OnClickListenerImpl7 setValue(Order3Fragment.Order3Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the submit click to the handler's submit method with the clicked view.
            this.value.submit(arg0); 
        }
    }

}
