/*
 * Binds the fragment_running layout to a RunningBean and a RunningFragment.RunningFragmentEvent
 * handler. Four text views show the bean's store name, channel type name, start time and end time,
 * and inverse listeners write edited text back into the bean. Click listeners on those views and
 * on two search icons call the event's methods. Setters and bean property changes each set a bit
 * in mDirtyFlags and request a rebind; executeBindings takes and clears the bits under a lock and
 * updates only the views whose bits are set, as listed in the flag mapping comment.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.RunningBean;
import com.caldalix.pingo.ui.running.RunningFragment;

public class FragmentRunningBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views without binding expressions are listed here, at slots 9 to 17. Slots 0 to 8
        // hold the bound views, which the constructor untags after lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_date, 9);
        sViewsWithIds.put(R.id.ll_type, 10);
        sViewsWithIds.put(R.id.rl_sel_store_name, 11);
        sViewsWithIds.put(R.id.iv_arrow_store_name, 12);
        sViewsWithIds.put(R.id.rl_sel_channel_type_name, 13);
        sViewsWithIds.put(R.id.iv_arrow_channel_type_name, 14);
        sViewsWithIds.put(R.id.ll_date, 15);
        sViewsWithIds.put(R.id.srl_running, 16);
        sViewsWithIds.put(R.id.rv_running, 17);
    }

    // views
    @NonNull
    public final EditText etDealFundEndDat;
    @NonNull
    public final EditText etDealFundStartDat;
    @NonNull
    public final ImageView ivArrowChannelTypeName;
    @NonNull
    public final ImageView ivArrowStoreName;
    @NonNull
    public final ImageView ivMerchantManageSearch1;
    @NonNull
    public final ImageView ivMerchantManageSearch2;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llSelChannelTypeName;
    @NonNull
    public final LinearLayout llSelStore;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RelativeLayout rlDate;
    @NonNull
    public final RelativeLayout rlSelChannelTypeName;
    @NonNull
    public final RelativeLayout rlSelStoreName;
    @NonNull
    public final RecyclerView rvRunning;
    @NonNull
    public final SwipeRefreshLayout srlRunning;
    // variables
    @Nullable
    private RunningFragment.RunningFragmentEvent mEvent;
    /**
     * This is the bean being shown. setBean registers it as observed local field 0, so its
     * property changes arrive in onFieldChange. The inverse listeners write into whichever bean
     * this field holds at the moment of the edit.
     */
    @Nullable
    private RunningBean mBean;
    // listeners
    private OnClickListenerImpl mEventSelStoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventSelEndTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventSelStartTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventSelChannelAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDealFundEndDatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.endTime
            //         is bean.setEndTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etDealFundEndDat);
            // localize variables for thread safety
            RunningBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // An edit made while no bean is set is dropped; the text stays only in the view.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setEndTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the start date field: its text is read as a String and passed to
     * bean.setStartTime.
     */
    private InverseBindingListener etDealFundStartDatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.startTime
            //         is bean.setStartTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etDealFundStartDat);
            // localize variables for thread safety
            RunningBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setStartTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView1 is the store-name text view at slot 1, which also carries the store click
     * listener; its text flows to bean.setStoreName.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.storeName
            //         is bean.setStoreName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            RunningBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setStoreName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView3 is the channel-type text view at slot 3, which also carries the channel click
     * listener; its text flows to bean.setChannelTypeName.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.channelTypeName
            //         is bean.setChannelTypeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            RunningBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setChannelTypeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Holds one bit per source. Starting at -1 sets every bit, so the binding counts as pending
     * until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public FragmentRunningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields; only the bean, at id 0, is watched.
        super(bindingComponent, root, 1);
        // 18 slots: the root at 0, the eight bound views at 1 to 8, and the nine id-only views at
        // 9 to 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.etDealFundEndDat = (EditText) bindings[7];
        // setTag(null) runs only on views that carry bindings; views found by id alone, such as
        // ivArrowChannelTypeName, are left as found.
        this.etDealFundEndDat.setTag(null);
        this.etDealFundStartDat = (EditText) bindings[6];
        this.etDealFundStartDat.setTag(null);
        this.ivArrowChannelTypeName = (ImageView) bindings[14];
        this.ivArrowStoreName = (ImageView) bindings[12];
        this.ivMerchantManageSearch1 = (ImageView) bindings[5];
        this.ivMerchantManageSearch1.setTag(null);
        this.ivMerchantManageSearch2 = (ImageView) bindings[8];
        this.ivMerchantManageSearch2.setTag(null);
        this.llDate = (LinearLayout) bindings[15];
        this.llSelChannelTypeName = (LinearLayout) bindings[4];
        this.llSelChannelTypeName.setTag(null);
        this.llSelStore = (LinearLayout) bindings[2];
        this.llSelStore.setTag(null);
        this.llType = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlDate = (RelativeLayout) bindings[9];
        this.rlSelChannelTypeName = (RelativeLayout) bindings[13];
        this.rlSelStoreName = (RelativeLayout) bindings[11];
        this.rvRunning = (RecyclerView) bindings[17];
        this.srlRunning = (SwipeRefreshLayout) bindings[16];

        setRootTag(root);
        // This first invalidateAll is what lets the text watchers be attached, since they depend
        // only on flag 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask tested in executeBindings, so one rebind refreshes
            // all texts, listeners and watchers. Example: 0x40 & 0x45 = 0x40, which is not zero,
            // so the store name is read and set.
            mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Variable id BR.event is event and id BR.bean is bean. Any other id, or a call with no
        // variable set, returns false and changes nothing.
        if (BR.event == variableId) {
            setEvent((RunningFragment.RunningFragmentEvent) variable);
        } else if (BR.bean == variableId) {
            setBean((RunningBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable RunningFragment.RunningFragmentEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Bit 0x2 makes the next rebind rebuild the click listeners only; no text mask
            // includes 0x2, so the texts are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Nullable
    public RunningFragment.RunningFragmentEvent getEvent() {
        return mEvent;
    }

    public void setBean(@Nullable RunningBean Bean) {
        // Swaps the observed object in slot 0 before storing it, so changes from a previous bean
        // stop marking this binding dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 is in every bean text mask, so a new bean refreshes all four texts. A null
            // bean writes null text to each of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public RunningBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeBean((RunningBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(RunningBean Bean, int fieldId) {
        // whole bean
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        // storeName
        } else if (fieldId == BR.storeName) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        // channelTypeName
        } else if (fieldId == BR.channelTypeName) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        // startTime
        } else if (fieldId == BR.startTime) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        // endTime
        } else if (fieldId == BR.endTime) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Property ids not listed above return false, so they set no bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the view
            // updates below sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        RunningFragment.RunningFragmentEvent event = mEvent;
        // java.lang.String beanEndTime
        java.lang.String beanEndTime = null;
        // java.lang.String beanChannelTypeName
        java.lang.String beanChannelTypeName = null;
        // java.lang.String beanStoreName
        java.lang.String beanStoreName = null;
        // java.lang.String beanStartTime
        java.lang.String beanStartTime = null;
        View.OnClickListener eventSelStoreAndroidViewViewOnClickListener = null;
        View.OnClickListener eventSelEndTimeAndroidViewViewOnClickListener = null;
        View.OnClickListener eventSelStartTimeAndroidViewViewOnClickListener = null;
        View.OnClickListener eventSearchAndroidViewViewOnClickListener = null;
        View.OnClickListener eventSelChannelAndroidViewViewOnClickListener = null;
        // bean
        RunningBean bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;

        // 0x42 is the event bit plus the initial bit. With a null event all five listeners stay
        // null, and the setOnClickListener calls below then clear any earlier ones.
        if ((dirtyFlags & 0x42L) != 0) {
            if (event != null) {
                // listeners are reused and only rebound to the current event
                eventSelStoreAndroidViewViewOnClickListener = (((mEventSelStoreAndroidViewViewOnClickListener == null) ? (mEventSelStoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventSelStoreAndroidViewViewOnClickListener).setValue(event));
                eventSelEndTimeAndroidViewViewOnClickListener = (((mEventSelEndTimeAndroidViewViewOnClickListener == null) ? (mEventSelEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventSelEndTimeAndroidViewViewOnClickListener).setValue(event));
                eventSelStartTimeAndroidViewViewOnClickListener = (((mEventSelStartTimeAndroidViewViewOnClickListener == null) ? (mEventSelStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventSelStartTimeAndroidViewViewOnClickListener).setValue(event));
                eventSearchAndroidViewViewOnClickListener = (((mEventSearchAndroidViewViewOnClickListener == null) ? (mEventSearchAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventSearchAndroidViewViewOnClickListener).setValue(event));
                eventSelChannelAndroidViewViewOnClickListener = (((mEventSelChannelAndroidViewViewOnClickListener == null) ? (mEventSelChannelAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventSelChannelAndroidViewViewOnClickListener).setValue(event));
            }
        }
        beanJavaLangObjectNull = (bean) != (null);
        // 0x7d is the union of the four text masks, so the bean is read only when at least one
        // text needs it. Each getter runs only when its own property bit, the bean bit or the
        // initial bit is set.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {
                if (beanJavaLangObjectNull) {
                    // read bean.storeName
                    beanStoreName = bean.getStoreName();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (beanJavaLangObjectNull) {
                    // read bean.channelTypeName
                    beanChannelTypeName = bean.getChannelTypeName();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (beanJavaLangObjectNull) {
                    // read bean.startTime
                    beanStartTime = bean.getStartTime();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (beanJavaLangObjectNull) {
                    // read bean.endTime
                    beanEndTime = bean.getEndTime();
                }
            }
        }
        // One search listener goes to both search icons. The store and channel listeners each go
        // to two views: the selector row and its text view.
        if ((dirtyFlags & 0x42L) != 0) {
            this.etDealFundEndDat.setOnClickListener(eventSelEndTimeAndroidViewViewOnClickListener);
            this.etDealFundStartDat.setOnClickListener(eventSelStartTimeAndroidViewViewOnClickListener);
            this.ivMerchantManageSearch1.setOnClickListener(eventSearchAndroidViewViewOnClickListener);
            this.ivMerchantManageSearch2.setOnClickListener(eventSearchAndroidViewViewOnClickListener);
            this.llSelChannelTypeName.setOnClickListener(eventSelChannelAndroidViewViewOnClickListener);
            this.llSelStore.setOnClickListener(eventSelStoreAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(eventSelStoreAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventSelChannelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the watcher from echoing the same value back into the bean.
            TextViewBindingAdapter.setText(this.etDealFundEndDat, beanEndTime);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers are attached only when bit 0x40 is set, which happens after invalidateAll.
            // Each one calls its inverse listener above on every edit, and the three null
            // callbacks add no other text hooks.
            TextViewBindingAdapter.setTextWatcher(this.etDealFundEndDat, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealFundEndDatandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDealFundStartDat, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealFundStartDatandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.etDealFundStartDat, beanStartTime);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanStoreName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, beanChannelTypeName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RunningFragment.RunningFragmentEvent value;
        public OnClickListenerImpl setValue(RunningFragment.RunningFragmentEvent value) {
            this.value = value;
            // Returns null when value is null; this is how a missing event becomes a null listener
            // on the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to selStore on the event most recently given to setValue.
            this.value.selStore(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RunningFragment.RunningFragmentEvent value;
        public OnClickListenerImpl1 setValue(RunningFragment.RunningFragmentEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding to selEndTime; Impl2, Impl3 and
            // Impl4 forward to selStartTime, search and selChannel.
            this.value.selEndTime(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RunningFragment.RunningFragmentEvent value;
        public OnClickListenerImpl2 setValue(RunningFragment.RunningFragmentEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selStartTime(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private RunningFragment.RunningFragmentEvent value;
        public OnClickListenerImpl3 setValue(RunningFragment.RunningFragmentEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Set on both search icons, so either icon calls search with the view that was
            // clicked.
            this.value.search(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private RunningFragment.RunningFragmentEvent value;
        public OnClickListenerImpl4 setValue(RunningFragment.RunningFragmentEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selChannel(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): event
        flag 2 (0x4L): bean.storeName
        flag 3 (0x8L): bean.channelTypeName
        flag 4 (0x10L): bean.startTime
        flag 5 (0x20L): bean.endTime
        flag 6 (0x40L): null
    flag mapping end*/
    @NonNull
    public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRunningBinding>inflate(inflater, com.caldalix.pingo.R.layout.fragment_running, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the layout
        // tag.
        return bind(inflater.inflate(com.caldalix.pingo.R.layout.fragment_running, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRunningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRunningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the fragment_running_0 layout tag; any other tag ends in a
        // RuntimeException that shows the tag found.
        if (!"layout/fragment_running_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRunningBinding(bindingComponent, view);
    }
}
