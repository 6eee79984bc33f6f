/*
 * Binds the discount screen layout: a root LinearLayout holding an included toolbar1 layout, a
 * TabLayout and a ViewPager, which are exposed as fields for the activity to set up. The static
 * tables tell mapBindings which array slot each view lands in, and the constructor casts those
 * slots into fields. The dirty-flag methods pass invalidation, pending checks and rebinding on to
 * the included toolbar binding, since executeBindings sets no view values of its own.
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

import com.caldalix.pingo.R;

public class ActivityDiscountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final Toolbar1Binding discountToolbar1;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tlDiscount;
    @NonNull
    public final ViewPager vpDiscount;

    static {
        // The count 4 matches the array mapBindings fills: slot 0 is the root, 1 the included
        // toolbar binding, 2 the tab layout and 3 the view pager. The include entry says view 0
        // holds the toolbar1 layout, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar1"}, new int[]{1}, new int[]{R.layout.toolbar1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_discount, 2);
        sViewsWithIds.put(R.id.vp_discount, 3);
    }

    public ActivityDiscountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of local observable fields. Field 0 is the included toolbar, which
        // onFieldChange routes to onChangeDiscountToolbar1.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.discountToolbar1 = (Toolbar1Binding) bindings[1];
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.discountToolbar1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.tlDiscount = (TabLayout) bindings[2];
        this.vpDiscount = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. The toolbar is invalidated as well, so its own views are
            // refreshed in the same pass.
            this.mDirtyFlags = 2;
        }
        this.discountToolbar1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, under the lock. Only when they are clear
            // does the answer depend on the toolbar binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.discountToolbar1.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDiscountToolbar1((Toolbar1Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDiscountToolbar1(Toolbar1Binding ToolBar1, int fieldId) {
        // Only field id 0 sets bit 1. Any other id from the toolbar returns false, so no rebind is
        // scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are cleared before the toolbar runs, so changes that arrive during that run
            // are kept for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.discountToolbar1);
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDiscountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_discount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_discount, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, including null,
        // throws.
        if ("layout/activity_discount_0".equals(view.getTag())) {
            return new ActivityDiscountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
