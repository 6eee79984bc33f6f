/*
 * Binds the activity_order_detail1 layout to an Order and an OrderDetailEvent. Setters store the
 * variable, set a dirty bit and request a rebind; executeBindings later reads and clears those
 * bits and pushes order text and click listeners into the views. The constructor maps the inflated
 * view tree into 32 slots once, keeping the tagged views, the views found by id and the included
 * toolbar binding. Bit 2 marks the event, bit 4 the order, bit 8 a full invalidation and bit 1 a
 * change reported by the toolbar. The toolbar binding is invalidated, checked and executed along
 * with this one, and four reusable listener classes forward clicks to the current event object.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.entity.Address;
import com.caldalix.pingo.entity.Order;
import com.caldalix.pingo.ui.order.OrderDetail1Activity.OrderDetailEvent;

public class ActivityOrderDetail1Binding extends ViewDataBinding {
    /**
     * Describes the single include: the root view (slot 0) holds the toolbar1 layout, whose
     * binding goes in slot 22; it is filled in by the static block at the end of the class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(32);
    /**
     * Maps the ids of views that take part in no expression to slots 23 to 31, so mapBindings can
     * still find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnOrderDetailPrinter;
    @NonNull
    public final TextView btnOrderDetailSubmit;
    @NonNull
    public final TextView btnOrderReceiverSubmit;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivDw;
    @NonNull
    public final ImageView ivOrderDetail33;
    @NonNull
    public final ImageView ivSpell;
    @NonNull
    public final LinearLayout llOrderDetail11;
    @NonNull
    public final LinearLayout llOrderDetail44;
    /**
     * The mboundView fields are views with no id that are reached only through the binding, each
     * numbered by its slot in the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    public final Toolbar1Binding orderDetailToolbar1;
    @NonNull
    public final RelativeLayout rlOrderMore;
    @NonNull
    public final TextView tvBankNum;
    @NonNull
    public final TextView tvClientName;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvOrderDetail22;
    @NonNull
    public final TextView tvOrderDetailSex;
    @NonNull
    public final TextView tvOrderDetailState;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvRealGet;
    @NonNull
    public final TextView tvRealPay;
    /**
     * One cached listener per click action, created on the first rebind with a non-null event and
     * then reused, with only its target replaced by setValue.
     */
    private OnClickListenerImpl2 mOrderDetailEventOnChangeReceiverAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOrderDetailEventOnMoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mOrderDetailEventOnSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mOrderDetailEventPrinterAndroidViewViewOnClickListener;
    @Nullable
    private OrderDetailEvent mOrderDetailEvent;
    @Nullable
    private Order mOrderBean;
    /**
     * Bits: 1 toolbar change, 2 event, 4 order, 8 full invalidation. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 8, which still
     * satisfies both the 10 and 12 masks in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderDetail1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the toolbar include is that field, with
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Slots 0 to 21 are views tagged for expressions, 22 is the toolbar include and 23 to 31
        // come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.btnOrderDetailPrinter = (TextView) bindings[21];
        // Clearing the tag removes the binding marker from each expression-bound view; views found
        // only by id, such as ivArrow, keep their tags untouched.
        this.btnOrderDetailPrinter.setTag(null);
        this.btnOrderDetailSubmit = (TextView) bindings[20];
        this.btnOrderDetailSubmit.setTag(null);
        this.btnOrderReceiverSubmit = (TextView) bindings[19];
        this.btnOrderReceiverSubmit.setTag(null);
        this.ivArrow = (ImageView) bindings[30];
        this.ivDw = (ImageView) bindings[26];
        this.ivOrderDetail33 = (ImageView) bindings[27];
        this.ivSpell = (ImageView) bindings[31];
        this.llOrderDetail11 = (LinearLayout) bindings[25];
        this.llOrderDetail44 = (LinearLayout) bindings[28];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderDetailToolbar1 = (Toolbar1Binding) bindings[22];
        // Registers the toolbar as a child binding so its rebinds and lifecycle follow this one.
        this.setContainedBinding(this.orderDetailToolbar1);
        this.rlOrderMore = (RelativeLayout) bindings[8];
        this.rlOrderMore.setTag(null);
        this.tvBankNum = (TextView) bindings[24];
        this.tvClientName = (TextView) bindings[4];
        this.tvClientName.setTag(null);
        this.tvCount = (TextView) bindings[29];
        this.tvMobile = (TextView) bindings[6];
        this.tvMobile.setTag(null);
        this.tvOrderDetail22 = (TextView) bindings[7];
        this.tvOrderDetail22.setTag(null);
        this.tvOrderDetailSex = (TextView) bindings[5];
        this.tvOrderDetailSex.setTag(null);
        this.tvOrderDetailState = (TextView) bindings[2];
        this.tvOrderDetailState.setTag(null);
        this.tvOrderNum = (TextView) bindings[23];
        this.tvRealGet = (TextView) bindings[17];
        this.tvRealGet.setTag(null);
        this.tvRealPay = (TextView) bindings[16];
        this.tvRealPay.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root returns
        // this instance.
        this.setRootTag(root);
        // Must come last: it sets the full-invalidation bit and schedules the first
        // executeBindings, which needs every field above to be assigned.
        this.invalidateAll();
    }

    /**
     * Inflates through DataBindingUtil with the default component; when attachToRoot is true the
     * new tree is added to root.
     */
    public static ActivityOrderDetail1Binding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetail1Binding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderDetail1Binding) DataBindingUtil.inflate(inflater, R.layout.activity_order_detail1, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderDetail1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * applies here too.
     */
    public static ActivityOrderDetail1Binding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order_detail1, null, false), bindingComponent);
    }

    public static ActivityOrderDetail1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetail1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; a view from another layout or one not inflated
        // for binding fails here with a RuntimeException naming the tag it found.
        if (!"layout/activity_order_detail1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityOrderDetail1Binding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the single bit 8 is enough because both masks in
            // executeBindings include it, so every view and listener is refreshed.
            this.mDirtyFlags = 8L;
        }

        // The child is invalidated too, so a full refresh reaches the toolbar views.
        this.orderDetailToolbar1.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set here, including bit 1 from the toolbar, counts as pending; otherwise the
            // answer depends on the toolbar alone.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.orderDetailToolbar1.hasPendingBindings();
    }

    /**
     * Returns false for ids other than BR.orderDetailEvent (event) and BR.orderBean (order), so the
     * caller can tell that the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the two ids below are handled, and each cast assumes the caller passes a matching
        // type, or null.
        boolean variableSet = true;
        if (BR.orderDetailEvent == variableId) {
            this.setOrderDetailEvent((OrderDetailEvent) variable);
        } else if (BR.orderBean == variableId) {
            this.setOrderBean((Order) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOrderDetailEvent(@Nullable OrderDetailEvent OrderDetailEvent) {
        // The field is written before the flag so that the next executeBindings, which reads the
        // field after taking the flags, sees the new value.
        this.mOrderDetailEvent = OrderDetailEvent;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies observers of this binding itself, separate from the view rebind requested on
        // the next line.
        this.notifyPropertyChanged(BR.orderDetailEvent);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailEvent getOrderDetailEvent() {
        return this.mOrderDetailEvent;
    }

    public void setOrderBean(@Nullable Order OrderBean) {
        // Setting null is allowed; the next pass then writes the null-derived texts described in
        // executeBindings.
        this.mOrderBean = OrderBean;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Nullable
    public Order getOrderBean() {
        return this.mOrderBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeOrderDetailToolbar1;
        switch (localFieldId) {
            // Local field 0 is the only observed field, the toolbar include; other ids report no
            // change.
            case 0:
                onChangeOrderDetailToolbar1 = this.onChangeOrderDetailToolbar1((Toolbar1Binding) object, fieldId);
                break;
            default:
                onChangeOrderDetailToolbar1 = false;
        }
        return onChangeOrderDetailToolbar1;
    }

    private boolean onChangeOrderDetailToolbar1(Toolbar1Binding OrderDetailToolbar1, int fieldId) {
        boolean changed;
        // Only an all-properties change from the toolbar sets bit 1. No mask in executeBindings
        // tests that bit, so its effect is to force a pass that ends in executeBindingsOn for the
        // toolbar.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String orderBeanAddressProvinceOrderBeanAddressCityOrderBeanAddressRegionOrderBeanAddressDetail = null;
        String javaLangStringOrderBeanDispatchCost = null;
        String orderBeanMoney = null;
        String orderBeanCreatedAt = null;
        String javaLangStringOrderBeanMoney = null;
        String orderBeanRate = null;
        String orderBeanAddressProvince = null;
        String orderBeanDiscountAmount = null;
        String javaLangStringOrderBeanDiscountAmount = null;
        String orderBeanAddressMobile = null;
        String orderBeanRealMoney = null;
        String javaLangStringOrderBeanRateJavaLangString = null;
        String orderBeanAddressRegion = null;
        String javaLangStringOrderBeanCreatedAt = null;
        String javaLangStringOrderBeanRealMoney = null;
        String orderBeanAddressSexName = null;
        String orderBeanAddressCity = null;
        String orderBeanDistributeTypeName = null;
        OrderDetailEvent orderDetailEvent = this.mOrderDetailEvent;
        String orderBeanRealAmount = null;
        Order orderBean = this.mOrderBean;
        String orderBeanStateName = null;
        View.OnClickListener orderDetailEventOnSubmitAndroidViewViewOnClickListener = null;
        String orderBeanAddressName = null;
        String orderBeanOrderNum = null;
        String orderBeanDispatchCost = null;
        View.OnClickListener orderDetailEventOnMoreClickAndroidViewViewOnClickListener = null;
        View.OnClickListener orderDetailEventOnChangeReceiverAndroidViewViewOnClickListener = null;
        String javaLangStringOrderBeanRealAmount = null;
        Address orderBeanAddress = null;
        String orderBeanAddressDetail = null;
        String orderBeanBankBillno = null;
        View.OnClickListener orderDetailEventPrinterAndroidViewViewOnClickListener = null;
        String orderBeanRemark = null;
        String orderBeanPayTypeName = null;

        OnClickListenerImpl impl;
        OnClickListenerImpl1 impl1;
        OnClickListenerImpl2 impl2;
        OnClickListenerImpl3 impl3;
        // Mask 10 is event or full invalidation. With a null event this block is skipped, all four
        // listener locals stay null, and the views below have their click listeners cleared.
        if ((dirtyFlags & 10L) != 0L && orderDetailEvent != null) {
            if (this.mOrderDetailEventOnSubmitAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mOrderDetailEventOnSubmitAndroidViewViewOnClickListener = impl;
            } else {
                impl = this.mOrderDetailEventOnSubmitAndroidViewViewOnClickListener;
            }

            // setValue swaps the target of the reused instance and returns it; it would return
            // null only for a null event, which the guard above already excludes.
            orderDetailEventOnSubmitAndroidViewViewOnClickListener = impl.setValue(orderDetailEvent);

            if (this.mOrderDetailEventOnMoreClickAndroidViewViewOnClickListener == null) {
                impl1 = new OnClickListenerImpl1();
                this.mOrderDetailEventOnMoreClickAndroidViewViewOnClickListener = impl1;
            } else {
                impl1 = this.mOrderDetailEventOnMoreClickAndroidViewViewOnClickListener;
            }

            orderDetailEventOnMoreClickAndroidViewViewOnClickListener = impl1.setValue(orderDetailEvent);

            if (this.mOrderDetailEventOnChangeReceiverAndroidViewViewOnClickListener == null) {
                impl2 = new OnClickListenerImpl2();
                this.mOrderDetailEventOnChangeReceiverAndroidViewViewOnClickListener = impl2;
            } else {
                impl2 = this.mOrderDetailEventOnChangeReceiverAndroidViewViewOnClickListener;
            }

            orderDetailEventOnChangeReceiverAndroidViewViewOnClickListener = impl2.setValue(orderDetailEvent);

            if (this.mOrderDetailEventPrinterAndroidViewViewOnClickListener == null) {
                impl3 = new OnClickListenerImpl3();
                this.mOrderDetailEventPrinterAndroidViewViewOnClickListener = impl3;
            } else {
                impl3 = this.mOrderDetailEventPrinterAndroidViewViewOnClickListener;
            }

            orderDetailEventPrinterAndroidViewViewOnClickListener = impl3.setValue(orderDetailEvent);
        }

        // Mask 12 is order or full invalidation. With a null order every getter result stays null
        // and the string concatenations below turn it into the text "null".
        if ((dirtyFlags & 12L) != 0L) {
            if (orderBean != null) {
                orderBeanMoney = orderBean.getMoney();
                orderBeanCreatedAt = orderBean.getCreated_at();
                orderBeanRate = orderBean.getRate();
                orderBeanDiscountAmount = orderBean.getDiscount_amount();
                orderBeanRealMoney = orderBean.getReal_money();
                orderBeanDistributeTypeName = orderBean.getDistributeTypeName();
                orderBeanRealAmount = orderBean.getReal_amount();
                orderBeanStateName = orderBean.getStateName();
                orderBeanOrderNum = orderBean.getOrder_num();
                orderBeanDispatchCost = orderBean.getDispatch_cost();
                orderBeanAddress = orderBean.getAddress();
                orderBeanBankBillno = orderBean.getBank_billno();
                orderBeanRemark = orderBean.getRemark();
                orderBeanPayTypeName = orderBean.getPayTypeName();
            }

            // Prefixes the yen sign, for example money "12.50" gives "¥12.50"; a null amount gives
            // "¥null".
            javaLangStringOrderBeanMoney = "\u00a5" + orderBeanMoney;
            javaLangStringOrderBeanCreatedAt = "下单时间：" + orderBeanCreatedAt;
            String javaLangStringOrderBeanRate = "费率：" + orderBeanRate;
            // Discount shows with a minus sign and dispatch cost with a plus sign, for example
            // discount "2" gives "-¥2" and cost "5" gives "+¥5".
            javaLangStringOrderBeanDiscountAmount = "-\u00a5" + orderBeanDiscountAmount;
            javaLangStringOrderBeanRealMoney = "\u00a5" + orderBeanRealMoney;
            javaLangStringOrderBeanRealAmount = "\u00a5" + orderBeanRealAmount;
            javaLangStringOrderBeanDispatchCost = "+\u00a5" + orderBeanDispatchCost;
            // A null address leaves all seven address parts null; the strings above have already
            // been built from the order alone.
            if (orderBeanAddress != null) {
                orderBeanAddressProvince = orderBeanAddress.getProvince();
                orderBeanAddressMobile = orderBeanAddress.getMobile();
                orderBeanAddressRegion = orderBeanAddress.getRegion();
                orderBeanAddressSexName = orderBeanAddress.getSexName();
                orderBeanAddressCity = orderBeanAddress.getCity();
                orderBeanAddressName = orderBeanAddress.getName();
                orderBeanAddressDetail = orderBeanAddress.getDetail();
            }

            // Appends the per-mille sign after the rate label, so rate "6" is shown as the label
            // followed by "6‰".
            javaLangStringOrderBeanRateJavaLangString = javaLangStringOrderBeanRate + "\u2030";
            // The four address parts are joined without separators, for example "A", "B", "C", "D"
            // gives "ABCD"; a null address gives "nullnullnullnull".
            String orderBeanAddressProvinceOrderBeanAddressCity = orderBeanAddressProvince + orderBeanAddressCity;
            String orderBeanAddressProvinceOrderBeanAddressCityOrderBeanAddressRegion = orderBeanAddressProvinceOrderBeanAddressCity + orderBeanAddressRegion;
            orderBeanAddressProvinceOrderBeanAddressCityOrderBeanAddressRegionOrderBeanAddressDetail = orderBeanAddressProvinceOrderBeanAddressCityOrderBeanAddressRegion + orderBeanAddressDetail;
        }

        // Listeners are assigned only when the event or everything changed, so an order-only
        // update leaves them as they were.
        if ((dirtyFlags & 10L) != 0L) {
            this.btnOrderDetailPrinter.setOnClickListener(orderDetailEventPrinterAndroidViewViewOnClickListener);
            this.btnOrderDetailSubmit.setOnClickListener(orderDetailEventOnSubmitAndroidViewViewOnClickListener);
            this.btnOrderReceiverSubmit.setOnClickListener(orderDetailEventOnChangeReceiverAndroidViewViewOnClickListener);
            this.rlOrderMore.setOnClickListener(orderDetailEventOnMoreClickAndroidViewViewOnClickListener);
        }

        // The same order mask gates the text writes, so an event-only update never touches the
        // text views.
        if ((dirtyFlags & 12L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view shows, which avoids needless relayouts on repeated passes.
            TextViewBindingAdapter.setText(this.mboundView1, orderBeanOrderNum);
            TextViewBindingAdapter.setText(this.mboundView10, orderBeanDistributeTypeName);
            TextViewBindingAdapter.setText(this.mboundView11, javaLangStringOrderBeanMoney);
            TextViewBindingAdapter.setText(this.mboundView12, javaLangStringOrderBeanDispatchCost);
            TextViewBindingAdapter.setText(this.mboundView13, javaLangStringOrderBeanDiscountAmount);
            TextViewBindingAdapter.setText(this.mboundView14, orderBeanRemark);
            TextViewBindingAdapter.setText(this.mboundView15, javaLangStringOrderBeanRateJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView18, javaLangStringOrderBeanCreatedAt);
            TextViewBindingAdapter.setText(this.mboundView3, orderBeanBankBillno);
            TextViewBindingAdapter.setText(this.mboundView9, orderBeanPayTypeName);
            TextViewBindingAdapter.setText(this.tvClientName, orderBeanAddressName);
            TextViewBindingAdapter.setText(this.tvMobile, orderBeanAddressMobile);
            TextViewBindingAdapter.setText(this.tvOrderDetail22, orderBeanAddressProvinceOrderBeanAddressCityOrderBeanAddressRegionOrderBeanAddressDetail);
            TextViewBindingAdapter.setText(this.tvOrderDetailSex, orderBeanAddressSexName);
            TextViewBindingAdapter.setText(this.tvOrderDetailState, orderBeanStateName);
            TextViewBindingAdapter.setText(this.tvRealGet, javaLangStringOrderBeanRealMoney);
            TextViewBindingAdapter.setText(this.tvRealPay, javaLangStringOrderBeanRealAmount);
        }

        // Runs the toolbar's own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(this.orderDetailToolbar1);
    }

    static {
        // Index 0 is the root layout that contains the include, 22 is the slot for the toolbar
        // binding and R.layout.toolbar1 is the layout it inflates.
        sIncludes.setIncludes(0, new String[]{"toolbar1"}, new int[]{22}, new int[]{R.layout.toolbar1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_num, 23);
        sViewsWithIds.put(R.id.tv_bank_num, 24);
        sViewsWithIds.put(R.id.ll_order_detail_11, 25);
        sViewsWithIds.put(R.id.iv_dw, 26);
        sViewsWithIds.put(R.id.iv_order_detail_33, 27);
        sViewsWithIds.put(R.id.ll_order_detail_44, 28);
        sViewsWithIds.put(R.id.tv_count, 29);
        sViewsWithIds.put(R.id.iv_arrow, 30);
        sViewsWithIds.put(R.id.iv_spell, 31);
    }

    /**
     * Forwards clicks on btnOrderReceiverSubmit to onChangeReceiver of the stored event.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private OrderDetailEvent value;

        public OnClickListenerImpl2 setValue(OrderDetailEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller clear the view's listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onChangeReceiver(arg0);
        }
    }

    /**
     * Forwards clicks on rlOrderMore to onMoreClick of the stored event.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private OrderDetailEvent value;

        public OnClickListenerImpl1 setValue(OrderDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onMoreClick(arg0);
        }
    }

    /**
     * Forwards clicks on btnOrderDetailPrinter to printer of the stored event.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private OrderDetailEvent value;

        public OnClickListenerImpl3 setValue(OrderDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.printer(arg0);
        }
    }

    /**
     * Forwards clicks on btnOrderDetailSubmit to onSubmit of the stored event.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrderDetailEvent value;

        public OnClickListenerImpl setValue(OrderDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // value is whatever setValue stored last, so replacing the event on the binding
            // retargets this same instance without a new setOnClickListener being needed for the
            // target to change.
            this.value.onSubmit(arg0);
        }
    }
}
