/*
 * Data-binding class for the toolbar layout, which maps the layout's views to fields once when it
 * is built and, having no variables, binds nothing. Building it through inflate or bind runs
 * mapBindings, stores the two views, tags the root and marks itself dirty. executeBindings then
 * only clears the dirty flag, so hasPendingBindings stays true from construction until the first
 * rebind runs.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;

/**
 * Binds the toolbar layout, included by the screens' layouts. It has no variables: the screen finds
 * the Toolbar through myToolbar and the title through its id.
 */
public class ToolbarBinding extends ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title takes slot 1 of the bindings array, and slot 0 is read below as the root
        // Toolbar.
        sViewsWithIds.put(R.id.tv_toolbar_title, 1);
    }
    // views
    @NonNull
    public final android.support.v7.widget.Toolbar myToolbar;
    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    public ToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 2 is the size of the bindings array, covering slots 0 and 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.myToolbar = (android.support.v7.widget.Toolbar) bindings[0];
        // Clears the tag the toolbar carried for mapping, and setRootTag then records this binding
        // on the root.
        this.myToolbar.setTag(null);
        this.tvToolbarTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping below, and the field starts as all ones
                // until this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // nothing is bound
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ToolbarBinding>inflate(inflater, R.layout.toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying the tag data binding writes for this layout is accepted, and any
        // other view throws before a binding is built.
        if (!"layout/toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
