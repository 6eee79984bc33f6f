/*
 * Maps an inflated item_tab_kq view into three slots (the LinearLayout root, the tab icon and the
 * tab title) and exposes the two children so the owning screen can restyle them; the only state is
 * the dirty flag, which rises to 0x1 when invalidated and drops to zero once executeBindings runs.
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

import com.caldalix.pingo.R;

/**
 * Binds the item_tab_kq layout, a coupon tab of DiscountActivity: icon and title, restyled by the
 * activity. No variables.
 */
public class ItemTabKqBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in mapBindings' array: iv_tab to 1, tv_tab to 2; slot 0 is
     * kept for the root, giving three slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_tab, 1);
        sViewsWithIds.put(R.id.tv_tab, 2);
    }

    @NonNull
    public final ImageView ivTab;
    @NonNull
    public final TextView tvTab;
    /**
     * The root stays private; callers reach it through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 until the constructor's invalidateAll sets it to 0x1, so the binding reports pending work
     * from the start.
     */
    private long mDirtyFlags = -1;

    public ItemTabKqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 must be at least the largest index in sViewsWithIds plus one, or a mapped
        // view's slot would lie outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivTab = (ImageView) bindings[1];
        this.tvTab = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checked, before setRootTag
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; since nothing is bound it just marks one pass as pending.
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
    public static ItemTabKqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the item_tab_kq layout tag is accepted; anything else throws.
        if (!"layout/item_tab_kq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTabKqBinding(bindingComponent, view);
    }
}
