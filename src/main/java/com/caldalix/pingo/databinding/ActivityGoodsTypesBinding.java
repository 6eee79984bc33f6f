/*
 * Wires the activity_goods_types views and passes rebinds on to the included toolbar binding. The
 * constructor maps the four tagged views, registers the toolbar binding so its changes reach
 * onFieldChange, and then invalidates. executeBindings clears the dirty bits and only runs the
 * toolbar's pending bindings, since no view here has an expression.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;

/**
 * Binding for activity_goods_types: an included toolbar1 and a refreshable list of goods types.
 * It binds no variables; the edit and delete buttons call the activity through android:onClick.
 */
public class ActivityGoodsTypesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: root layout 0, included toolbar 1, swipe layout 2, list 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, index 0, includes toolbar1 under the tag "toolbar1", and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar1"},
                new int[]{1},
                new int[]{R.layout.toolbar1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_goods_type, 2);
        sViewsWithIds.put(R.id.rv_goods_type, 3);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 2, which is flag
     * 1, the invalidate-all bit.
     */
    private long mDirtyFlags = -1;

    @Nullable
    public final Toolbar1Binding goodsTypeToolbar1;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final RecyclerView rvGoodsType;

    @NonNull
    public final SwipeRefreshLayout srlGoodsType;

    public ActivityGoodsTypesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, 0, used by the included toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsTypeToolbar1 = (Toolbar1Binding) bindings[1];
        // Registers the child so any change it reports arrives as onFieldChange slot 0.
        setContainedBinding(this.goodsTypeToolbar1);
        this.srlGoodsType = (SwipeRefreshLayout) bindings[2];
        this.rvGoodsType = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated too, so a full rebind also redraws the toolbar.
        goodsTypeToolbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts as pending here as well.
        if (goodsTypeToolbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables. Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsTypeToolbar1((Toolbar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsTypeToolbar1(Toolbar1Binding goodsTypeToolbar1, int fieldId) {
        // Only a whole-binding change from the toolbar marks flag 0. Any other field id returns
        // false.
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
            // The bits are read and cleared under the lock, but here they select no views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(goodsTypeToolbar1);
    }

    @NonNull
    public static ActivityGoodsTypesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for activity_goods_types. Otherwise a
        // RuntimeException names the tag it found.
        if (!"layout/activity_goods_types_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsTypesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): goodsTypeToolbar1
        flag 1 (0x2L): null
    flag mapping end*/
}
