/*
 * Shows one ordered goods line by taking an OrderDetail and writing the goods name, the priced
 * money text and the quantity text into three TextViews. setOrderDetail stores the detail, sets
 * dirty bit 1 and requests a rebind. executeBindings reads the nested Goods and rewrites all three
 * texts whenever bit 1 or the full-rebind bit 2 is set. The picture view ivGoodsPic is mapped by
 * id only and never written here. The detail is not observed, so changes inside it need another
 * setOrderDetail or invalidateAll.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.entity.Goods;
import com.caldalix.pingo.entity.OrderDetail;

/**
 * Binds one OrderDetail (goods name, price and number) to the item_order_goods layout. The picture
 * in ivGoodsPic is loaded by OrderDetail1Activity.
 */
public class ItemOrderGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The picture view takes slot 4, after the root and the three bound texts.
        sViewsWithIds.put(R.id.iv_goods_pic, 4);
    }

    @NonNull
    public final ImageView ivGoodsPic;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private OrderDetail mOrderDetail;
    /**
     * Bit 1 orderDetail, bit 2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: LinearLayout root 0, name 1, money 2, number 3, picture 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivGoodsPic = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and is covered by the mask 3 used in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.orderDetail == variableId) {
            setOrderDetail((OrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetail(@Nullable OrderDetail OrderDetail) {
        // The field is set before the flag, so the scheduled rebind reads this detail; null clears
        // the name and shows defaults.
        this.mOrderDetail = OrderDetail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.orderDetail);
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
        OrderDetail orderDetail = mOrderDetail;
        Goods orderDetailGood = null;
        String orderDetailGoodName = null;
        String orderDetailGoodMoney = null;
        int orderDetailNumber = 0;
        String moneyText = null;
        String numberText = null;

        // Mask 3 matches a new detail (1) or a full rebind (2); the first pass after the
        // constructor always matches.
        if ((dirtyFlags & 3L) != 0) {
            // A null detail leaves the goods null and the number at its default 0.
            if (orderDetail != null) {
                // read orderDetail.good
                orderDetailGood = orderDetail.getGood();
                // read orderDetail.number
                orderDetailNumber = orderDetail.getNumber();
            }
            // The goods are read separately so a detail without goods still gets a number line.
            if (orderDetailGood != null) {
                // read orderDetail.good.name
                orderDetailGoodName = orderDetailGood.getName();
                // read orderDetail.good.money
                orderDetailGoodMoney = orderDetailGood.getMoney();
            }
            // Same concatenation pattern as the other order rows: symbol plus amount, with a null
            // amount appended as the word null.
            moneyText = mboundView2.getResources().getString(R.string.money_symbol) + orderDetailGoodMoney;
            // A number of 3 gives "x3"; a null detail gives "x0".
            numberText = "x" + orderDetailNumber;
        }
        // Views are written under the same mask, after every value has been derived.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderDetailGoodName);
            TextViewBindingAdapter.setText(this.mboundView2, moneyText);
            TextViewBindingAdapter.setText(this.mboundView3, numberText);
        }
    }

    @NonNull
    public static ItemOrderGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_order_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderGoodsBinding(bindingComponent, view);
    }
}
