/*
 * Wraps an inflated item_simple view whose root is itself the only bound TextView; the single
 * state is a one-bit dirty flag that the constructor raises and the next binding pass clears, and
 * that pass binds no values to the view.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for item_simple, one row of the filter dropdown. The root TextView is tvSimple;
 * PopSimpleAdapter sets its text and click listener.
 */
public class ItemSimpleBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id map, mapBindings has only the root to place, at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final TextView tvSimple;

    /**
     * Starts at -1 so hasPendingBindings is already true before the constructor's invalidateAll
     * narrows it to 0x1; only executeBindings brings it back to zero.
     */
    private long mDirtyFlags = -1L;

    public ItemSimpleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 1 sizes the returned array; slot 0 always holds the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvSimple = (TextView) bindings[0];
        this.tvSimple.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on the binding keeps this write from interleaving with the read and reset in
        // executeBindings.
        synchronized (this) {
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
        // No layout variables exist, so every variable id is refused with false.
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
    public static ItemSimpleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tag set on the root by the data binding inflater names the layout; any other
        // view, or one whose tag has been cleared, throws instead of being wrapped.
        if (!"layout/item_simple_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSimpleBinding(bindingComponent, view);
    }
}
