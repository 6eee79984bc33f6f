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

/**
 * Binds the add-goods-type layout to a GoodsType bean and an AddGoodsTypeEvent handler. The dirty
 * bits are: 0x1 for bean replaced or all its properties changed, 0x2 for event replaced, 0x4 for
 * bean field BR.name, 0x8 for bean field BR.sort, and 0x10 for full invalidation. Every mask tested
 * in executeBindings includes 0x10, so a full invalidation rewrites every view.
 */
public class ActivityAddGoodsTypeBinding extends ViewDataBinding {

    /**
     * Inflates the views included in the layout with the given parent.
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent
     * is true), or else simply an object that provides a set of LayoutParams values for
     * root of the returned hierarchy (if attachToParent is false.)
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     * parent parameter. If false, parent is only used to create the correct subclass of LayoutParams
     * for the root view in the XML.
     * @param bindingComponent The DataBindingComponent to use with this Binding.
     * @return The ActivityAddGoodsTypeBinding for the inflated views.
     */
    @NonNull
    public static ActivityAddGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddGoodsTypeBinding)DataBindingUtil.<ViewDataBinding>inflate(
                inflater, com.caldalix.pingo.R.layout.activity_add_goods_type, parent, attachToParent,
                bindingComponent);
    }

    /**
     * Inflates the views included in the layout with the given parent.
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent
     * is true), or else simply an object that provides a set of LayoutParams values for
     * root of the returned hierarchy (if attachToParent is false.)
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     * parent parameter. If false, parent is only used to create the correct subclass of LayoutParams
     * for the root view in the XML.
     * @return The ActivityAddGoodsTypeBinding for the inflated views.
     */
    @NonNull
    public static ActivityAddGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views included in the layout.
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use with this Binding.
     * @return The ActivityAddGoodsTypeBinding for the inflated views.
     */
    @NonNull
    public static ActivityAddGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach leaves the root without parent-derived
        // LayoutParams. bind then checks the root tag.
        return bind(inflater.inflate(com.caldalix.pingo.R.layout.activity_add_goods_type, null, false),
                bindingComponent);
    }

    /**
     * Inflates the views included in the layout.
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ActivityAddGoodsTypeBinding for the inflated views.
     */
    @NonNull
    public static ActivityAddGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGoodsTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGoodsTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from another layout, or one with no
        // tag, fails here rather than yielding a binding whose views are cast to the wrong types.
        if (!"layout/activity_add_goods_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddGoodsTypeBinding(bindingComponent, view);
    }

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reachable only by id land at indices 6 to 11 of the 12-slot array built in the
        // constructor. Indices 0 to 5 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldalix.pingo.R.id.ll_goods_type1, 6);
        sViewsWithIds.put(com.caldalix.pingo.R.id.ll_goods_type2, 7);
        sViewsWithIds.put(com.caldalix.pingo.R.id.rg_goods_type3, 8);
        sViewsWithIds.put(com.caldalix.pingo.R.id.rb_goods_type_open, 9);
        sViewsWithIds.put(com.caldalix.pingo.R.id.rb_goods_type_close, 10);
        sViewsWithIds.put(com.caldalix.pingo.R.id.v_add_goods_type, 11);
    }
    // views
    @NonNull
    public final TextView button;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout llGoodsType1;
    @NonNull
    public final LinearLayout llGoodsType2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    public final RadioButton rbGoodsTypeClose;
    @NonNull
    public final RadioButton rbGoodsTypeOpen;
    @NonNull
    public final RadioGroup rgGoodsType3;
    @NonNull
    public final View vAddGoodsType;
    // variables
    @Nullable
    private com.caldalix.pingo.entity.GoodsType mBean;
    @Nullable
    private com.caldalix.pingo.ui.goods.AddGoodsTypeActivity.AddGoodsTypeEvent mEvent;
    private OnClickListenerImpl mEventToAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventToFinishAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way write-back from editText into bean.sort. mBean is copied to a local once, so the
        // null check and the setter see the same bean even if setBean runs on another thread.
        // While no bean is set, typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of bean.sort
            //         is bean.setSort((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.caldalix.pingo.entity.GoodsType bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setSort(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for bean.name, taken from mboundView1.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.name
            //         is bean.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.caldalix.pingo.entity.GoodsType bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setName(callbackArg_0);
            }
        }
    };

    public ActivityAddGoodsTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, which setBean uses to watch the bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.button = (TextView) bindings[3];
        // Only the tagged views (indices 0 to 5) have their binding tags cleared; the id-only
        // views are not touched.
        this.button.setTag(null);
        this.editText = (EditText) bindings[2];
        this.editText.setTag(null);
        this.llGoodsType1 = (LinearLayout) bindings[6];
        this.llGoodsType2 = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rbGoodsTypeClose = (RadioButton) bindings[10];
        this.rbGoodsTypeOpen = (RadioButton) bindings[9];
        this.rgGoodsType3 = (RadioGroup) bindings[8];
        this.vAddGoodsType = (View) bindings[11];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views reflect the current
        // state even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids BR.event and BR.bean match the ids passed to notifyPropertyChanged in setEvent and
        // setBean. Any other id is reported as not handled rather than thrown.
        if (BR.event == variableId) {
            setEvent((com.caldalix.pingo.ui.goods.AddGoodsTypeActivity.AddGoodsTypeEvent) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.caldalix.pingo.entity.GoodsType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.caldalix.pingo.ui.goods.AddGoodsTypeActivity.AddGoodsTypeEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Nullable
    public com.caldalix.pingo.ui.goods.AddGoodsTypeActivity.AddGoodsTypeEvent getEvent() {
        return mEvent;
    }
    public void setBean(@Nullable com.caldalix.pingo.entity.GoodsType Bean) {
        // Registers the new bean in slot 0 and drops the watch on the previous one, so its
        // property changes arrive through onFieldChange case 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.caldalix.pingo.entity.GoodsType getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.caldalix.pingo.entity.GoodsType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.caldalix.pingo.entity.GoodsType Bean, int fieldId) {
        // Field id 0 means every property may have changed, so it sets the same bit as replacing
        // the bean. Ids BR.name and BR.sort set only the bit that re-reads name or sort
        // respectively.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.sort) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String beanSort = null;
        String beanName = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener eventToAddAndroidViewViewOnClickListener = null;
        com.caldalix.pingo.ui.goods.AddGoodsTypeActivity.AddGoodsTypeEvent event = mEvent;
        android.view.View.OnClickListener eventToFinishAndroidViewViewOnClickListener = null;
        com.caldalix.pingo.entity.GoodsType bean = mBean;


        // 0x12 means event replaced or full invalidation. When event is null both listeners stay
        // null, and the views below lose their click handlers.
        if ((dirtyFlags & 0x12L) != 0) {
            // event != null

                // read event != null ? event.toAdd(view) : null
            if ((event) != (null)) {
                // read event.toAdd(view)
                    if ((mEventToAddAndroidViewViewOnClickListener) == (null)) {
                        mEventToAddAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                // Each listener object is created once and reused; setValue only swaps the event
                // it forwards to.
                eventToAddAndroidViewViewOnClickListener = mEventToAddAndroidViewViewOnClickListener.setValue(event);

                // read event != null ? event.toFinish(view) : null
                    if ((mEventToFinishAndroidViewViewOnClickListener) == (null)) {
                        mEventToFinishAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                eventToFinishAndroidViewViewOnClickListener = mEventToFinishAndroidViewViewOnClickListener.setValue(event);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, meaning full invalidation, field BR.sort, or bean replaced.
            // A null bean yields null text.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read bean != null ? bean.sort : null
                    beanSort = (bean != null) ? bean.getSort() : null;
            }
            // 0x15 = 0x10 | 0x4 | 0x1 is the name counterpart, with field BR.name in place of
            // BR.sort.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read bean != null ? bean.name : null
                    beanName = (bean != null) ? bean.getName() : null;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The button, the root layout and the ImageView all call toFinish; only mboundView4
            // calls toAdd.
            this.button.setOnClickListener(eventToFinishAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(eventToFinishAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(eventToAddAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(eventToFinishAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.editText, beanSort);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Text watchers are attached only on a full invalidation, not on every bean change.
            // They feed the two inverse listeners above.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.goods.AddGoodsTypeActivity.AddGoodsTypeEvent value;
        public OnClickListenerImpl setValue(com.caldalix.pingo.ui.goods.AddGoodsTypeActivity.AddGoodsTypeEvent value) {
            this.value = value;
            // Returning null for a null event means executeBindings never hands a view a listener
            // with no event to forward to.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAdd(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.goods.AddGoodsTypeActivity.AddGoodsTypeEvent value;
        public OnClickListenerImpl1 setValue(com.caldalix.pingo.ui.goods.AddGoodsTypeActivity.AddGoodsTypeEvent value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toFinish(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
