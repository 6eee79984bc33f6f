/*
 * Maps an inflated item_write_off row into six slots, a LinearLayout root and five TextViews for
 * type, amount, content, status and time, and exposes the five texts for the adapter to fill; the
 * binding pass copies and clears the dirty flag without touching any view.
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
 * Binding for item_write_off, one verify record row. It binds no data: WriteOffAdapter sets the
 * texts itself.
 */
public class ItemWriteOffBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five text ids take slots 1 to 5; the constructor must read each field back from the same
        // slot number given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type1, 1);
        sViewsWithIds.put(R.id.tv_amount1, 2);
        sViewsWithIds.put(R.id.tv_content1, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_time1, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAmount1;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime1;
    @NonNull
    public final TextView tvType1;

    /**
     * -1 until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemWriteOffBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five mapped ids at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker bind checked, before setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);
        // Each field reads the slot its id got in the static block, e.g. tv_amount1 was put at 2
        // so tvAmount1 reads bindings[2], and tv_type1 at 1 feeds tvType1; renumbering one side
        // means renumbering the other.
        this.tvAmount1 = (TextView) bindings[2];
        this.tvContent1 = (TextView) bindings[3];
        this.tvStatus = (TextView) bindings[4];
        this.tvTime1 = (TextView) bindings[5];
        this.tvType1 = (TextView) bindings[1];

        setRootTag(root);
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
        // No variables are declared; the method reports any id as accepted while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under one lock, but no view depends on them, so the pass
        // only ends the pending state.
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
    public static ItemWriteOffBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the item_write_off layout tag is accepted; any other tag throws.
        if (!"layout/item_write_off_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWriteOffBinding(bindingComponent, view);
    }
}
