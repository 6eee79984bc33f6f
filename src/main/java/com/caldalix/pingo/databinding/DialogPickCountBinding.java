/*
 * Binds the copy-count dialog layout. It exposes the OK text view and the WheelPicker for calling
 * code to wire up. Nothing is observed and no view content is bound, so the dirty flag only marks
 * whether the initial pass has run.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.caldalix.pingo.R;

/**
 * Binding for dialog_pick_count: the print-copies wheel and its OK button. It binds no data.
 */
public class DialogPickCountBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both named views are collected by id, in slots 1 and 2; slot 0 is the root, which is
        // found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_area_ok, 1);
        sViewsWithIds.put(R.id.wheel_count, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAreaOk;
    @NonNull
    public final WheelPicker wheelCount;

    /**
     * Starts at all ones; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogPickCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, because nothing here is observable.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreaOk = (TextView) bindings[1];
        // The id-found views keep their tags; only the root's binding tag is cleared above.
        this.wheelCount = (WheelPicker) bindings[2];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag; the mapping calls it null.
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
        // Copies and clears the flag under the lock, then binds nothing, so hasPendingBindings
        // reports false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static DialogPickCountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be exactly this layout's tag; otherwise a RuntimeException naming the
        // found tag is thrown.
        if (!"layout/dialog_pick_count_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPickCountBinding(bindingComponent, view);
    }
}
