/*
 * Maps an inflated item_tab_qr view into two slots, the LinearLayout root and the tab title,
 * exposing the title for the owning screens to restyle, while a one-bit dirty flag raised by
 * invalidateAll and cleared by executeBindings is the only state.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.pingo.R;

/**
 * Binds the item_tab_qr layout, a tab title restyled by QrActivity and Orders2Activity. No
 * variables.
 */
public class ItemTabQrBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_tab goes to slot 1; slot 0 is the root, so mapBindings needs two slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_tab, 1);
    }

    @NonNull
    public final TextView tvTab;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 before invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemTabQrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 must cover index 1 from the id map plus the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.tvTab = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker on the root that bind checked, before setRootTag attaches this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules a pass through requestRebind; once that pass runs,
        // hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public static ItemTabQrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the item_tab_qr layout tag is accepted; any other tag throws.
        if (!"layout/item_tab_qr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTabQrBinding(bindingComponent, view);
    }
}
