/*
 * Connects a popup layout of four LinearLayouts and a TextView to a GoodsActivity.PopEvent
 * handler, so that clicks on three of the layouts reach its addGoods, typeManage and offed
 * methods. The constructor maps the views from the root and calls invalidateAll, and setPopEvent
 * stores a new handler; both set dirty bits and request a rebind. executeBindings takes and clears
 * those bits under the object lock, points one cached listener per action at the current handler,
 * and installs each on its layout. The static inflate and bind methods build instances, and bind
 * rejects a root whose tag does not match this layout.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.ui.goods.GoodsActivity;

public class PopGoodsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The TextView is the only view looked up by id, and mapBindings stores it in slot 4,
        // which the constructor reads as bindings[4].
        sViewsWithIds.put(R.id.textView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView textView;
    // variables
    @Nullable
    private GoodsActivity.PopEvent mPopEvent;
    /**
     * The three listener objects are created on the first executeBindings pass that has a non-null
     * PopEvent, and are reused on later passes.
     */
    private OnClickListenerImpl mPopEventTypeManageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPopEventAddGoodsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPopEventOffedAndroidViewViewOnClickListener;

    public PopGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 3 hold the LinearLayouts found through their binding tags, and 4 holds
        // the TextView found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textView = (android.widget.TextView) bindings[4];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 stands for a full rebind and still passes the
                // 0x3 mask in executeBindings, so dropping a pending 0x1 loses nothing.
                // mDirtyFlags starts with all bits set, so before this call the binding already
                // counts as pending.
                mDirtyFlags = 0x2L;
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
        // BR.popEvent is the only variable id this binding accepts. Any other id returns false and
        // changes nothing.
        if (BR.popEvent == variableId) {
            setPopEvent((GoodsActivity.PopEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null PopEvent still sets bit 0x1, and on the next pass all three click listeners are
     * cleared.
     */
    public void setPopEvent(@Nullable GoodsActivity.PopEvent PopEvent) {
        this.mPopEvent = PopEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popEvent);
        super.requestRebind();
    }
    @Nullable
    public GoodsActivity.PopEvent getPopEvent() {
        return mPopEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setPopEvent and invalidateAll can lead to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset in one locked step. A setPopEvent call made later in this
        // method sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener popEventTypeManageAndroidViewViewOnClickListener = null;
        com.caldalix.pingo.ui.goods.GoodsActivity.PopEvent popEvent = mPopEvent;
        android.view.View.OnClickListener popEventAddGoodsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener popEventOffedAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the block
        // runs. If popEvent is still null, the three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (popEvent != null) {
                        // read popEvent::typeManage
                        popEventTypeManageAndroidViewViewOnClickListener = (((mPopEventTypeManageAndroidViewViewOnClickListener == null) ? (mPopEventTypeManageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPopEventTypeManageAndroidViewViewOnClickListener).setValue(popEvent));
                        // read popEvent::addGoods
                        popEventAddGoodsAndroidViewViewOnClickListener = (((mPopEventAddGoodsAndroidViewViewOnClickListener == null) ? (mPopEventAddGoodsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPopEventAddGoodsAndroidViewViewOnClickListener).setValue(popEvent));
                        // read popEvent::offed
                        popEventOffedAndroidViewViewOnClickListener = (((mPopEventOffedAndroidViewViewOnClickListener == null) ? (mPopEventOffedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPopEventOffedAndroidViewViewOnClickListener).setValue(popEvent));
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // View 1 runs addGoods, view 2 runs typeManage and view 3 runs offed. Passing null
            // removes any listener set on an earlier pass.
            this.mboundView1.setOnClickListener(popEventAddGoodsAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(popEventTypeManageAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(popEventOffedAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static PopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopGoodsBinding>inflate(inflater, R.layout.pop_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so bind receives the layout root itself and checks
        // its tag.
        return bind(inflater.inflate(R.layout.pop_goods, null, false), bindingComponent);
    }
    @NonNull
    public static PopGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws a RuntimeException whose message
        // includes the tag that was found.
        if (!"layout/pop_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopGoodsBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GoodsActivity.PopEvent value;
        /**
         * Returns this for a non-null handler and null otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(GoodsActivity.PopEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.typeManage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GoodsActivity.PopEvent value;
        public OnClickListenerImpl1 setValue(GoodsActivity.PopEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.addGoods(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private GoodsActivity.PopEvent value;
        public OnClickListenerImpl2 setValue(GoodsActivity.PopEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.offed(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
