/*
 * Maps the coupon screen's root SwipeRefreshLayout and the RecyclerView inside it to public
 * fields, so the fragment can drive the refresh gesture and the list itself. mapBindings puts the
 * root in slot 0 and the view with id rv_coupons in slot 1. The binding then tracks only a single
 * full-refresh flag, because the layout binds no data.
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

import com.caldalix.pingo.R;

/**
 * Binds the fragment_discount layout: slot 0 is the root SwipeRefreshLayout, slot 1 the coupon list. No
 * variables.
 */
public class FragmentDiscountBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_coupons, 1);
    }

    @NonNull
    public final RecyclerView rvCoupons;
    @NonNull
    public final SwipeRefreshLayout srlCoupon;
    private long mDirtyFlags = -1;

    public FragmentDiscountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root plus the one id; the casts throw ClassCastException if the layout's
        // root or rv_coupons changes type.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rvCoupons = (RecyclerView) bindings[1];
        this.srlCoupon = (SwipeRefreshLayout) bindings[0];
        // Only the root's tag is cleared; the RecyclerView is located by id, so its tag is left
        // alone.
        this.srlCoupon.setTag(null);
        setRootTag(root);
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
    public static FragmentDiscountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag that does not match, including a null tag, fails here with a RuntimeException that
        // names the tag.
        if (!"layout/fragment_discount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiscountBinding(bindingComponent, view);
    }
}
