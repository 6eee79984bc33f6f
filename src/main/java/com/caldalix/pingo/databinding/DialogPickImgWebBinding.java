/*
 * Gives callers typed access to the album, camera and cancel TextViews of the web variant of the
 * image-picking sheet. The constructor maps the inflated tree into four slots through
 * sViewsWithIds and mapBindings, stores the views and requests a first rebind. executeBindings
 * then only clears the dirty flag, because no expressions exist. bind checks the root tag before
 * it builds the binding.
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

import com.caldalix.pingo.R;

/**
 * Binding for dialog_pick_img_web, the album / camera / cancel sheet. No variables.
 */
public class DialogPickImgWebBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_album, 1);
        sViewsWithIds.put(R.id.tv_camera, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvCancel;

    public DialogPickImgWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 4 covers slot 0 for the root plus slots 1 to 3 named in sViewsWithIds; a listed
        // id missing from the layout leaves its slot, and so its field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlbum = (TextView) bindings[1];
        this.tvCamera = (TextView) bindings[2];
        this.tvCancel = (TextView) bindings[3];
        setRootTag(root);
        // Runs after setRootTag; invalidateAll sets bit 0x1 and schedules executeBindings, which
        // here only clears that bit.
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
        // No variable ids exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // nothing is bound
    }

    @NonNull
    public static DialogPickImgWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_pick_img_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPickImgWebBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
