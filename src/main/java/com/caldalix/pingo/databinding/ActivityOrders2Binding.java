/*
 * Binds the activity_orders2 layout, which holds a root LinearLayout, an included toolbar1 layout
 * kept as its own child binding, a TabLayout and a ViewPager. The static tables give each of these
 * a slot in the array that the constructor reads its fields from. It declares no variables, so a
 * rebind only forwards to the toolbar binding. Dirty state is a bit mask guarded by the instance
 * lock: invalidateAll sets it, hasPendingBindings reads it along with the child's, and
 * executeBindings clears it before running the child. Callers enter through the static inflate and
 * bind methods, and bind rejects a view whose tag does not match this layout.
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

public class ActivityOrders2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 4 is the number of binding slots: 0 is the root, 1 the toolbar include, and 2 and 3
        // the tab and pager views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root (slot 0), carries the tag "toolbar1" and fills slot 1
        // with a binding for R.layout.toolbar1.
        sIncludes.setIncludes(0, new String[]{"toolbar1"}, new int[]{1}, new int[]{R.layout.toolbar1});
        sViewsWithIds = new SparseIntArray();
        // These views are found by their id rather than by a tag; the value is their slot in the
        // bindings array.
        sViewsWithIds.put(R.id.tl_order2, 2);
        sViewsWithIds.put(R.id.vp_order2, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final Toolbar1Binding order2Toolbar1;
    @NonNull
    public final TabLayout tlOrder2;
    @NonNull
    public final ViewPager vpOrder2;
    /**
     * Starting at -1 sets every bit, so everything counts as dirty until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrders2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; the toolbar binding is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.order2Toolbar1 = (Toolbar1Binding) bindings[1];
        // Makes this binding the container of the toolbar binding, so the toolbar's changes reach
        // onFieldChange.
        setContainedBinding(this.order2Toolbar1);
        this.tlOrder2 = (TabLayout) bindings[2];
        this.vpOrder2 = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is flag 1 from the mapping at the end; it also clears bit 0x1 left by an
            // earlier toolbar change.
            mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, so a full refresh also reaches the included views.
        order2Toolbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (order2Toolbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrder2Toolbar1((Toolbar1Binding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrder2Toolbar1(Toolbar1Binding Order2Toolbar1, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1; any other field id returns false
        // and causes no rebind.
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
            // The mask is copied and reset under the lock, so changes that arrive during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(order2Toolbar1);
    }

    @NonNull
    public static ActivityOrders2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrders2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if asked, and builds this
        // binding through bind.
        return DataBindingUtil.<ActivityOrders2Binding>inflate(inflater, R.layout.activity_orders2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrders2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrders2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_orders2, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrders2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrders2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag marks which layout it came from, so a view from any other layout fails
        // here.
        if (!"layout/activity_orders2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrders2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): order2Toolbar1
        flag 1 (0x2L): null
    flag mapping end*/
}
