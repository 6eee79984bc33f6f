/*
 * Shows one transaction from a Running bean as five texts: trade number, amount, date, store name
 * and employee name. setBean stores the bean, sets bit 0x1 and requests a rebind. executeBindings
 * reads the bean, then its nested store and user, builds the prefixed strings and writes all five
 * views whenever 0x1 or the full-rebind bit 0x2 is set. Nothing is observed, so later changes
 * inside the bean show only after another setBean or invalidateAll.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.entity.Running;

/**
 * Binds a Running to item_running: trade number, amount, date, store name and user name. The
 * bean is not observable, so it is shown as it was at setBean.
 */
public class ItemRunningBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStoreName;
    // variables
    @Nullable
    private Running mBean;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with just the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRunningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots in layout order: root 0, trade number 1, amount 2, tvDate 3, tvStoreName 4,
        // tvName 5; this differs from the field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvName = (TextView) bindings[5];
        this.tvName.setTag(null);
        this.tvStoreName = (TextView) bindings[4];
        this.tvStoreName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind half of the mask 0x3 tested in executeBindings.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((Running) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable Running Bean) {
        // The field is set before the flag, so the scheduled rebind reads this bean; null is
        // accepted.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Running bean = mBean;
        Running.DealStore beanStore = null;
        Running.DealUser beanUser = null;
        java.lang.String beanTradeFund = null;
        java.lang.String beanTradeNumber = null;
        java.lang.String beanDatedAt = null;
        java.lang.String beanStoreName = null;
        java.lang.String beanUserUsername = null;
        java.lang.String mboundView1TradeNumber = null;
        java.lang.String mboundView2MoneySymbolTradeFund = null;
        java.lang.String tvStoreNameStoreName = null;
        java.lang.String tvNameUsername = null;

        // 0x3 means new bean or full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves every value null, and the texts below still get built from those
            // nulls.
            if (bean != null) {
                beanTradeFund = bean.getTrade_fund();
                beanTradeNumber = bean.getTrade_number();
                beanDatedAt = bean.getDated_at();
                beanStore = bean.getStore();
                beanUser = bean.getUser();
            }
            // Store and user are each null-checked, so a missing store or user only affects its
            // own line.
            if (beanStore != null) {
                beanStoreName = beanStore.getName();
            }
            if (beanUser != null) {
                beanUserUsername = beanUser.getUsername();
            }
            // Concatenation turns a null into the word null; for example, a null bean shows
            // "交易编号：null" and "门店：null".
            mboundView1TradeNumber = "交易编号：" + beanTradeNumber;
            // The amount is the currency symbol from resources followed by trade_fund, in the same
            // pattern as the order rows.
            mboundView2MoneySymbolTradeFund = (mboundView2.getResources().getString(R.string.money_symbol)) + (beanTradeFund);
            tvStoreNameStoreName = "门店：" + beanStoreName;
            tvNameUsername = "员工：" + beanUserUsername;
        }
        // All five views are written under the same mask once every string is built; tvDate gets
        // the raw date, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1TradeNumber);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2MoneySymbolTradeFund);
            TextViewBindingAdapter.setText(this.tvDate, beanDatedAt);
            TextViewBindingAdapter.setText(this.tvName, tvNameUsername);
            TextViewBindingAdapter.setText(this.tvStoreName, tvStoreNameStoreName);
        }
    }

    @NonNull
    public static ItemRunningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout throws here rather than being bound.
        if (!"layout/item_running_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRunningBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
