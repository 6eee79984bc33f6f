/*
 * Shows one home-menu entry by copying a MainItem's icon and name into an ImageView and a
 * TextView. setBean stores the item, sets dirty bit 0x1, notifies bean listeners and asks for a
 * rebind. executeBindings then reads both getters and writes both views. Bit 0x2 is the
 * full-rebind flag that invalidateAll sets from the constructor. No listener is registered on the
 * item, so later changes inside it appear only after another setBean or invalidateAll.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.been.MainItem;

/**
 * Binding for item_main, one home-menu entry: the item's icon (absolute URL) and name. MainItem is
 * not observable, so only setBean redraws.
 */
public class ItemMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private MainItem mBean;

    public ItemMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the LinearLayout root (0), the icon (1) and the name (2); all are
        // private because each is filled by the binding itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; together with the bean bit 0x1 it makes up the mask 0x3
            // that executeBindings tests.
            mDirtyFlags = 0x2L;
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
        if (BR.bean == variableId) {
            setBean((MainItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable MainItem Bean) {
        // The field is written before the flag, so the rebind that follows reads the new item;
        // null is accepted and clears both views.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding that watch BR.bean learn of the new value before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public MainItem getBean() {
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
            mDirtyFlags = 0;
        }
        java.lang.String beanIcon = null;
        java.lang.String beanName = null;
        MainItem bean = mBean;

        // Either a new bean (0x1) or a full rebind (0x2) refreshes both views together; the dirty
        // flag starts with every bit set, so the first pass always does this.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, beanIcon and beanName stay null and are still pushed, so the name
            // view gets null text and ImageLoader gets a null URL.
            if (bean != null) {
                // read bean.icon
                beanIcon = bean.getIcon();
                // read bean.name
                beanName = bean.getName();
            }
            // The icon string is handed to the app's ImageLoader for mboundView1.
            com.caldalix.pingo.util.ImageLoader.loadImage(this.mboundView1, beanIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
        }
    }

    @NonNull
    public static ItemMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout throws here rather than being bound.
        if (!"layout/item_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
