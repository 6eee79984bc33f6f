/*
 * Binds the activity_qr layout, which has a LinearLayout root holding an included toolbar1 layout,
 * a TabLayout and a ViewPager. The constructor maps the inflated tree into a four-slot array and
 * keeps typed references to the views. It registers the toolbar's binding as a contained child, so
 * the toolbar's changes and rebinds flow through this binding. No variables are bound here, so the
 * dirty bits only track the toolbar and the full initial pass, and each pass just forwards to the
 * toolbar. Static inflate and bind methods create instances, and bind accepts only a view tagged
 * as this layout's root.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;

public class ActivityQrBinding extends ViewDataBinding {

    /**
     * Slot 0 (the root) includes the toolbar1 layout under the name toolbar1, and that layout's
     * binding lands in slot 1 of the four-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views with no binding expression are found by id: tl_qr fills slot 2 and vp_qr fills slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"toolbar1"},
                new int[]{1},
                new int[]{R.layout.toolbar1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_qr, 2);
        sViewsWithIds.put(R.id.vp_qr, 3);
    }

    /**
     * Bit 0x1 is the toolbar and 0x2 is the full initial pass; starting at -1 sets every bit, so
     * pending work is reported until invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;

    @Nullable
    public final Toolbar1Binding qrToolbar1;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TabLayout tlQr;

    @NonNull
    public final ViewPager vpQr;

    public ActivityQrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; field 0 is the included toolbar binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it; setRootTag below then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.qrToolbar1 = (Toolbar1Binding) bindings[1];
        // Registering the child lets this binding drive the toolbar's rebinds and report its
        // pending state.
        setContainedBinding(this.qrToolbar1);
        this.tlQr = (TabLayout) bindings[2];
        this.vpQr = (ViewPager) bindings[3];
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Only the full-pass bit is set above; the toolbar is invalidated here so both rebind on
        // the next pass.
        qrToolbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (qrToolbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQrToolbar1((Toolbar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrToolbar1(Toolbar1Binding qrToolbar1, int fieldId) {
        // Only a whole-object change (BR._all) of the toolbar sets bit 0x1; any other field id
        // returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change that arrives during the pass
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings synchronously within this pass.
        ViewDataBinding.executeBindingsOn(qrToolbar1);
    }

    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attach flag, DataBindingUtil does the inflation with the chosen
        // component.
        return DataBindingUtil.<ActivityQrBinding>inflate(inflater, R.layout.activity_qr, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return bind(inflater.inflate(R.layout.activity_qr, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view not tagged as the root of activity_qr, so bind
        // cannot wrap an arbitrary view.
        if (!"layout/activity_qr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): qrToolbar1
        flag 1 (0x2L): null
    flag mapping end*/
}
