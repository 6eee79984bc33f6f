/*
 * Maps an inflated layout_goods_type_pop view into three slots, a LinearLayout root, the type
 * RecyclerView and the add-type row, and exposes the list and row so the calling screen can attach
 * its adapter and listener; a one-bit dirty flag, raised on construction and cleared by the
 * binding pass, is the only state.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.caldalix.pingo.R;

/**
 * Binding for layout_goods_type_pop: the goods-type dropdown list and the "add type" row. It binds
 * no data; AddGoodsActivity sets the adapter and the click listener.
 */
public class LayoutGoodsTypePopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The list takes slot 1 and the add row slot 2; slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_pop_add_g, 1);
        sViewsWithIds.put(R.id.ll_add_new_store, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 until the constructor's invalidateAll narrows it to 0x1; executeBindings resets it to
     * zero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout llAddNewStore;
    @NonNull
    public final RecyclerView rvPopAddG;

    public LayoutGoodsTypePopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker bind checked, before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        // Slot numbers must match the static block: ll_add_new_store was given 2, rv_pop_add_g 1.
        this.llAddNewStore = (LinearLayout) bindings[2];
        this.rvPopAddG = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and marks that one pass is pending.
            mDirtyFlags = 0x1L;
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
        // No variables are declared; any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing happen under one lock; no view reads the copy, so the pass just
        // clears the pending state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static LayoutGoodsTypePopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the layout_goods_type_pop layout tag is accepted; any other tag
        // throws.
        if (!"layout/layout_goods_type_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGoodsTypePopBinding(bindingComponent, view);
    }
}
