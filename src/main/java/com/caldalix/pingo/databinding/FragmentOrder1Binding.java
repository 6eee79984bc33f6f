/*
 * Keeps the order form's views and an OrderBean in sync in both directions and sends the form's
 * clicks to an Order1Fragment.Order1Event. Setting the bean, setting the event, or a change on the
 * bean sets bits in mDirtyFlags and asks for a rebind. executeBindings then copies only the
 * flagged bean fields into the seven text views and reattaches click listeners when the event
 * changed. In the other direction, text watchers push each text view's edited text back through
 * the matching bean setter. Instances come from the static inflate and bind methods, which need
 * the root view of R.layout.fragment_order1.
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
import com.caldalix.pingo.ui.order.Order1Fragment;

/**
 * Holds one reference per view of the layout, plus the current bean and event. All pending work is
 * kept in one bitmask that is updated under the instance lock.
 */
public class FragmentOrder1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 9 to 19 go to views found by id. Slots 0 to 8 hold the root and the views with
        // bound expressions, which are found by tag, so the two ranges must not overlap within the
        // 20 slots the constructor asks for.
        sViewsWithIds = new SparseIntArray();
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
     * May be null. Click listeners are only built when it is non-null, so with a null event every
     * bound view has its click listener cleared.
     */
    @Nullable
    private Order1Fragment.Order1Event mEvent;
    /**
     * One cached listener object per handler, made on first use and then reused. setValue swaps
     * the event each holds, so a new event does not allocate new listeners.
     */
    private OnClickListenerImpl2 mEventSelDistributeTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventSelEndTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventSelPayStateAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventSelPayTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventSelStartTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl mEventSelStoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventSelUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mEventSubmitAndroidViewViewOnClickListener;
    @Nullable
    private OrderBean mBean;
    /**
     * Runs when the user edits tvDistributeType. It reads the current text and writes it into the
     * bean, doing nothing when no bean is set.
     */
    private InverseBindingListener tvDistributeTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.distributeName
            //         is bean.setDistributeName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDistributeType);
            // localize variables for thread safety
            // bean
            OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setDistributeName(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, for tvEndTime into bean.setEnd_at, ignored when there is no bean.
     */
    private InverseBindingListener tvEndTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.endAt
            //         is bean.setEnd_at((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvEndTime);
            // localize variables for thread safety
            // bean
            OrderBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setEnd_at(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, for tvPayState into bean.setPayStateName.
     */
    private InverseBindingListener tvPayStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.payStateName
            //         is bean.setPayStateName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPayState);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            OrderBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setPayStateName(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, for tvPayType into bean.setPayTypeName.
     */
    private InverseBindingListener tvPayTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.payTypeName
            //         is bean.setPayTypeName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPayType);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            OrderBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setPayTypeName(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, for tvStartTime into bean.setStart_at.
     */
    private InverseBindingListener tvStartTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.startAt
            //         is bean.setStart_at((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStartTime);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            OrderBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setStart_at(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, for tvStoreName into bean.setStoreName.
     */
    private InverseBindingListener tvStoreNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.storeName
            //         is bean.setStoreName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStoreName);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            OrderBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setStoreName(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, for tvStoreUser into bean.setStoreUserName.
     */
    private InverseBindingListener tvStoreUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.storeUserName
            //         is bean.setStoreUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStoreUser);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            OrderBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setStoreUserName(callbackArg_0);
            }
        }
    };
    /**
     * Bit meanings: 0x1 bean replaced or all its fields changed, 0x2 event replaced, 0x4
     * storeName, 0x8 storeUserName, 0x10 payTypeName, 0x20 payStateName, 0x40 start_at, 0x80
     * end_at, 0x100 distributeName, 0x200 full rebind. A nonzero value means a rebind is pending.
     * The constructor replaces the initial -1 with 0x200 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout boundRoot;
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

    /**
     * Only valid on a root whose tag bind has already checked.
     */
    public FragmentOrder1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, index 0, which setBean uses for the bean.
        super(bindingComponent, root, 1);
        // Fills 20 slots from the layout: views with bound expressions by tag, and the rest by id
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) bindings[8];
        // Clearing the tag each bound view was found by frees the tag for other uses once the view
        // is resolved. The same is done for the root and every text view below.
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
        this.boundRoot = (LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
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
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Forces the first pass to set every text, install every watcher and apply the current
        // event.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than OR-ing it in. No bit is lost, because every test in
     * executeBindings includes 0x200, so a full pass covers all the others.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, counts as pending.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Generic entry used with variable ids from BR. It returns true for event or bean and false
     * for any other id, which leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((Order1Fragment.Order1Event) variable);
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
     * A null event is allowed. The next pass then clears all eight click listeners.
     */
    public void setEvent(@Nullable Order1Fragment.Order1Event Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Bit 0x2 is only matched by mask 0x202, so it refreshes listeners and no text.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself. The following call schedules executeBindings.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Nullable
    public Order1Fragment.Order1Event getEvent() {
        return mEvent;
    }

    /**
     * Call this before the bean's values can appear on screen. Passing null blanks all seven text
     * views on the next pass.
     */
    public void setBean(@Nullable OrderBean Bean) {
        // Moves the slot-0 observer from the previous bean to this one. After that, property
        // changes on the new bean arrive in onFieldChange with localFieldId 0, and the old bean no
        // longer triggers rebinds.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 is part of every bean mask, so all seven texts are read and set again.
            // Listeners are untouched, since 0x1 & 0x202 is 0.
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
     * Slot 0 is the only observed slot, so any other id returns false and schedules nothing.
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
     * Maps a bean property id to its dirty bit and returns true so a rebind follows. Unknown
     * property ids return false and cause no pass.
     */
    private boolean onChangeBean(OrderBean Bean, int fieldId) {
        // BR._all means every property may have changed, so it is treated like a new bean with bit
        // 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.storeName) {
            // Example: a storeName change sets 0x4. On the next pass 0x4 & 0x3fd is nonzero and
            // 0x4 & 0x205 is nonzero, so only storeName is read and only tvStoreName is set.
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.storeUserName) {
            // Bit 0x8 drives only storeUserName and tvStoreUser (mask 0x209).
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.payTypeName) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.payStateName) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.start_at) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.end_at) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.distributeName) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's scheduled pass and applies only the work named by the dirty bits it
     * takes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that lands while
        // this pass runs sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read bean.distributeName
        java.lang.String beanDistributeName = null;
        // read bean.storeUserName
        java.lang.String beanStoreUserName = null;
        // read bean.startAt
        java.lang.String beanStartAt = null;
        // read bean.endAt
        java.lang.String beanEndAt = null;
        // read bean.payTypeName
        java.lang.String beanPayTypeName = null;
        // read event.selStore(view)
        android.view.View.OnClickListener eventSelStoreAndroidViewViewOnClickListener = null;
        // read bean.storeName
        java.lang.String beanStoreName = null;
        // read bean.payStateName
        java.lang.String beanPayStateName = null;
        // read event
        Order1Fragment.Order1Event event = mEvent;
        // read event.selEndTime(view)
        android.view.View.OnClickListener eventSelEndTimeAndroidViewViewOnClickListener = null;
        // read event.selDistributeType(view)
        android.view.View.OnClickListener eventSelDistributeTypeAndroidViewViewOnClickListener = null;
        // read event.selPayState(view)
        android.view.View.OnClickListener eventSelPayStateAndroidViewViewOnClickListener = null;
        // read event.selStartTime(view)
        android.view.View.OnClickListener eventSelStartTimeAndroidViewViewOnClickListener = null;
        // read bean
        OrderBean bean = mBean;
        // read event.selPayType(view)
        android.view.View.OnClickListener eventSelPayTypeAndroidViewViewOnClickListener = null;
        // read event.selUser(view)
        android.view.View.OnClickListener eventSelUserAndroidViewViewOnClickListener = null;
        // read event.submit(view)
        android.view.View.OnClickListener eventSubmitAndroidViewViewOnClickListener = null;

        // Listeners are built only when the event or a full rebind is flagged and the event
        // exists. Otherwise all eight locals stay null.
        if ((dirtyFlags & 0x202L) != 0 && event != null) {
                // read event.selStore(view)
                eventSelStoreAndroidViewViewOnClickListener 
                    = ((mEventSelStoreAndroidViewViewOnClickListener == null) ? (mEventSelStoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventSelStoreAndroidViewViewOnClickListener).setValue(event);
                // read event.selEndTime(view)
                eventSelEndTimeAndroidViewViewOnClickListener 
                    = ((mEventSelEndTimeAndroidViewViewOnClickListener == null) ? (mEventSelEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventSelEndTimeAndroidViewViewOnClickListener).setValue(event);
                // read event.selDistributeType(view)
                eventSelDistributeTypeAndroidViewViewOnClickListener 
                    = ((mEventSelDistributeTypeAndroidViewViewOnClickListener == null) ? (mEventSelDistributeTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventSelDistributeTypeAndroidViewViewOnClickListener).setValue(event);
                // read event.selPayState(view)
                eventSelPayStateAndroidViewViewOnClickListener 
                    = ((mEventSelPayStateAndroidViewViewOnClickListener == null) ? (mEventSelPayStateAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventSelPayStateAndroidViewViewOnClickListener).setValue(event);
                // read event.selStartTime(view)
                eventSelStartTimeAndroidViewViewOnClickListener 
                    = ((mEventSelStartTimeAndroidViewViewOnClickListener == null) ? (mEventSelStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventSelStartTimeAndroidViewViewOnClickListener).setValue(event);
                // read event.selPayType(view)
                eventSelPayTypeAndroidViewViewOnClickListener 
                    = ((mEventSelPayTypeAndroidViewViewOnClickListener == null) ? (mEventSelPayTypeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventSelPayTypeAndroidViewViewOnClickListener).setValue(event);
                // read event.selUser(view)
                eventSelUserAndroidViewViewOnClickListener 
                    = ((mEventSelUserAndroidViewViewOnClickListener == null) ? (mEventSelUserAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mEventSelUserAndroidViewViewOnClickListener).setValue(event);
                // read event.submit(view)
                eventSubmitAndroidViewViewOnClickListener 
                    = ((mEventSubmitAndroidViewViewOnClickListener == null) ? (mEventSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mEventSubmitAndroidViewViewOnClickListener).setValue(event);
        }
        // 0x3fd is every bit except 0x2, so a change that touches only the event skips all bean
        // reads. With a null bean, every string stays null and the flagged text views are set to
        // null.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // read bean != null
            if (bean != null) {
                // Each inner mask is the bean-replaced bit, plus the full bit, plus that field's
                // own bit. For example, 0x205 is 0x200 | 0x4 | 0x1, so a payTypeName change (0x10)
                // does not reread storeName.
                if ((dirtyFlags & 0x205L) != 0) {
                        // read bean.storeName
                        beanStoreName = bean.getStoreName();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                        // read bean.distributeName
                        beanDistributeName = bean.getDistributeName();
                }
                if ((dirtyFlags & 0x209L) != 0) {
                        // read bean.storeUserName
                        beanStoreUserName = bean.getStoreUserName();
                }
                if ((dirtyFlags & 0x241L) != 0) {
                        // read bean.startAt
                        beanStartAt = bean.getStart_at();
                }
                if ((dirtyFlags & 0x281L) != 0) {
                        // read bean.endAt
                        beanEndAt = bean.getEnd_at();
                }
                if ((dirtyFlags & 0x211L) != 0) {
                        // read bean.payTypeName
                        beanPayTypeName = bean.getPayTypeName();
                }
                if ((dirtyFlags & 0x221L) != 0) {
                        // read bean.payStateName
                        beanPayStateName = bean.getPayStateName();
                }
            }
        }
        // Applies the event's listeners, or nulls when the event is absent, to the submit button
        // and the seven text views.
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
        // Uses the same mask as the read above, so the view only receives a value that was just
        // read in this pass.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistributeType, beanDistributeName);
        }
        // Watchers are installed only on a full rebind, which happens once at construction unless
        // invalidateAll is called again. Each routes edits to the matching inverse listener.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvDistributeType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDistributeTypeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvEndTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvEndTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPayState, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPayStateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPayType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPayTypeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvStartTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvStartTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvStoreName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvStoreNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvStoreUser, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvStoreUserandroidTextAttrChanged);
        }
        // Sets each remaining text view under the same mask that read its value. The adapter's
        // setText leaves the view alone when the text already matches, which stops an edit echoed
        // back through the bean from looping.
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndTime, beanEndAt);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayState, beanPayStateName);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayType, beanPayTypeName);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartTime, beanStartAt);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.tvStoreName, beanStoreName);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.tvStoreUser, beanStoreUserName);
        }
    }
    /**
     * Inflates fragment_order1 with the default binding component, optionally into a parent.
     */
    @NonNull
    public static FragmentOrder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns its binding, which is this class for this
     * layout id.
     */
    @NonNull
    public static FragmentOrder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOrder1Binding>inflate(inflater, R.layout.fragment_order1, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static FragmentOrder1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting root through bind.
     */
    @NonNull
    public static FragmentOrder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_order1, null, false), bindingComponent);
    }
    /**
     * Binds an already-inflated fragment_order1 root using the default component.
     */
    @NonNull
    public static FragmentOrder1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrder1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or one without a tag, throws
        // before any field is read.
        if (!"layout/fragment_order1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrder1Binding(bindingComponent, view);
    }
    /**
     * Forwards a click to selStore on the event it holds. The other seven classes below follow the
     * same pattern, each with its own handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Order1Fragment.Order1Event value;
        /**
         * Returns null for a null event, so the caller then attaches no listener rather than one
         * that would fail on click.
         */
        public OnClickListenerImpl setValue(Order1Fragment.Order1Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The event is non-null here, because the instance is only attached after setValue
            // returned it for a non-null event.
            this.value.selStore(arg0); 
        }
    }
    /**
     * Forwards clicks from tvEndTime to selEndTime.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private Order1Fragment.Order1Event value;
        public OnClickListenerImpl1 setValue(Order1Fragment.Order1Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selEndTime(arg0); 
        }
    }
    /**
     * Forwards clicks from tvDistributeType to selDistributeType.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private Order1Fragment.Order1Event value;
        public OnClickListenerImpl2 setValue(Order1Fragment.Order1Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selDistributeType(arg0); 
        }
    }
    /**
     * Forwards clicks from tvPayState to selPayState.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private Order1Fragment.Order1Event value;
        public OnClickListenerImpl3 setValue(Order1Fragment.Order1Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selPayState(arg0); 
        }
    }
    /**
     * Forwards clicks from tvStartTime to selStartTime.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private Order1Fragment.Order1Event value;
        public OnClickListenerImpl4 setValue(Order1Fragment.Order1Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selStartTime(arg0); 
        }
    }
    /**
     * Forwards clicks from tvPayType to selPayType.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private Order1Fragment.Order1Event value;
        public OnClickListenerImpl5 setValue(Order1Fragment.Order1Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selPayType(arg0); 
        }
    }
    /**
     * Forwards clicks from tvStoreUser to selUser.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private Order1Fragment.Order1Event value;
        public OnClickListenerImpl6 setValue(Order1Fragment.Order1Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selUser(arg0); 
        }
    }
    /**
     * Forwards clicks from btnSubmit to submit.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private Order1Fragment.Order1Event value;
        public OnClickListenerImpl7 setValue(Order1Fragment.Order1Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
}
