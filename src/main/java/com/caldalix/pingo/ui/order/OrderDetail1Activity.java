/*
 * Loads one order by the id passed in the launching intent and fills the data-bound detail screen
 * from it: the address block, action buttons chosen by delivery type and state, the
 * payment-receiver button, a collapsible list of goods rows and a group-buy picture. The inner
 * OrderDetailEvent object handles the layout's clicks and shares the fields order, orderDetails,
 * size, mState and isLoading with the load callback. Each state change goes through one update
 * request. Its reply updates the visible labels, writes the new state into the shared order and
 * posts that order on RxBus. Printing goes either to the server or through PrinterHelper, chosen
 * in a bottom sheet.
 */
package com.caldalix.pingo.ui.order;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.caldalix.pingo.R;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.common.PrinterHelper;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.ActivityOrderDetail1Binding;
import com.caldalix.pingo.databinding.DialogPickPrinterBinding;
import com.caldalix.pingo.databinding.ItemOrderGoodsBinding;
import com.caldalix.pingo.entity.Address;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.Order;
import com.caldalix.pingo.entity.OrderDetail;
import com.caldalix.pingo.entity.Spell;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.util.ImageLoader;
import com.caldalix.pingo.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderDetail1Activity extends BaseActivity {
    private ActivityOrderDetail1Binding bind;
    private Order order;
    private List<OrderDetail> orderDetails;
    /**
     * Total number of goods rows, fixed once the order loads; the more-row handler compares it
     * with the rendered child count to tell the collapsed list from the expanded one.
     */
    private int size;
    /**
     * State the pending update starts from; onNext reads it to choose which labels to change, then
     * advances it and writes it into order.
     */
    private String mState;
    /**
     * Blocks a second state-change request while one is in flight; onNext and onError both clear
     * it.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_order_detail1);
        setAppBar(bind.orderDetailToolbar1.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));
        init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        // With no extras no request is made and the screen stays unfilled.
        if (bundle != null) {
            String id = bundle.getString("id");
            getOrder(id);
        }
    }

    private void getOrder(String id) {
        AMethod.getInstance().doOrder(getToken(), id, new Observer<Base<Order>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // pd is dismissed in both onNext and onError, so the dialog closes on success, on
                // a non-zero server code and on failure.
                pd = ProgressDialog.show(cxt, "", "订单加载中....");
                listDisposable.add(d);
            }

            @Override
            public void onNext(Base<Order> base) {
                pd.dismiss();
                // Only code 0 fills the screen; any other code shows the server message and leaves
                // the views as inflated.
                if (base.getCode() == 0) {
                    order = base.getData();

                    initOrder();

                } else
                    toast(base.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                pd.dismiss();
                toast("订单加载失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initOrder() {
        if (order != null) {
            Address address = order.getAddress();
            if (address != null) {
                LogUtil.d("----address3");
                String sex = address.getSex();
                // Maps the sex code to a salutation: "0" and "1" get their titles, and an empty or
                // any other value gets an empty string, stored on the address for the layout.
                if (TextUtils.isEmpty(sex))
                    sex = "";
                else if ("0".equals(sex))
                    sex = "先生";
                else if ("1".equals(sex))
                    sex = "女士";
                else
                    sex = "";
                address.setSexName(sex);
                String orderState = order.getState();
                String distributeType = order.getDistribute_type();
                // Distribution type "1" hides the submit button and the address line; other types
                // show the submit button only for states "2" and "3", labelled for the next step.
                if ("1".equals(distributeType)) {
                    LogUtil.d("----address1");
                    bind.btnOrderDetailSubmit.setVisibility(View.GONE);
                    bind.tvOrderDetail22.setVisibility(View.GONE);
                } else {
                    // The address line is hidden only when province, city, region and detail are
                    // all empty.
                    if (TextUtils.isEmpty(address.getProvince()) && TextUtils.isEmpty(address.getCity())
                            && TextUtils.isEmpty(address.getRegion()) && TextUtils.isEmpty(address.getDetail()))
                        bind.tvOrderDetail22.setVisibility(View.GONE);
                    if ("2".equals(orderState)) {
                        bind.btnOrderDetailSubmit.setText("立即配送");
                        bind.btnOrderDetailSubmit.setVisibility(View.VISIBLE);
                    } else if ("3".equals(orderState)) {
                        bind.btnOrderDetailSubmit.setText("配送完成");
                        bind.btnOrderDetailSubmit.setVisibility(View.VISIBLE);
                    }
                }
                if (TextUtils.isEmpty(address.getName()))
                    bind.tvClientName.setVisibility(View.GONE);
                if (TextUtils.isEmpty(address.getMobile()))
                    bind.tvMobile.setVisibility(View.GONE);
            } else {
                LogUtil.d("----address4");
                // Without an address the whole address block, its line and its image are hidden.
                bind.llOrderDetail11.setVisibility(View.GONE);
                bind.tvOrderDetail22.setVisibility(View.GONE);
                bind.ivOrderDetail33.setVisibility(View.GONE);
            }
            // The receiver button shows only for pay type "3" with pay state "0"; a successful
            // onChangeReceiver sets pay state "1" and hides it again.
            if ("3".equals(order.getPaytype()) &&
                    "0".equals(order.getPaystate()))
                bind.btnOrderReceiverSubmit.setVisibility(View.VISIBLE);
            else
                bind.btnOrderReceiverSubmit.setVisibility(View.GONE);
            orderDetails = order.getOrder_details();
            if (orderDetails == null || orderDetails.size() <= 0) {
                bind.llOrderDetail44.setVisibility(View.GONE);
                bind.rlOrderMore.setVisibility(View.GONE);
            } else {
                size = orderDetails.size();
                // More than two rows start collapsed: for size 5, rows 0 and 1 are rendered and
                // the more row reports 3 remaining. Two or fewer rows render in full with the more
                // row hidden.
                if (size > 2) {
                    getMore(0, 2);
                } else {
                    getMore(0, size);
                    bind.rlOrderMore.setVisibility(View.GONE);
                }
            }
            Spell spell = order.getSpell();
            if (spell != null) {
                List<String> pics = spell.getPic_urls();
                // Only the first group-buy picture is loaded; with no pictures the image view
                // keeps its layout visibility.
                if (pics != null && pics.size() > 0) {
                    bind.ivSpell.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(bind.ivSpell, Constant.IMG_URL + pics.get(0));
                }
            }
            // The event object is bound last, so no click handler can run before order,
            // orderDetails and size are set.
            bind.setOrderBean(order);
            bind.setOrderDetailEvent(new OrderDetailEvent());
        }
    }

    /**
     * end is the exclusive end index, while size is the total count. A startAt of 0 renders the
     * collapsed first two lines; any other start appends the rest and shows the total.
     */
    private void getMore(int startAt, int end) {
        // Expanded pass: for size 5, getMore(2, 5) appends rows 2 to 4 after the two already
        // present and reports the total of 5.
        if (startAt > 0) {
            bind.rlOrderMore.setVisibility(View.VISIBLE);
            bind.tvCount.setText("总共" + end + "件");
        } else {
            bind.tvCount.setText("还有" + (size - 2) + "件");
        }
        for (int i = startAt; i < end; i++) {
            // Rows are inflated against the goods container without attaching, bound to their
            // detail, given the image base URL plus the good's picture path, then added in order.
            View view = getLayoutInflater().inflate(R.layout.item_order_goods, bind.llOrderDetail44, false);
            ItemOrderGoodsBinding itemBind = DataBindingUtil.bind(view);
            itemBind.setOrderDetail(orderDetails.get(i));
            ImageLoader.loadImage(itemBind.ivGoodsPic, Constant.IMG_URL + orderDetails.get(i).getGood().getGood_pics());
            bind.llOrderDetail44.addView(view);
        }
    }

    public class OrderDetailEvent {

        public void onMoreClick(View view) {
            // The child count tells the state: fewer children than size means collapsed, so the
            // rest are appended; otherwise the list is cleared, the first two rows re-rendered and
            // the arrow rotated back.
            if (size > bind.llOrderDetail44.getChildCount()) {
                bind.ivArrow.animate().rotationX(180);
                getMore(2, size);
            } else {
                bind.llOrderDetail44.removeAllViews();
                getMore(0, 2);
                bind.ivArrow.animate().rotationX(360);
            }
        }

        public void onSubmit(View view) {
            if (!isLoading) {
                // Reads the order's state on every tap, so after a successful move from "2" to "3"
                // the next tap sends "4"; any other state does nothing.
                mState = order.getState();
                if ("2".equals(mState)) {
                    isLoading = true;
                    changeOrderState("3");
                } else if ("3".equals(mState)) {
                    isLoading = true;
                    changeOrderState("4");
                }
            }
        }

        public void onChangeReceiver(View view) {
            if (!isLoading) {
                isLoading = true;
                // mState "5" makes onNext mark the order paid, hide the receiver button and store
                // "5" as the order state.
                mState = "5";
                changeOrderState("5");
            }
        }

        private void changeOrderState(String state) {
            if (order != null) {
                // Callers set isLoading before this call, so with no order loaded the flag stays
                // set and later taps are ignored.
                AMethod.getInstance().doOrderUpdateState(getToken(), order.getId(), state, new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        isLoading = true;
                    }

                    @Override
                    public void onNext(Base base) {
                        isLoading = false;
                        if (base.getCode() == 0) {
                            // mState still holds the starting state here: "2" becomes "3" and
                            // relabels the button, "3" becomes "4" and hides it.
                            if ("2".equals(mState)) {
                                mState = "3";
                                bind.tvOrderDetailState.setText("派送中");
                                bind.btnOrderDetailSubmit.setText("派送完成");
                            } else if ("3".equals(mState)) {
                                mState = "4";
                                bind.tvOrderDetailState.setText("派送完成");
                                bind.btnOrderDetailSubmit.setVisibility(View.GONE);
                            } else if ("5".equals(mState)) {
                                order.setPaystate("1");
                                bind.btnOrderReceiverSubmit.setVisibility(View.GONE);
                            }
                            // Runs after every successful reply, including the receiver change,
                            // before the updated order is posted on RxBus.
                            order.setState(mState);
                            RxBus.get().post(order);
                        }
                        // The server message is shown whatever the code.
                        toast(base.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        toast("更改订单状态失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }

        public void printer(View view) {
            showSheet();
        }

        private void showSheet() {
            // Each of the three choices dismisses the sheet; cloud printing asks the server, the
            // other hands the order to PrinterHelper.
            final BottomSheetDialog dialog = new BottomSheetDialog(cxt);
            // This local bind shadows the activity's binding field within this method.
            DialogPickPrinterBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_printer, null, false);
            bind.tvYun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    yunPrinter();
                    dialog.dismiss();
                }
            });
            bind.tvBlue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrinterHelper.setPrinter(cxt, order);
                    dialog.dismiss();
                }
            });
            bind.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(bind.getRoot());
            dialog.show();
        }

        private void yunPrinter() {
            if (order != null) {
                // Only the reply message or a failure toast is shown; the screen is not changed.
                AMethod.getInstance().doPrintOrder(getToken(), order.getId(), new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                    }

                    @Override
                    public void onNext(Base base) {
                        toast(base.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("请求打印失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }
    }
}
