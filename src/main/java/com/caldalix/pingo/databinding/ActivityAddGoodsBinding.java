/*
 * Binds the add-goods screen's views to a Goods bean and an AddGoodsEvent handler, in both
 * directions. Setting the bean or event, or a change reported by an observed bean, only ORs bits
 * into mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * copies just the matching bean fields into the text views. It also attaches the click listeners.
 * Text watchers installed on the first full pass run the inverse listeners, which write user edits
 * back into the current bean through its setters. The toolbar is a contained binding, so
 * invalidation, pending checks and execution are all passed on to it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.entity.Goods;
import com.caldalix.pingo.ui.goods.AddGoodsActivity;

public class ActivityAddGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots cover every view reached by mapBindings: slot 0 is the root, slots 1–9 are
        // tagged views, slot 10 is the include and slots 11–15 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root (index 0) includes the toolbar1 layout under the tag "toolbar1", and its
        // binding object is stored in slot 10.
        sIncludes.setIncludes(0, new String[]{"toolbar1"}, new int[]{10}, new int[]{R.layout.toolbar1});
        // These views have ids but no binding expressions, so they are matched by id and given
        // slots 11–15 so the public fields can reach them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_type, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.rg_goods_type, 13);
        sViewsWithIds.put(R.id.rb_goods_on, 14);
        sViewsWithIds.put(R.id.rb_goods_off, 15);
    }

    /**
     * Registered with setContainedBinding in the constructor, so this binding's invalidateAll,
     * hasPendingBindings and executeBindings also reach the toolbar.
     */
    @Nullable
    public final Toolbar1Binding addGoodsToolbar1;
    @NonNull
    public final TextView btnAddGoodsSubmit;
    @NonNull
    public final ImageView ivAddGoodsPic;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RadioButton rbGoodsOff;
    @NonNull
    public final RadioButton rbGoodsOn;
    @NonNull
    public final RadioGroup rgGoodsType;
    @NonNull
    public final EditText textView2;
    @NonNull
    public final TextView tvGoodsType;
    @NonNull
    public final TextView tvGoodsType1;
    /**
     * The three click wrappers are created lazily on the first bind that has an event, then reused
     * with a new target on later binds.
     */
    private OnClickListenerImpl2 mEventSelGoodsTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl mEventAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventSelectLogoAndroidViewViewOnClickListener;
    /**
     * Not observed: setEvent does not call updateRegistration, so only a new setEvent call rebinds
     * the listeners.
     */
    @Nullable
    private AddGoodsActivity.AddGoodsEvent mEvent;
    @Nullable
    private Goods mBean;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final EditText etName;
    @NonNull
    private final RelativeLayout rlGoodsType;
    @NonNull
    private final EditText etOldMoney;
    @NonNull
    private final EditText etMoney;
    @NonNull
    private final EditText etSort;
    /**
     * Runs from the text watcher that executeBindings attaches to etName, and pushes the typed
     * text into the bean's name. With no bean set, the edit stays only in the view.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            boolean dataJavaLangObjectNull = false;
            Goods data = mBean;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for etOldMoney: the text is written through setOld_money on the current bean,
     * if one is set.
     */
    private InverseBindingListener etOldMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.old_money
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOldMoney);
            boolean dataJavaLangObjectNull = false;
            Goods data = mBean;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setOld_money(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for etMoney, writing through setMoney.
     */
    private InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.money
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMoney);
            Goods data = mBean;
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setMoney(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for etSort, writing through setSort.
     */
    private InverseBindingListener etSortandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.sort
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSort);
            boolean dataJavaLangObjectNull = false;
            Goods data = mBean;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setSort(callbackArg_0);
            }
        }
    };
    /**
     * The field named textView2 is an EditText bound to stock_number, so its edits go to
     * setStock_number.
     */
    private InverseBindingListener textView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.stock_number
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textView2);
            boolean dataJavaLangObjectNull = false;
            Goods data = mBean;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setStock_number(callbackArg_0);
            }
        }
    };
    /**
     * tvGoodsType1 is a plain TextView, but it still gets a watcher, so text set on it reaches
     * setGood_type_name.
     */
    private InverseBindingListener tvGoodsType1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.good_type_name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGoodsType1);
            boolean dataJavaLangObjectNull = false;
            Goods data = mBean;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setGood_type_name(callbackArg_0);
            }
        }
    };
    // Bit set of bindings that still need to be rebound
    private long mDirtyFlags = -1L;

    public ActivityAddGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: local id 0 for the toolbar binding and local id
        // 1 for the bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree under root and fills the array by slot, using the include table and
        // the id map above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.addGoodsToolbar1 = (Toolbar1Binding) bindings[10];
        setContainedBinding(this.addGoodsToolbar1);
        this.btnAddGoodsSubmit = (TextView) bindings[9];
        // Clears the tag that was used to find this view during mapBindings; each tagged view
        // below gets the same treatment.
        this.btnAddGoodsSubmit.setTag(null);
        this.ivAddGoodsPic = (ImageView) bindings[2];
        this.ivAddGoodsPic.setTag(null);
        this.ivArrow = (ImageView) bindings[12];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.rlGoodsType = (RelativeLayout) bindings[3];
        this.rlGoodsType.setTag(null);
        this.etOldMoney = (EditText) bindings[5];
        this.etOldMoney.setTag(null);
        this.etMoney = (EditText) bindings[6];
        this.etMoney.setTag(null);
        this.etSort = (EditText) bindings[8];
        this.etSort.setTag(null);
        this.rbGoodsOff = (RadioButton) bindings[15];
        this.rbGoodsOn = (RadioButton) bindings[14];
        this.rgGoodsType = (RadioGroup) bindings[13];
        this.textView2 = (EditText) bindings[7];
        this.textView2.setTag(null);
        this.tvGoodsType = (TextView) bindings[11];
        this.tvGoodsType1 = (TextView) bindings[4];
        this.tvGoodsType1.setTag(null);
        // Marks the root so that a later bind of the same view can look up this binding.
        setRootTag(root);
        // Forces the first pass to bind everything, including the one-time text watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: only 0x200 is set, and every mask tested in executeBindings
            // includes 0x200, so this single bit makes every block run.
            mDirtyFlags = 0x200L;
        }
        // The toolbar has its own dirty state, so it is invalidated separately.
        addGoodsToolbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either this binding's own bits or the toolbar's.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addGoodsToolbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.event selects the event and BR.bean selects the bean. Any other id is reported as not
        // handled.
        if (BR.event == variableId) {
            setEvent((AddGoodsActivity.AddGoodsEvent) variable);
        } else if (BR.bean == variableId) {
            setBean((Goods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable AddGoodsActivity.AddGoodsEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Bit 0x4 is the event bit and is checked through mask 0x204 in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Nullable
    public AddGoodsActivity.AddGoodsEvent getEvent() {
        return mEvent;
    }

    public void setBean(@Nullable Goods Bean) {
        // Observes the new bean under local id 1 so its property changes arrive in onFieldChange
        // case 1. Passing null stops observing the previous bean.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x2 stands for the whole bean, and every bean mask contains it, so a new bean
            // refreshes all six text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public Goods getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddGoodsToolbar1((Toolbar1Binding) object, fieldId);
            case 1:
                return onChangeBean((Goods) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddGoodsToolbar1(Toolbar1Binding AddGoodsToolbar1, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1. No mask in executeBindings tests
        // 0x1 on its own, since the toolbar rebinds itself.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBean(Goods Bean, int fieldId) {
        // Maps each bean property to one bit: all → 0x2, name → 0x8, good_type_name → 0x10,
        // old_money → 0x20, money → 0x40, stock_number → 0x80, sort → 0x100. For example, a money
        // change sets 0x40, only mask 0x242 matches, and only etMoney is rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.name) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.good_type_name) {
            // good_type_name
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.old_money) {
            // old_money
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.money) {
            // money
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.stock_number) {
            // stock_number
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.sort) {
            // sort
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Properties not listed, including any the layout does not display, return false and cause
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while binding sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanOldMoney = null;
        android.view.View.OnClickListener eventAddAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelectLogoAndroidViewViewOnClickListener = null;
        java.lang.String beanMoney = null;
        java.lang.String beanSort = null;
        java.lang.String beanStockNumber = null;
        java.lang.String beanGoodTypeName = null;
        com.caldalix.pingo.ui.goods.AddGoodsActivity.AddGoodsEvent event = mEvent;
        java.lang.String beanName = null;
        android.view.View.OnClickListener eventSelGoodsTypeAndroidViewViewOnClickListener = null;
        com.caldalix.pingo.entity.Goods bean = mBean;

        // 0x204 means a full bind or a new event.
        if ((dirtyFlags & 0x204L) != 0) {

            // With a null event, all three locals stay null and the views below get null
            // listeners.
            if (event != null) {
                // read event::add
                eventAddAndroidViewViewOnClickListener = (((mEventAddAndroidViewViewOnClickListener == null) ? (mEventAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventAddAndroidViewViewOnClickListener).setValue(event));

                // read event::selectLogo
                eventSelectLogoAndroidViewViewOnClickListener = (((mEventSelectLogoAndroidViewViewOnClickListener == null) ? (mEventSelectLogoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventSelectLogoAndroidViewViewOnClickListener).setValue(event));

                // read event::selGoodsType
                eventSelGoodsTypeAndroidViewViewOnClickListener = (((mEventSelGoodsTypeAndroidViewViewOnClickListener == null) ? (mEventSelGoodsTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventSelGoodsTypeAndroidViewViewOnClickListener).setValue(event));
            }
        }
        // 0x3fa is the union of 0x200, the whole-bean bit 0x2 and the six property bits 0x8–0x100,
        // so the getters are skipped when only the event changed.
        if ((dirtyFlags & 0x3faL) != 0) {

            // 0x222 = full bind (0x200) | whole bean (0x2) | old_money (0x20). If the bean is
            // null, beanOldMoney stays null and the field is set to null text.
            if ((dirtyFlags & 0x222L) != 0) {

                if (bean != null) {
                    // read bean.old_money
                    beanOldMoney = bean.getOld_money();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                if (bean != null) {
                    // read bean.money
                    beanMoney = bean.getMoney();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (bean != null) {
                    // read bean.sort
                    beanSort = bean.getSort();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                if (bean != null) {
                    // read bean.stock_number
                    beanStockNumber = bean.getStock_number();
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                if (bean != null) {
                    // read bean.good_type_name
                    beanGoodTypeName = bean.getGood_type_name();
                }
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
            }
        }
        // Listeners are assigned even when null, which detaches any listener from a previous
        // event.
        if ((dirtyFlags & 0x204L) != 0) {

            this.btnAddGoodsSubmit.setOnClickListener(eventAddAndroidViewViewOnClickListener);
            this.ivAddGoodsPic.setOnClickListener(eventSelectLogoAndroidViewViewOnClickListener);
            this.rlGoodsType.setOnClickListener(eventSelGoodsTypeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            TextViewBindingAdapter.setText(this.etName, beanName);
        }
        // Watchers are attached only when 0x200 is set, which is only after invalidateAll. Later
        // passes keep the same watchers, and these read mBean when they fire, so they pick up a
        // new bean.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOldMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etOldMoneyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etMoneyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSort, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etSortandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvGoodsType1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvGoodsType1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // Each setText block uses the same mask as its getter block above, so a field is
            // written only when its value was read in this pass.
            TextViewBindingAdapter.setText(this.etOldMoney, beanOldMoney);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            TextViewBindingAdapter.setText(this.etMoney, beanMoney);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.etSort, beanSort);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            TextViewBindingAdapter.setText(this.textView2, beanStockNumber);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            TextViewBindingAdapter.setText(this.tvGoodsType1, beanGoodTypeName);
        }
        // The contained toolbar binding runs its own pending bindings after this binding's views
        // are updated.
        executeBindingsOn(addGoodsToolbar1);
    }

    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component for any custom binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the parent and returns the binding created for
        // it.
        return DataBindingUtil.<ActivityAddGoodsBinding>inflate(inflater, R.layout.activity_add_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_add_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; any other view is rejected before any casts
        // in the constructor.
        if (!"layout/activity_add_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddGoodsBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the event's add method. setValue returns null for a null event, so the
     * caller sets a null listener instead of a wrapper with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.caldalix.pingo.ui.goods.AddGoodsActivity.AddGoodsEvent value;

        public OnClickListenerImpl setValue(com.caldalix.pingo.ui.goods.AddGoodsActivity.AddGoodsEvent value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The target is whatever event was last passed to setValue, so a new event is picked
            // up without creating a new wrapper.
            this.value.add(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to selectLogo; it is attached to ivAddGoodsPic.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.caldalix.pingo.ui.goods.AddGoodsActivity.AddGoodsEvent value;

        public OnClickListenerImpl1 setValue(com.caldalix.pingo.ui.goods.AddGoodsActivity.AddGoodsEvent value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectLogo(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to selGoodsType; it is attached to the rlGoodsType row.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.caldalix.pingo.ui.goods.AddGoodsActivity.AddGoodsEvent value;

        public OnClickListenerImpl2 setValue(com.caldalix.pingo.ui.goods.AddGoodsActivity.AddGoodsEvent value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.selGoodsType(arg0);
        }
    }
}
