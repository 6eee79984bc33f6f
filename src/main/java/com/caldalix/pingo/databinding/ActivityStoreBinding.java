/*
 * Connects the store-editing screen to a Store bean and a StoreActivity.StoreEvent handler. Bean
 * values flow into the text views in executeBindings, and each text view's InverseBindingListener
 * copies user edits back into the current bean. Setters and bean change notifications record what
 * changed as bits in mDirtyFlags and request a rebind; executeBindings then takes and clears those
 * bits and touches only the views whose bits are set. Clicks on the images, rows and submit view
 * are passed to StoreEvent methods through small listener classes that hold the current event. The
 * included toolbar binding is invalidated, checked and executed together with this one.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.entity.Store;
import com.caldalix.pingo.ui.store.StoreActivity;

/**
 * Holds the views taken from the layout, the two bound variables and a 15-bit dirty mask. Bit 0x1
 * is the toolbar, 0x2 a replaced bean, 0x4 a replaced event, 0x8 through 0x2000 single bean
 * properties, and 0x4000 a full invalidation.
 */
public class ActivityStoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 25 matches the binding slot count used by mapBindings; the toolbar layout
        // included under the root (slot 0) is put in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0,
                new String[]{"toolbar1"},
                new int[]{18},
                new int[]{R.layout.toolbar1});
        // These views have no binding expressions, so they are found by id rather than by tag and
        // go into slots 19 to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_store, 19);
        sViewsWithIds.put(R.id.rb_type_store_open, 20);
        sViewsWithIds.put(R.id.rb_type_store_off, 21);
        sViewsWithIds.put(R.id.rg_get_way, 22);
        sViewsWithIds.put(R.id.rb_take, 23);
        sViewsWithIds.put(R.id.rb_give, 24);
    }

    @NonNull
    public final ImageView ivStoreBg;
    @NonNull
    public final ImageView ivStoreLogo;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final EditText etName;
    @NonNull
    private final EditText etMainBusiness;
    @NonNull
    private final EditText etDistributeCost;
    @NonNull
    private final EditText etYunpayId;
    @NonNull
    private final LinearLayout layoutPrintNum;
    @NonNull
    private final EditText etPrintNum;
    @NonNull
    private final EditText etNonce;
    @NonNull
    private final EditText etRemark;
    @NonNull
    private final TextView tvSubmit;
    @NonNull
    private final EditText etPhone;
    @NonNull
    private final LinearLayout layoutCity;
    @NonNull
    private final TextView tvProvinceCityRegion;
    @NonNull
    private final EditText etStoreAddress;
    @NonNull
    private final LinearLayout layoutStartAt;
    @NonNull
    private final TextView tvStartAt;
    @NonNull
    public final RadioButton rbGive;
    @NonNull
    public final RadioButton rbTake;
    @NonNull
    public final RadioButton rbTypeStoreOff;
    @NonNull
    public final RadioButton rbTypeStoreOpen;
    @NonNull
    public final RadioGroup rgGetWay;
    @NonNull
    public final RadioGroup rgStore;
    @Nullable
    public final Toolbar1Binding storeToolbar1;
    /**
     * Runs when etName's text changes and writes the new text into whichever bean is current at
     * that moment. While mBean is null, the edit stays in the view and is not stored anywhere. The
     * other listeners below follow the same pattern, each for its own view and Store setter.
     */
    private InverseBindingListener etNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etName);
            Store bean = mBean;

            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setName(text);
            }
        }
    };
    private InverseBindingListener etMainBusinessTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etMainBusiness);
            Store bean = mBean;

            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setMain_business(text);
            }
        }
    };
    private InverseBindingListener etDistributeCostTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etDistributeCost);
            Store bean = mBean;

            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setDistribute_cost(text);
            }
        }
    };
    private InverseBindingListener etYunpayIdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etYunpayId);
            Store bean = mBean;

            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setYunpay_id(text);
            }
        }
    };
    private InverseBindingListener etPrintNumTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPrintNum);
            Store bean = mBean;

            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setPrint_num(text);
            }
        }
    };
    private InverseBindingListener etNonceTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etNonce);
            Store bean = mBean;

            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setNonce(text);
            }
        }
    };
    private InverseBindingListener etRemarkTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etRemark);
            Store bean = mBean;

            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setRemark(text);
            }
        }
    };
    private InverseBindingListener etPhoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPhone);
            Store bean = mBean;

            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setPhone(text);
            }
        }
    };
    /**
     * tvProvinceCityRegion is a TextView, so its text changes come from code calling setText
     * rather than from typing, including this binding's own setText; either way the new text goes
     * to setProvinceCityRegion.
     */
    private InverseBindingListener tvProvinceCityRegionTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvProvinceCityRegion);
            Store bean = mBean;

            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setProvinceCityRegion(text);
            }
        }
    };
    private InverseBindingListener etStoreAddressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etStoreAddress);
            Store bean = mBean;

            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setStore_address(text);
            }
        }
    };
    private InverseBindingListener tvStartAtTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvStartAt);
            Store bean = mBean;

            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setStart_at(text);
            }
        }
    };
    /**
     * Created the first time an event is bound and reused after that; each pass in executeBindings
     * gives them the current event through setValue. selCityListener holds an OnClickListenerImpl3
     * and selTimeListener an OnClickListenerImpl4, so the class suffixes do not follow field
     * order.
     */
    private OnClickListenerImpl selBgListener;
    private OnClickListenerImpl3 selCityListener;
    private OnClickListenerImpl2 selLogoListener;
    private OnClickListenerImpl4 selTimeListener;
    private OnClickListenerImpl1 submitListener;
    /**
     * Starts with every bit set, so everything counts as dirty until invalidateAll in the
     * constructor replaces it with 0x4000.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private StoreActivity.StoreEvent mEvent;
    @Nullable
    private Store mBean;

    public ActivityStoreBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The 2 is the number of observed local fields: 0 for the toolbar and 1 for the bean, the
        // same ids used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);
        // Walks the view tree and fills 25 slots: tagged views in 0 to 17, the included toolbar in
        // 18, and the id-only views in 19 to 24.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.ivStoreBg = (ImageView) bindings[9];
        // Clears the marker tag the layout put on each bound view once its reference has been
        // captured.
        this.ivStoreBg.setTag(null);
        this.ivStoreLogo = (ImageView) bindings[8];
        this.ivStoreLogo.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.etMainBusiness = (EditText) bindings[10];
        this.etMainBusiness.setTag(null);
        this.etDistributeCost = (EditText) bindings[11];
        this.etDistributeCost.setTag(null);
        this.etYunpayId = (EditText) bindings[12];
        this.etYunpayId.setTag(null);
        this.layoutPrintNum = (LinearLayout) bindings[13];
        this.layoutPrintNum.setTag(null);
        this.etPrintNum = (EditText) bindings[14];
        this.etPrintNum.setTag(null);
        this.etNonce = (EditText) bindings[15];
        this.etNonce.setTag(null);
        this.etRemark = (EditText) bindings[16];
        this.etRemark.setTag(null);
        this.tvSubmit = (TextView) bindings[17];
        this.tvSubmit.setTag(null);
        this.etPhone = (EditText) bindings[2];
        this.etPhone.setTag(null);
        this.layoutCity = (LinearLayout) bindings[3];
        this.layoutCity.setTag(null);
        this.tvProvinceCityRegion = (TextView) bindings[4];
        this.tvProvinceCityRegion.setTag(null);
        this.etStoreAddress = (EditText) bindings[5];
        this.etStoreAddress.setTag(null);
        this.layoutStartAt = (LinearLayout) bindings[6];
        this.layoutStartAt.setTag(null);
        this.tvStartAt = (TextView) bindings[7];
        this.tvStartAt.setTag(null);
        // The radio views have no setTag(null) because they were found by id through
        // sViewsWithIds, not by a binding tag.
        this.rbGive = (RadioButton) bindings[24];
        this.rbTake = (RadioButton) bindings[23];
        this.rbTypeStoreOff = (RadioButton) bindings[21];
        this.rbTypeStoreOpen = (RadioButton) bindings[20];
        this.rgGetWay = (RadioGroup) bindings[22];
        this.rgStore = (RadioGroup) bindings[19];
        this.storeToolbar1 = (Toolbar1Binding) bindings[18];
        // Registers the toolbar as a child binding so its changes come back through onFieldChange
        // with local id 0.
        setContainedBinding(this.storeToolbar1);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass, which fills every view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings includes 0x4000, so
            // any bits this discards would have been covered anyway.
            mDirtyFlags = 0x4000L;
        }
        // The toolbar has to be marked dirty as well, because this binding's pass ends by
        // executing the toolbar's bindings.
        storeToolbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same monitor that the setters and executeBindings use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, because it only runs as part of this binding's pass.
        if (storeToolbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.event or BR.bean, so a caller can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.event == variableId) {
            // The cast throws ClassCastException if the object is not a StoreEvent; the same
            // applies to Store below.
            setEvent((StoreActivity.StoreEvent) variable);
        } else if (BR.bean == variableId) {
            setBean((Store) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable StoreActivity.StoreEvent event) {
        this.mEvent = event;
        synchronized (this) {
            // Bit 0x4 only affects the 0x4004 blocks in executeBindings, which rebuild and
            // reattach the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Nullable
    public StoreActivity.StoreEvent getEvent() {
        return mEvent;
    }

    public void setBean(@Nullable Store bean) {
        // Moves change observation to the new bean under local id 1, so its property notifications
        // reach onChangeBean; passing null just drops the observation of the old bean.
        updateRegistration(1, bean);
        this.mBean = bean;
        synchronized (this) {
            // 0x2 is part of every per-property mask, so replacing the bean rewrites all eleven
            // bean-backed text views in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public Store getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class to schedule a rebind; any id other than 0 or 1 is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeStoreToolbar1((Toolbar1Binding) object, fieldId);
            case 1:
                return onChangeBean((Store) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStoreToolbar1(Toolbar1Binding StoreToolbar1, int fieldId) {
        // No mask in executeBindings tests bit 0x1. Returning true still schedules a pass, and
        // that pass ends by running executeBindingsOn for the toolbar.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 sets 0x2, the same as replacing the bean, so every bean-backed view refreshes. The
     * other ids each set one bit: BR.name → 0x8, BR.phone → 0x10, BR.provinceCityRegion → 0x20,
     * BR.store_address → 0x40, BR.start_at → 0x80, BR.main_business → 0x100, BR.distribute_cost →
     * 0x200, BR.yunpay_id → 0x400, BR.print_num → 0x800, BR.nonce → 0x1000, BR.remark → 0x2000. Any
     * other id returns false and triggers no rebind. A new field needs a bit that collides with none
     * of these or 0x4000, plus its own mask in executeBindings.
     */
    private boolean onChangeBean(Store Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.phone) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.provinceCityRegion) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.store_address) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.start_at) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.main_business) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.distribute_cost) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.yunpay_id) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.print_num) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.nonce) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.remark) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and clears it inside one lock, so a change that arrives during the pass
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPrintNum = null;
        android.view.View.OnClickListener eventSelBgAndroidViewViewOnClickListener = null;
        java.lang.String beanStoreAddress = null;
        java.lang.String beanRemark = null;
        java.lang.String beanMainBusiness = null;
        // The event and bean are read into locals once, so every read in this pass uses the same
        // objects even if a setter replaces them meanwhile.
        com.caldalix.pingo.ui.store.StoreActivity.StoreEvent event = mEvent;
        android.view.View.OnClickListener eventSubmitAndroidViewViewOnClickListener = null;
        java.lang.String beanPhone = null;
        android.view.View.OnClickListener eventSelLogoAndroidViewViewOnClickListener = null;
        java.lang.String beanStartAt = null;
        java.lang.String beanDistributeCost = null;
        java.lang.String beanName = null;
        java.lang.String beanNonce = null;
        android.view.View.OnClickListener eventSelCityAndroidViewViewOnClickListener = null;
        java.lang.String beanProvinceCityRegion = null;
        android.view.View.OnClickListener eventSelTimeAndroidViewViewOnClickListener = null;
        com.caldalix.pingo.entity.Store bean = mBean;
        java.lang.String beanYunpayId = null;

        // Runs when the event changed or after a full invalidation. With a null event all five
        // listeners stay null, and the views further down get null listeners, which removes any
        // earlier ones.
        if ((dirtyFlags & 0x4004L) != 0) {


            if (event != null) {
                // read event::selBg
                eventSelBgAndroidViewViewOnClickListener = (((selBgListener == null) ? (selBgListener = new OnClickListenerImpl()) : selBgListener).setValue(event));
                // read event::submit
                eventSubmitAndroidViewViewOnClickListener = (((submitListener == null) ? (submitListener = new OnClickListenerImpl1()) : submitListener).setValue(event));
                // read event::selLogo
                eventSelLogoAndroidViewViewOnClickListener = (((selLogoListener == null) ? (selLogoListener = new OnClickListenerImpl2()) : selLogoListener).setValue(event));
                // read event::selCity
                eventSelCityAndroidViewViewOnClickListener = (((selCityListener == null) ? (selCityListener = new OnClickListenerImpl3()) : selCityListener).setValue(event));
                // read event::selTime
                eventSelTimeAndroidViewViewOnClickListener = (((selTimeListener == null) ? (selTimeListener = new OnClickListenerImpl4()) : selTimeListener).setValue(event));
            }
        }
        // 0x7ffa covers every bit except 0x1 and 0x4, meaning any bean-related change. Each inner
        // mask is one property bit plus 0x2 and 0x4000. For example, a BR.phone notification sets
        // 0x10: 0x10 & 0x4012 is non-zero, so the phone is read, while 0x10 & 0x400a is zero, so
        // the name is neither read nor written. With a null bean every value stays null.
        if ((dirtyFlags & 0x7ffaL) != 0) {


            if ((dirtyFlags & 0x4802L) != 0 && bean != null) {
                // read bean.print_num
                beanPrintNum = bean.getPrint_num();
            }
            if ((dirtyFlags & 0x4042L) != 0 && bean != null) {
                // read bean.store_address
                beanStoreAddress = bean.getStore_address();
            }
            if ((dirtyFlags & 0x6002L) != 0 && bean != null) {
                // read bean.remark
                beanRemark = bean.getRemark();
            }
            if ((dirtyFlags & 0x4102L) != 0 && bean != null) {
                // read bean.main_business
                beanMainBusiness = bean.getMain_business();
            }
            if ((dirtyFlags & 0x4012L) != 0 && bean != null) {
                // read bean.phone
                beanPhone = bean.getPhone();
            }
            if ((dirtyFlags & 0x4082L) != 0 && bean != null) {
                // read bean.start_at
                beanStartAt = bean.getStart_at();
            }
            if ((dirtyFlags & 0x4202L) != 0 && bean != null) {
                // read bean.distribute_cost
                beanDistributeCost = bean.getDistribute_cost();
            }
            if ((dirtyFlags & 0x400aL) != 0 && bean != null) {
                // read bean.name
                beanName = bean.getName();
            }
            if ((dirtyFlags & 0x5002L) != 0 && bean != null) {
                // read bean.nonce
                beanNonce = bean.getNonce();
            }
            if ((dirtyFlags & 0x4022L) != 0 && bean != null) {
                // read bean.provinceCityRegion
                beanProvinceCityRegion = bean.getProvinceCityRegion();
            }
            if ((dirtyFlags & 0x4402L) != 0 && bean != null) {
                // read bean.yunpay_id
                beanYunpayId = bean.getYunpay_id();
            }
        }
        // Uses the same condition as the listener-building block above, so each view gets either
        // the freshly bound listener or null.
        if ((dirtyFlags & 0x4004L) != 0) {

            this.ivStoreBg.setOnClickListener(eventSelBgAndroidViewViewOnClickListener);
            this.ivStoreLogo.setOnClickListener(eventSelLogoAndroidViewViewOnClickListener);
            this.layoutPrintNum.setOnClickListener(eventSelTimeAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(eventSubmitAndroidViewViewOnClickListener);
            this.layoutCity.setOnClickListener(eventSelCityAndroidViewViewOnClickListener);
            this.layoutStartAt.setOnClickListener(eventSelTimeAndroidViewViewOnClickListener);
        }
        // The read condition and the write condition for each property use the same mask, so a
        // view is written only in a pass that also read its value.
        if ((dirtyFlags & 0x400aL) != 0) {

            TextViewBindingAdapter.setText(this.etName, beanName);
        }
        // Watchers are attached only on a full invalidation. Each listener looks up mBean when it
        // fires, so replacing the bean does not require attaching them again.
        if ((dirtyFlags & 0x4000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etMainBusiness, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etMainBusinessTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etDistributeCost, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etDistributeCostTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etYunpayId, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etYunpayIdTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etPrintNum, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPrintNumTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etNonce, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNonceTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etRemark, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etRemarkTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPhoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvProvinceCityRegion, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvProvinceCityRegionTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etStoreAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etStoreAddressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvStartAt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvStartAtTextListener);
        }
        // As with etName above, each text view is written only when its own property bit, the bean
        // bit or the full bit is set.
        if ((dirtyFlags & 0x4102L) != 0) {

            TextViewBindingAdapter.setText(this.etMainBusiness, beanMainBusiness);
        }
        if ((dirtyFlags & 0x4202L) != 0) {

            TextViewBindingAdapter.setText(this.etDistributeCost, beanDistributeCost);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            TextViewBindingAdapter.setText(this.etYunpayId, beanYunpayId);
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            TextViewBindingAdapter.setText(this.etPrintNum, beanPrintNum);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            TextViewBindingAdapter.setText(this.etNonce, beanNonce);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.etRemark, beanRemark);
        }
        if ((dirtyFlags & 0x4012L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, beanPhone);
        }
        if ((dirtyFlags & 0x4022L) != 0) {

            TextViewBindingAdapter.setText(this.tvProvinceCityRegion, beanProvinceCityRegion);
        }
        if ((dirtyFlags & 0x4042L) != 0) {

            TextViewBindingAdapter.setText(this.etStoreAddress, beanStoreAddress);
        }
        if ((dirtyFlags & 0x4082L) != 0) {

            TextViewBindingAdapter.setText(this.tvStartAt, beanStartAt);
        }
        // Runs any pending toolbar bindings after this layout's views are up to date.
        executeBindingsOn(storeToolbar1);
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overload below does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_store layout and returns its binding. As with
        // LayoutInflater, root supplies layout parameters, and the view is added to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityStoreBinding>inflate(inflater, R.layout.activity_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root view to bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_store, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStoreBinding bind(@NonNull View view) {
        // Uses the default component; see the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's marker is accepted; any other view throws
        // before any field is assigned.
        if (!"layout/activity_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreBinding(bindingComponent, view);
    }
    /**
     * Returns null from setValue when given null, and otherwise returns itself bound to that
     * event. Clicks are sent to the event's selBg along with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.store.StoreActivity.StoreEvent value;
        public OnClickListenerImpl setValue(com.caldalix.pingo.ui.store.StoreActivity.StoreEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings passes a non-null event to setValue before attaching this listener,
            // so value is set whenever a click can arrive.
            this.value.selBg(arg0); 
        }
    }
    /**
     * Sends clicks to the event's submit; tvSubmit is the view it is attached to.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.store.StoreActivity.StoreEvent value;
        public OnClickListenerImpl1 setValue(com.caldalix.pingo.ui.store.StoreActivity.StoreEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
    /**
     * Sends clicks to the event's selLogo; it is attached to ivStoreLogo.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.store.StoreActivity.StoreEvent value;
        public OnClickListenerImpl2 setValue(com.caldalix.pingo.ui.store.StoreActivity.StoreEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selLogo(arg0); 
        }
    }
    /**
     * Sends clicks to the event's selCity; it is attached to layoutCity.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.store.StoreActivity.StoreEvent value;
        public OnClickListenerImpl3 setValue(com.caldalix.pingo.ui.store.StoreActivity.StoreEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selCity(arg0); 
        }
    }
    /**
     * Sends clicks to the event's selTime; executeBindings attaches this one listener to two
     * views.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.store.StoreActivity.StoreEvent value;
        public OnClickListenerImpl4 setValue(com.caldalix.pingo.ui.store.StoreActivity.StoreEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selTime(arg0); 
        }
    }
}
