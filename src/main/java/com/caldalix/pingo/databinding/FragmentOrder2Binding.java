/*
 * Connects the fragment_order2 layout to an OrderBean and an Order2Fragment.Order2Event. setBean
 * and setEvent store the variable, set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, writes the bean's strings into seven TextViews, and attaches
 * click listeners that forward to the event object. Property changes reported by the bean arrive
 * through onFieldChange and set one bit each, so only the matching text is rewritten. In the other
 * direction, text watchers installed on the first pass copy each TextView's text back into the
 * matching bean setter.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.caldalix.pingo.ui.order.Order2Fragment;

/**
 * Instances come only from bind, directly or through inflate, and the constructor calls
 * invalidateAll. The first executeBindings pass therefore sees bit 0x200 and writes every view,
 * listener and watcher.
 */
public class FragmentOrder2Binding extends ViewDataBinding {

    /**
     * Passed as null to mapBindings, so no included layouts are resolved inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives slots 9 to 19 of the bindings array to views that are looked up by id only and carry
     * no bound values. Slots 0 to 8 are the bound views, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    // views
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
     * Root LinearLayout from slot 0, kept private; the constructor only clears its tag.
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
    // variables
    @Nullable
    private Order2Fragment.Order2Event mEvent;
    /**
     * Registered under local field id 0 by setBean, so this bean's property changes come back
     * through onFieldChange case 0.
     */
    @Nullable
    private OrderBean mBean;
    // listeners
    private OnClickListenerImpl mEventSelStoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventSelEndTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventSelDistributeTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventSelPayStateAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventSelStartTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventSelPayTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventSelUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mEventSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvDistributeTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.distributeName
            //         is bean.setDistributeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDistributeType);
            // bean
            OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            // With no bean set, the edited text is stored nowhere and the change is simply
            // dropped.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setDistributeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same text-to-bean pattern for tvEndTime, writing through setEnd_at.
     */
    private InverseBindingListener tvEndTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.end_at
            //         is bean.setEnd_at((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvEndTime);
            // bean
            OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setEnd_at(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvPayState, writing through setPayStateName.
     */
    private InverseBindingListener tvPayStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.payStateName
            //         is bean.setPayStateName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPayState);
            // bean
            OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setPayStateName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvPayType, writing through setPayTypeName.
     */
    private InverseBindingListener tvPayTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.payTypeName
            //         is bean.setPayTypeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPayType);
            // bean
            OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setPayTypeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvStartTime, writing through setStart_at. Here the null flag is declared
     * before the bean is read, which does not change the result.
     */
    private InverseBindingListener tvStartTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.start_at
            //         is bean.setStart_at((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStartTime);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            OrderBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setStart_at(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvStoreName, writing through setStoreName.
     */
    private InverseBindingListener tvStoreNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.storeName
            //         is bean.setStoreName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStoreName);
            // bean
            OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setStoreName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvStoreUser, writing through setStoreUserName.
     */
    private InverseBindingListener tvStoreUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.storeUserName
            //         is bean.setStoreUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStoreUser);
            // bean
            OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setStoreUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // flag mapping:
    // 0x1L bean, 0x2L event, 0x4L bean.storeName, 0x8L bean.storeUserName,
    // 0x10L bean.payTypeName, 0x20L bean.payStateName, 0x40L bean.start_at,
    // 0x80L bean.end_at, 0x100L bean.distributeName, 0x200L initial bindings
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observable local fields, which matches the single
     * registration slot 0 used by setBean.
     */
    public FragmentOrder2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 20 slots in total: the 9 bound views in slots 0 to 8 plus the 11 id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) bindings[8];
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
        // Ties this binding to the root view so the binding can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even if no variable is ever
        // set.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in. Every mask tested in executeBindings includes 0x200
     * (for example 0x202, 0x3fd and 0x205), so this one bit forces every branch, including the
     * one-time watcher install.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. Only executeBindings clears the bits, by zeroing them at
     * its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.event or BR.bean, so a caller can tell the variable
     * does not belong to this layout. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((Order2Fragment.Order2Event) variable);
        }
        else if (BR.bean == variableId) {
            setBean((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The event is not registered for property changes; setting bit 0x2 only triggers the two
     * 0x202 branches that rebuild and reattach the click listeners.
     */
    public void setEvent(@Nullable Order2Fragment.Order2Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Nullable
    public Order2Fragment.Order2Event getEvent() {
        return mEvent;
    }
    /**
     * updateRegistration moves the property listener from the previous bean to the new one before
     * the field is replaced. Bit 0x1 is in every bean mask (0x221 & 0x1 ≠ 0, and so on), so all
     * seven texts are re-read; a null bean clears them to null.
     */
    public void setBean(@Nullable OrderBean Bean) {
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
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
     * Only local field 0, the bean, is observed. A true result tells the base class a rebind is
     * needed; any other id returns false and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((OrderBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its own bit. For example, storeName sets 0x4, and in executeBindings
     * 0x4 & 0x205 ≠ 0, so only tvStoreName is re-read and set, while 0x4 & 0x221 = 0 leaves
     * tvPayState alone. BR._all sets 0x1, which refreshes every text, and an unknown id returns
     * false.
     */
    private boolean onChangeBean(OrderBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.storeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.storeUserName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.payTypeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.payStateName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.start_at) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.end_at) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.distributeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are copied and cleared in one locked step. A change flagged while this pass runs is
     * therefore kept for the next pass rather than wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPayStateName = null;
        java.lang.String beanStoreUserName = null;
        java.lang.String beanDistributeName = null;
        android.view.View.OnClickListener eventSelEndTimeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelDistributeTypeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelStartTimeAndroidViewViewOnClickListener = null;
        java.lang.String beanEndAt = null;
        android.view.View.OnClickListener eventSelStoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSubmitAndroidViewViewOnClickListener = null;
        // Each variable is read once, so the whole pass works on one consistent event and bean
        // even if a setter runs meanwhile.
        Order2Fragment.Order2Event event = mEvent;
        java.lang.String beanStartAt = null;
        android.view.View.OnClickListener eventSelPayTypeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelPayStateAndroidViewViewOnClickListener = null;
        java.lang.String beanStoreName = null;
        android.view.View.OnClickListener eventSelUserAndroidViewViewOnClickListener = null;
        java.lang.String beanPayTypeName = null;
        OrderBean bean = mBean;

        // Runs when the event changed (0x2) or on the first pass (0x200). If the event is null,
        // every listener local stays null, and the later 0x202 branch removes the click handlers.
        if ((dirtyFlags & 0x202L) != 0) {
                // Each setValue returns the cached listener itself because event is non-null here;
                // the cache field is assigned inside the ternary on first use.
                if (event != null) {
                    // read event::selEndTime
                    eventSelEndTimeAndroidViewViewOnClickListener = (((mEventSelEndTimeAndroidViewViewOnClickListener == null) ? (mEventSelEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventSelEndTimeAndroidViewViewOnClickListener).setValue(event));
                        // read event::selStartTime
                    eventSelStartTimeAndroidViewViewOnClickListener = (((mEventSelStartTimeAndroidViewViewOnClickListener == null) ? (mEventSelStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventSelStartTimeAndroidViewViewOnClickListener).setValue(event));
                        // read event::selPayState
                    eventSelPayStateAndroidViewViewOnClickListener = (((mEventSelPayStateAndroidViewViewOnClickListener == null) ? (mEventSelPayStateAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventSelPayStateAndroidViewViewOnClickListener).setValue(event));
                        // read event::selUser
                    eventSelUserAndroidViewViewOnClickListener = (((mEventSelUserAndroidViewViewOnClickListener == null) ? (mEventSelUserAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mEventSelUserAndroidViewViewOnClickListener).setValue(event));
                        // read event::selStore
                    eventSelStoreAndroidViewViewOnClickListener = (((mEventSelStoreAndroidViewViewOnClickListener == null) ? (mEventSelStoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventSelStoreAndroidViewViewOnClickListener).setValue(event));
                        // read event::submit
                    eventSubmitAndroidViewViewOnClickListener = (((mEventSubmitAndroidViewViewOnClickListener == null) ? (mEventSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mEventSubmitAndroidViewViewOnClickListener).setValue(event));
                        // read event::selPayType
                    eventSelPayTypeAndroidViewViewOnClickListener = (((mEventSelPayTypeAndroidViewViewOnClickListener == null) ? (mEventSelPayTypeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventSelPayTypeAndroidViewViewOnClickListener).setValue(event));
                        // read event::selDistributeType
                    eventSelDistributeTypeAndroidViewViewOnClickListener = (((mEventSelDistributeTypeAndroidViewViewOnClickListener == null) ? (mEventSelDistributeTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventSelDistributeTypeAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // 0x3fd is every bit except 0x2, so a change to the event alone skips all bean reads.
        if ((dirtyFlags & 0x3fdL) != 0) {

                // read bean.payStateName
                if ((dirtyFlags & 0x221L) != 0) {
                    // Mask 0x221 combines bean swap (0x1), payStateName (0x20) and initial
                    // (0x200). A null bean yields null, which clears the text.
                    beanPayStateName = ((bean != null) ? (bean.getPayStateName()) : (null));
                }
                // read bean.storeUserName
                if ((dirtyFlags & 0x209L) != 0) {
                    // Mask 0x209: bean swap, storeUserName (0x8) or initial.
                    beanStoreUserName = ((bean != null) ? (bean.getStoreUserName()) : (null));
                }
                // read bean.distributeName
                if ((dirtyFlags & 0x301L) != 0) {
                    // Mask 0x301: bean swap, distributeName (0x100) or initial.
                    beanDistributeName = ((bean != null) ? (bean.getDistributeName()) : (null));
                }
                // read bean.end_at
                if ((dirtyFlags & 0x281L) != 0) {
                    // Mask 0x281: bean swap, end_at (0x80) or initial.
                    beanEndAt = ((bean != null) ? (bean.getEnd_at()) : (null));
                }
                // read bean.start_at
                if ((dirtyFlags & 0x241L) != 0) {
                    // Mask 0x241: bean swap, start_at (0x40) or initial.
                    beanStartAt = ((bean != null) ? (bean.getStart_at()) : (null));
                }
                // read bean.payTypeName
                if ((dirtyFlags & 0x211L) != 0) {
                    // Mask 0x211: bean swap, payTypeName (0x10) or initial.
                    beanPayTypeName = ((bean != null) ? (bean.getPayTypeName()) : (null));
                }
                // read bean.storeName
                if ((dirtyFlags & 0x205L) != 0) {
                    // Mask 0x205: bean swap, storeName (0x4) or initial.
                    beanStoreName = ((bean != null) ? (bean.getStoreName()) : (null));
                }
        }
        // All eight click targets are set together from the same event, so they always point at
        // one event object or are all null.
        if ((dirtyFlags & 0x202L) != 0) {

            this.btnSubmit.setOnClickListener(eventSubmitAndroidViewViewOnClickListener);
            this.tvDistributeType.setOnClickListener(eventSelDistributeTypeAndroidViewViewOnClickListener);
            this.tvEndTime.setOnClickListener(eventSelEndTimeAndroidViewViewOnClickListener);
            this.tvPayState.setOnClickListener(eventSelPayStateAndroidViewViewOnClickListener);
            this.tvPayType.setOnClickListener(eventSelPayTypeAndroidViewViewOnClickListener);
            this.tvStartTime.setOnClickListener(eventSelStartTimeAndroidViewViewOnClickListener);
            this.tvStoreName.setOnClickListener(eventSelStoreAndroidViewViewOnClickListener);
            this.tvStoreUser.setOnClickListener(eventSelUserAndroidViewViewOnClickListener);
        }
        // Each setText below uses the same mask as its read above, so a view is written only when
        // its local was actually loaded in this pass.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistributeType, beanDistributeName);
        }
        // Watchers are installed only on the first pass. The inverse listeners read mBean when
        // they fire, so swapping the bean later needs no reinstall. Only the afterTextChanged slot
        // gets a listener; the other three callbacks are passed as null.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDistributeType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDistributeTypeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEndTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPayState, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPayStateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPayType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPayTypeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStartTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStartTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStoreName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStoreNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStoreUser, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStoreUserandroidTextAttrChanged);
        }
        // tvEndTime is rewritten on bean swap, end_at change or first pass (0x281).
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, beanEndAt);
        }
        // tvPayState is rewritten on bean swap, payStateName change or first pass (0x221).
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayState, beanPayStateName);
        }
        // tvPayType is rewritten on bean swap, payTypeName change or first pass (0x211).
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, beanPayTypeName);
        }
        // tvStartTime is rewritten on bean swap, start_at change or first pass (0x241).
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, beanStartAt);
        }
        // tvStoreName is rewritten on bean swap, storeName change or first pass (0x205).
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, beanStoreName);
        }
        // tvStoreUser is rewritten on bean swap, storeUserName change or first pass (0x209).
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreUser, beanStoreUserName);
        }
    }

    /**
     * Uses the default binding component; otherwise identical to the four-argument form.
     */
    @NonNull
    public static FragmentOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_order2 under root, attaching it only if
        // attachToRoot, and creates this binding for the new view.
        return (FragmentOrder2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_order2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrder2Binding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant that uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind, so the root's tag is
        // checked as for any other view.
        return bind(inflater.inflate(R.layout.fragment_order2, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default component; the same tag check applies.
     */
    @NonNull
    public static FragmentOrder2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrder2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of fragment_order2 carries this tag. A view from any other layout, or one
        // without a tag, makes bind throw a RuntimeException that includes the tag it found.
        if (!"layout/fragment_order2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrder2Binding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Order2Fragment.Order2Event value;
        /**
         * Returning null for a null event lets executeBindings hand null to setOnClickListener
         * instead of attaching a listener with nothing to call.
         */
        public OnClickListenerImpl setValue(Order2Fragment.Order2Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards tvStoreName clicks, with the clicked view, to selStore on the event object
            // captured by the last setValue.
            this.value.selStore(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; routes tvEndTime clicks to selEndTime.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private Order2Fragment.Order2Event value;
        public OnClickListenerImpl1 setValue(Order2Fragment.Order2Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selEndTime(arg0);
        }
    }
    /**
     * Same pattern; routes tvDistributeType clicks to selDistributeType.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private Order2Fragment.Order2Event value;
        public OnClickListenerImpl2 setValue(Order2Fragment.Order2Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selDistributeType(arg0);
        }
    }
    /**
     * Same pattern; routes tvPayState clicks to selPayState.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private Order2Fragment.Order2Event value;
        public OnClickListenerImpl3 setValue(Order2Fragment.Order2Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selPayState(arg0);
        }
    }
    /**
     * Same pattern; routes tvStartTime clicks to selStartTime.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private Order2Fragment.Order2Event value;
        public OnClickListenerImpl4 setValue(Order2Fragment.Order2Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selStartTime(arg0);
        }
    }
    /**
     * Same pattern; routes tvPayType clicks to selPayType.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private Order2Fragment.Order2Event value;
        public OnClickListenerImpl5 setValue(Order2Fragment.Order2Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selPayType(arg0);
        }
    }
    /**
     * Same pattern; routes tvStoreUser clicks to selUser.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private Order2Fragment.Order2Event value;
        public OnClickListenerImpl6 setValue(Order2Fragment.Order2Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selUser(arg0);
        }
    }
    /**
     * Same pattern; routes btnSubmit clicks to submit, passing the button as the view.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private Order2Fragment.Order2Event value;
        public OnClickListenerImpl7 setValue(Order2Fragment.Order2Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0);
        }
    }
}
