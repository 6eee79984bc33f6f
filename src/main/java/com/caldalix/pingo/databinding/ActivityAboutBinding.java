/*
 * Binds the activity_about layout to typed view fields: the root ConstraintLayout, an included
 * toolbar1 layout with its own Toolbar1Binding, a logo image and three text views. The layout
 * binds no variables, so the dirty flags only track the included toolbar. executeBindings just
 * clears the flags and forwards to the toolbar binding. Instances come from the inflate overloads
 * or from bind, which requires the root view to carry the tag "layout/activity_about_0".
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
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;

public class ActivityAboutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final Toolbar1Binding aboutToolbar;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit value 1 marks a toolbar change and 2 marks a full invalidation; the field holds -1 until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvHotline;
    @NonNull
    public final TextView tvVersion;

    static {
        // Declares that the root in slot 0 contains toolbar1, whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar1"}, new int[]{1}, new int[]{R.layout.toolbar1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.tv_company, 4);
        sViewsWithIds.put(R.id.tv_hotline, 5);
    }

    public ActivityAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable local field, the toolbar, which onFieldChange
        // receives as id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and fills a six-element array using the slot numbers
        // set in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.aboutToolbar = (Toolbar1Binding) bindings[1];
        // Registers the toolbar binding as a child so it is executed and invalidated along with
        // this one.
        setContainedBinding(this.aboutToolbar);
        this.ivLogo = (ImageView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompany = (TextView) bindings[4];
        this.tvHotline = (TextView) bindings[5];
        this.tvVersion = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, then invalidates the toolbar too so both rebind
            // on the next pass.
            this.mDirtyFlags = 2L;
        }
        this.aboutToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if this binding has any dirty bit or the included toolbar still has
        // pending bindings.
        return aboutToolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeAboutToolbar((Toolbar1Binding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAboutToolbar(Toolbar1Binding toolbar, int fieldId) {
        // Only a whole-object change of the toolbar marks it dirty; a change to a single field
        // returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are reset to zero under the lock, so a change that arrives during
            // execution sets fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        // No view of this layout takes a bound value, so execution consists of running the
        // toolbar's bindings.
        executeBindingsOn(aboutToolbar);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind, so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag identifies this layout, so a view from any other layout is rejected.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
