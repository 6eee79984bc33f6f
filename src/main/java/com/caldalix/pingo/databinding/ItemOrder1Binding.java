/*
 * Binds one Order to the item_order1 row, filling ten text views with its fields and with currency
 * or suffix strings from resources. A caller goes through the static factories, which check the
 * root tag and then run the constructor. The constructor collects the views and marks everything
 * dirty. setBean stores the order, sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears the dirty bits under the object lock and writes the texts only when the bean
 * bit or the invalidate-all bit is set.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.entity.Order;

public class ItemOrder1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 11 to 22 of the bindings array. Slots 0 to 10 hold the
        // views that receive text and are found through their binding tags, so the two ranges must
        // not overlap.
        sViewsWithIds.put(R.id.tv_real_money, 11);
        sViewsWithIds.put(R.id.gap, 12);
        sViewsWithIds.put(R.id.tv_all_money, 13);
        sViewsWithIds.put(R.id.tv_offer_money, 14);
        sViewsWithIds.put(R.id.tv_income_money, 15);
        sViewsWithIds.put(R.id.tv_rate, 16);
        sViewsWithIds.put(R.id.tv_pay_way, 17);
        sViewsWithIds.put(R.id.tv_order_num, 18);
        sViewsWithIds.put(R.id.tv_agency_num, 19);
        sViewsWithIds.put(R.id.tv_create_time, 20);
        sViewsWithIds.put(R.id.gap2, 21);
        sViewsWithIds.put(R.id.btn_printer, 22);
    }

    /**
     * Bit 1 marks a changed bean and bit 2 asks for a full rebind. The start value of -1 has every
     * bit set, so the first executeBindings passes both mask tests even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnPrinter;
    @NonNull
    public final View gap;
    @NonNull
    public final View gap2;
    @Nullable
    private Order mBean;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvRealMoneyText;
    @NonNull
    public final TextView tvAgencyNum;
    @NonNull
    public final TextView tvAgencyNum1;
    @NonNull
    public final TextView tvAllMoney;
    @NonNull
    public final TextView tvAllMoney1;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvCreateTime1;
    @NonNull
    public final TextView tvIncomeMoney;
    @NonNull
    public final TextView tvIncomeMoney1;
    @NonNull
    public final TextView tvOfferMoney;
    @NonNull
    public final TextView tvOfferMoney1;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvOrderNum1;
    @NonNull
    public final TextView tvPayWay;
    @NonNull
    public final TextView tvPayWay1;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvRate1;
    @NonNull
    public final TextView tvRealMoney;
    @NonNull
    public final TextView tvStatus;

    public ItemOrder1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is zero because no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Fills 23 slots, one for each index 0 to 22 used below. Each cast must match the view
        // type the layout puts in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, ItemOrder1Binding.sIncludes, ItemOrder1Binding.sViewsWithIds);
        this.btnPrinter = ((TextView) bindings[22]);
        this.gap = ((View) bindings[12]);
        this.gap2 = ((View) bindings[21]);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Views written by executeBindings have their tag cleared after lookup. Views reached only
        // by id, such as tvRealMoney and the gaps, keep their tags.
        this.rootLayout.setTag(null);
        // tvRealMoneyText in slot 1 gets the real money text. tvRealMoney in slot 11 is only
        // exposed and is never written here.
        this.tvRealMoneyText = ((TextView) bindings[1]);
        this.tvRealMoneyText.setTag(null);
        this.tvAgencyNum = ((TextView) bindings[19]);
        this.tvAgencyNum1 = ((TextView) bindings[9]);
        this.tvAgencyNum1.setTag(null);
        this.tvAllMoney = ((TextView) bindings[13]);
        this.tvAllMoney1 = ((TextView) bindings[3]);
        this.tvAllMoney1.setTag(null);
        this.tvCreateTime = ((TextView) bindings[20]);
        this.tvCreateTime1 = ((TextView) bindings[10]);
        this.tvCreateTime1.setTag(null);
        this.tvIncomeMoney = ((TextView) bindings[15]);
        this.tvIncomeMoney1 = ((TextView) bindings[5]);
        this.tvIncomeMoney1.setTag(null);
        this.tvOfferMoney = ((TextView) bindings[14]);
        this.tvOfferMoney1 = ((TextView) bindings[4]);
        this.tvOfferMoney1.setTag(null);
        this.tvOrderNum = ((TextView) bindings[18]);
        this.tvOrderNum1 = ((TextView) bindings[8]);
        this.tvOrderNum1.setTag(null);
        this.tvPayWay = ((TextView) bindings[17]);
        this.tvPayWay1 = ((TextView) bindings[7]);
        this.tvPayWay1.setTag(null);
        this.tvRate = ((TextView) bindings[16]);
        this.tvRate1 = ((TextView) bindings[6]);
        this.tvRate1.setTag(null);
        this.tvRealMoney = ((TextView) bindings[11]);
        this.tvStatus = ((TextView) bindings[2]);
        this.tvStatus.setTag(null);
        // setRootTag and invalidateAll must come after every field is assigned, because the rebind
        // they schedule reads these views.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending bean bit is dropped. That is harmless
            // because mask 3 also covers bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setBean or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.bean is the id this layout uses for bean. Any other id returns false and changes
        // nothing.
        if (BR.bean == variableId) {
            setBean((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable Order Bean) {
        // The field is assigned outside the lock, and only the flag update is synchronized.
        // executeBindings reads mBean after it takes its flag snapshot.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners of BR.bean. requestRebind then schedules executeBindings instead of
        // binding at once, so several setBean calls before a pass lead to one pass that uses the
        // last order.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public Order getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind. A mutated Order shows
        // only after setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setBean that arrives during
            // binding sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String rate;
        final String bankBillno;
        final String rateText;
        final String realMoneyText;
        final String realMoney;
        final String money;
        final String realAmountText;
        final String realAmount;
        final String createdAt;
        final String discountAmount;
        final String payTypeName;
        final String discountText;
        final String orderNum;
        final String payStateName;
        final String moneyText;
        Order bean = mBean;

        // Mask 3 covers the bean bit and the full-rebind bit. When neither is set, every local is
        // null and no view is touched.
        if ((dirtyFlags & 3L) != 0) {

            // A null bean sets every field to null, and the formatting below still runs.
            if (bean != null) {
                // read bean.rate
                rate = bean.getRate();
                // read bean.bank_billno
                bankBillno = bean.getBank_billno();
                // read bean.real_money
                realMoney = bean.getReal_money();
                // read bean.money
                money = bean.getMoney();
                // read bean.real_amount
                realAmount = bean.getReal_amount();
                // read bean.created_at
                createdAt = bean.getCreated_at();
                // read bean.discount_amount
                discountAmount = bean.getDiscount_amount();
                // read bean.payTypeName
                payTypeName = bean.getPayTypeName();
                // read bean.order_num
                orderNum = bean.getOrder_num();
                // read bean.payStateName
                payStateName = bean.getPayStateName();
            } else {
                rate = null;
                bankBillno = null;
                realMoney = null;
                money = null;
                realAmount = null;
                createdAt = null;
                discountAmount = null;
                payTypeName = null;
                orderNum = null;
                payStateName = null;
            }

            // Java concatenation turns null into the text "null". A rate of "0.38" gives "0.38"
            // followed by the qianfenhao string, and a null bean gives "null" followed by it.
            rateText = rate + tvRate1.getResources().getString(R.string.qianfenhao);

            // Each amount is prefixed by money_symbol, fetched from the target view's resources.
            // For example, a real money of "12.50" shows the symbol followed by "12.50".
            realMoneyText = tvRealMoneyText.getResources().getString(R.string.money_symbol)
                    + realMoney;

            moneyText = tvAllMoney1.getResources().getString(R.string.money_symbol)
                    + money;

            realAmountText = tvIncomeMoney1.getResources().getString(R.string.money_symbol)
                    + realAmount;

            discountText = tvOfferMoney1.getResources().getString(R.string.money_symbol)
                    + discountAmount;
        } else {
            rateText = null;
            realMoneyText = null;
            moneyText = null;
            realAmountText = null;
            discountText = null;
            rate = null;
            bankBillno = null;
            realMoney = null;
            money = null;
            realAmount = null;
            createdAt = null;
            discountAmount = null;
            payTypeName = null;
            orderNum = null;
            payStateName = null;
        }
        if ((dirtyFlags & 3L) != 0) {
            // Only five texts are formatted. The bank bill number, created time, order number, pay
            // type name and pay state name go to their views exactly as the bean returns them.
            TextViewBindingAdapter.setText(this.tvRealMoneyText, realMoneyText);
            TextViewBindingAdapter.setText(this.tvAgencyNum1, bankBillno);
            TextViewBindingAdapter.setText(this.tvAllMoney1, moneyText);
            TextViewBindingAdapter.setText(this.tvCreateTime1, createdAt);
            TextViewBindingAdapter.setText(this.tvIncomeMoney1, realAmountText);
            TextViewBindingAdapter.setText(this.tvOfferMoney1, discountText);
            TextViewBindingAdapter.setText(this.tvOrderNum1, orderNum);
            TextViewBindingAdapter.setText(this.tvPayWay1, payTypeName);
            TextViewBindingAdapter.setText(this.tvRate1, rateText);
            TextViewBindingAdapter.setText(this.tvStatus, payStateName);
        }
    }

    @NonNull
    public static ItemOrder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload lets DataBindingUtil
        // inflate the layout and create the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrder1Binding>inflate(inflater, R.layout.item_order1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrder1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_order1, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrder1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrder1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_order1_0. Any other tag, including null, throws
        // a RuntimeException instead of binding the wrong layout.
        if (!"layout/item_order1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrder1Binding(bindingComponent, view);
    }
}
