/*
 * Wraps the views of one item_devices row in a data-binding object that has no variables, so a
 * rebind never writes to any view. bind checks the root's layout tag before it constructs the
 * binding. The constructor then maps the views, attaches the binding to the root and marks it
 * dirty. The only state is mDirtyFlags, which just records whether a rebind is still pending.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalix.pingo.R;

/**
 * Binding for item_devices, one Bluetooth device row. The root is rlItemDevice; BTDeviceAdapter
 * sets the name and the click listener itself.
 */
public class ItemDevicesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_device_name has an id and no binding expression, so it is mapped by id into slot 1;
        // the root takes slot 0, which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.tv_device_name, 1);
    }

    // views
    @NonNull
    public final RelativeLayout rlItemDevice;
    @NonNull
    public final TextView tvDeviceName;

    private long mDirtyFlags = -1L;

    public ItemDevicesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rlItemDevice = (RelativeLayout) bindings[0];
        // The root's tag held the layout marker that bind checks; it is cleared before setRootTag
        // attaches this binding to the root.
        this.rlItemDevice.setTag(null);
        this.tvDeviceName = (TextView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and means a full rebind; executeBindings clears it without
            // touching any view.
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
        // No variable exists, yet this returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock makes hasPendingBindings return false
            // once a rebind has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ItemDevicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with a null tag, fails this check and
        // throws, so no binding is built over the wrong view tree.
        if (!"layout/item_devices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDevicesBinding(bindingComponent, view);
    }
}
