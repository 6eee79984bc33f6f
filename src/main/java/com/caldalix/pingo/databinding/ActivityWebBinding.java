/*
 * Binds the web screen: a root LinearLayout, an included toolbar binding and a WebView. It holds
 * no variables of its own. Its dirty flags exist to drive a first pass and to forward
 * invalidation, pending checks and execution to the toolbar binding.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;

/**
 * Binding for activity_web: the toolbar include and the WebView. No variables.
 */
public class ActivityWebBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, toolbar include 1, web view 2. The include lives inside the root
        // view and uses the toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        // The WebView is collected by its id rather than a binding tag and placed in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding webToolbar;
    @NonNull
    public final WebView webView;

    public ActivityWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot: 0 is the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webToolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.webToolbar);
        // Found by id, so there is no binding tag to clear, unlike mboundView0.
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh flag; the mapping calls it null.
            mDirtyFlags = 0x2L;
        }
        // A full invalidation also refreshes the included toolbar.
        webToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending here.
        if (webToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable ids and always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is known; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWebToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebToolbar(ToolbarBinding WebToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; any other field
        // id is ignored.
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
        synchronized (this) {
            // No views depend on the flags, so they are just zeroed. The toolbar is then refreshed
            // on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(webToolbar);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be exactly this layout's tag, or a RuntimeException naming the found
        // tag is thrown.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
