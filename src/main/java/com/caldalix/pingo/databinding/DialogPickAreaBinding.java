/*
 * Holds typed references to the views of the dialog_pick_area layout: a scrolling root, cancel and
 * OK text views, and three WheelPicker wheels for province, city and region. The static inflate
 * and bind helpers check the root's layout tag before they construct the binding. The constructor
 * takes each view from the array that mapBindings fills by slot index, then schedules one rebind.
 * No data is bound, so the dirty-flag cycle only sets and clears a single bit.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.caldalix.pingo.R;

public class DialogPickAreaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1, and the constructor reads the wheel slots 3 to 5 out of declaration order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_area_cancel, 1);
        sViewsWithIds.put(R.id.tv_area_ok, 2);
        sViewsWithIds.put(R.id.wheel_province, 3);
        sViewsWithIds.put(R.id.wheel_city, 4);
        sViewsWithIds.put(R.id.wheel_region, 5);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first
     * executeBindings. Bit 0x1 is the only bit this class sets on purpose.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvAreaCancel;
    @NonNull
    public final TextView tvAreaOk;
    @NonNull
    public final WheelPicker wheelCity;
    @NonNull
    public final WheelPicker wheelProvince;
    @NonNull
    public final WheelPicker wheelRegion;

    public DialogPickAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count: the root plus the five ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreaCancel = (TextView) bindings[1];
        this.tvAreaOk = (TextView) bindings[2];
        this.wheelCity = (WheelPicker) bindings[4];
        this.wheelProvince = (WheelPicker) bindings[3];
        this.wheelRegion = (WheelPicker) bindings[5];

        setRootTag(root);
        // Marks the single flag dirty and asks for a rebind, which here only clears the flags
        // again in executeBindings.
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
            // Copies the flags and zeroes them under the lock, so hasPendingBindings turns false.
            // The copy is not read afterwards because there are no views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static DialogPickAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPickAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id, unlike the parentless overload below,
        // which inflates first and then calls bind itself.
        return DataBindingUtil.<DialogPickAreaBinding>inflate(inflater, com.caldalix.pingo.R.layout.dialog_pick_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPickAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPickAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.caldalix.pingo.R.layout.dialog_pick_area, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPickAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPickAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or whose tag no longer holds this marker, fails
        // here with a RuntimeException that shows the tag it has.
        if (!"layout/dialog_pick_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPickAreaBinding(bindingComponent, view);
    }
}
