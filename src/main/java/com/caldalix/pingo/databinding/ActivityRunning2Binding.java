/*
 * Binds the activity_running2 layout, which has a ConstraintLayout root holding an included
 * toolbar1 layout and a FrameLayout content area. The constructor maps the inflated tree into
 * three slots, keeps typed references, and registers the toolbar's binding as a contained child.
 * No variables are bound, so the dirty bits only track the toolbar and the full initial pass, and
 * each pass just forwards to the toolbar. Static inflate and bind methods create instances, and
 * bind accepts only a view tagged as this layout's root.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;

public class ActivityRunning2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, whose include named toolbar1 fills slot 1; fl_content is found by id
        // into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar1"},
                new int[]{1},
                new int[]{R.layout.toolbar1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
    }

    @NonNull
    public final FrameLayout flContent;


    /**
     * Bit 0x1 is the toolbar and 0x2 the full pass; -1 reports pending work until invalidateAll
     * sets it to 2.
     */
    private long mDirtyFlags = -1;

    @Nullable
    public final Toolbar1Binding r2Toolbar1;
    @NonNull
    private final ConstraintLayout mboundView0;



    public ActivityRunning2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed local field, index 0, the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // fl_content is looked up by id and keeps its tag; only the root's tag is cleared.
        this.flContent = (FrameLayout) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.r2Toolbar1 = (Toolbar1Binding) bindings[1];
        // Registering the toolbar lets this binding drive its rebinds and report its pending
        // state.
        setContainedBinding(this.r2Toolbar1);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The toolbar's own flags are reset too, so both rebind on the next pass.
        r2Toolbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here.
        if (r2Toolbar1.hasPendingBindings()) {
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
                return onChangeR2Toolbar1((Toolbar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeR2Toolbar1(Toolbar1Binding r2Toolbar1, int fieldId) {
        // Only BR._all on the toolbar sets bit 0x1; any other id returns false and schedules
        // nothing.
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
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock, so changes that arrive during the pass set bits
            // for another pass.
            mDirtyFlags = 0;
        }
        // The whole pass consists of running the toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(r2Toolbar1);
    }

    @NonNull
    public static ActivityRunning2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunning2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attach flag, DataBindingUtil inflates using the given component.
        return DataBindingUtil.<ActivityRunning2Binding>inflate(inflater, R.layout.activity_running2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRunning2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunning2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and its root is bound directly.
        return bind(inflater.inflate(R.layout.activity_running2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRunning2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunning2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view is tagged as the root of activity_running2.
        if (!"layout/activity_running2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRunning2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): r2Toolbar1
        flag 1 (0x2L): null
    flag mapping end*/
}
