/*
 * Maps an inflated layout_simple_pop view into two slots, a LinearLayout root and the dropdown
 * RecyclerView, exposing the list for the caller's adapter, while a one-bit dirty flag raised on
 * construction and cleared by executeBindings is the only state.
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
 * Binding for layout_simple_pop, the filter dropdown of the order and flow screens. It binds no
 * data; the caller sets the list's adapter.
 */
public class LayoutSimplePopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // rv_pop_simple takes slot 1; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_pop_simple, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvPopSimple;

    /**
     * -1 until the constructor's invalidateAll sets it to 0x1, so work is reported pending from
     * the start.
     */
    private long mDirtyFlags = -1L;

    public LayoutSimplePopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots cover the root and the one mapped id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker bind checked, before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        // Reads slot 1, the index given to rv_pop_simple above; both numbers must change together.
        this.rvPopSimple = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that returns the flag to zero; nothing else happens in it.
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // nothing is bound
    }

    @NonNull
    public static LayoutSimplePopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the layout_simple_pop layout tag is accepted; any other tag throws.
        if (!"layout/layout_simple_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSimplePopBinding(bindingComponent, view);
    }
}
