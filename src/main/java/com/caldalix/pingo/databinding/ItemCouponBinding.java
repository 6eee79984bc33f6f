/*
 * Binds one Coupon to a row layout, writing its numbers, its start–end date range, its remark and
 * its name into four TextViews. Setting a bean, or a property change the bean reports, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * a lock and refreshes only the views whose bits are set. The static inflate and bind methods all
 * end in the constructor, which maps the layout's views once and marks everything dirty so that
 * the first pass fills every view.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.entity.Coupon;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemCouponBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.riv_item_coupon, 5);
        sViewsWithIds.put(R.id.iv_coupon_edit, 6);
    }

    @NonNull
    public final ImageView ivCouponEdit;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RoundedImageView rivItemCoupon;
    @NonNull
    public final RelativeLayout rlItemCoupon;
    @NonNull
    public final TextView tvItemCouponLimit;
    @NonNull
    public final TextView tvItemCouponName;
    /**
     * One bit per source of change: 0x1 bean, 0x2 name, 0x4 remark, 0x8 numbers, 0x10 started_at,
     * 0x20 ended_at, 0x40 full refresh. It starts at -1, with every bit set, until invalidateAll
     * in the constructor narrows it to 0x40.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private Coupon mBean;

    public ItemCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields; slot 0 is the bean, registered in setBean and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 1);
        // Slots 0 to 4 come from the layout's binding tags and slots 5 and 6 from sViewsWithIds; 7
        // is the size of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCouponEdit = (ImageView) bindings[6];
        this.mboundView3 = (TextView) bindings[3];
        // Clearing the tag removes the binding marker from each view that a binding expression
        // writes to; the id-only views keep their tags.
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rivItemCoupon = (RoundedImageView) bindings[5];
        this.rlItemCoupon = (RelativeLayout) bindings[0];
        this.rlItemCoupon.setTag(null);
        this.tvItemCouponLimit = (TextView) bindings[2];
        this.tvItemCouponLimit.setTag(null);
        this.tvItemCouponName = (TextView) bindings[1];
        this.tvItemCouponName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings, so every text view is
        // written once even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed, because 0x40 is inside every mask that
            // executeBindings tests, so the other bits would add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than BR.bean, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        // 5: bean
        if (BR.bean == variableId) {
            setBean((Coupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable Coupon Bean) {
        // Points observation slot 0 at the new bean, so its later property notifications reach
        // onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 is part of all four view masks, so a new bean refreshes every text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public Coupon getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBean((Coupon) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(Coupon Bean, int fieldId) {
        // BR._all means every property changed, so it is treated like a new bean. Returning true
        // asks for a rebind; a field id not listed here returns false and no view is touched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.remark) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.numbers) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.started_at) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.ended_at) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared inside one lock, so a change that arrives while views
            // are being written sets fresh bits and is applied in a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringBeanStartedAtJavaLangStringBeanEndedAt = null;
        java.lang.String beanRemark = null;
        java.lang.String beanName = null;
        java.lang.String beanNumbers = null;
        // The bean is read once into a local, so the whole pass uses the same reference
        // throughout.
        Coupon bean = mBean;
        java.lang.String beanStartedAt = null;
        java.lang.String beanEndedAt = null;

        // 0x7f covers all seven bits; the tests inside then read only the properties that are
        // needed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x71 means full refresh (0x40), new bean (0x1), or field id BR.started_at or
            // BR.ended_at. With a null bean or null dates the text is still built, e.g. "null -
            // null", because Java concatenation writes null as "null".
            if ((dirtyFlags & 0x71L) != 0) {
                if (bean != null) {
                    // read bean.started_at
                    beanStartedAt = bean.getStarted_at();
                    // read bean.ended_at
                    beanEndedAt = bean.getEnded_at();
                }
                // read (bean.started_at) + (" - ")
                javaLangStringBeanStartedAtJavaLangStringBeanEndedAt = (beanStartedAt) + (" - ");
                // read ((bean.started_at) + (" - ")) + (bean.ended_at)
                javaLangStringBeanStartedAtJavaLangStringBeanEndedAt = (javaLangStringBeanStartedAtJavaLangStringBeanEndedAt) + (beanEndedAt);
            }


            // 0x45 means refresh, new bean, or field BR.remark. The masks below are 0x43 for field
            // BR.name and 0x49 for field BR.numbers. A null bean leaves the value null and clears
            // that view's text.
            if ((dirtyFlags & 0x45L) != 0 && bean != null) {
                // read bean.remark
                beanRemark = bean.getRemark();
            }


            // Example: a BR.name notification sets 0x2. Here 0x43 & 0x2 is non-zero, so the name
            // is read and later written to tvItemCouponName, while 0x71, 0x45 and 0x49 each give 0
            // and those views keep their text.
            if ((dirtyFlags & 0x43L) != 0 && bean != null) {
                // read bean.name
                beanName = bean.getName();
            }


            if ((dirtyFlags & 0x49L) != 0 && bean != null) {
                // read bean.numbers
                beanNumbers = bean.getNumbers();
            }
        }
        // Each view is written under the same mask that computed its value, so a value left null
        // in this pass never overwrites a view whose own bit is clear.
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, beanNumbers);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringBeanStartedAtJavaLangStringBeanEndedAt);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemCouponLimit, beanRemark);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemCouponName, beanName);
        }
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container before
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.item_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that the layout gives it; any other view, or a view with no
        // tag, makes this throw.
        if (!"layout/item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponBinding(bindingComponent, view);
    }
}
