/*
 * Shows a paged, filterable list of orders and lets staff move an order on to its next state.
 * onCreate seeds an OrderBean with paging and the arguments, then onCreateView binds the layout,
 * wires the list, starts the first refresh and subscribes to RxBus for pushed order updates.
 * Filters chosen through popups and a date picker are written into the bean, and requestData sends
 * only the filters that are set, together with the page number. The fields order, clickPosition
 * and mState hold the last tapped row and are shared by the item callbacks, changeOrderState and
 * the RxBus consumer.
 */
package com.caldalix.pingo.ui.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.Order2Adapter;
import com.caldalix.pingo.adapter.PopSimpleAdapter;
import com.caldalix.pingo.been.OrderBean;
import com.caldalix.pingo.been.Simple;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.FragmentOrder2Binding;
import com.caldalix.pingo.databinding.LayoutSimplePopBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.BaseList;
import com.caldalix.pingo.entity.Hand;
import com.caldalix.pingo.entity.Order;
import com.caldalix.pingo.entity.StoreSimple;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseFragment;
import com.caldalix.pingo.util.LogUtil;
import com.caldalix.pingo.widget.SublimePickerFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Hosts one order list. Its arguments select which orders are listed and whether the filter panel
 * is shown.
 */
public class Order2Fragment extends BaseFragment {

    /**
     * Binding for the fragment layout. It is set in onCreateView, and every callback below reaches
     * views through it, so none may run before that.
     */
    private FragmentOrder2Binding bind;

    /**
     * Holds the paging, loading and filter state shown by the layout. The same object is read by
     * requestData, so a filter set here is sent on the next request.
     */
    private OrderBean bean;
    /**
     * Rows currently shown. A first page replaces it, and later pages are appended to it.
     */
    private List<Order> mList;
    private Order2Adapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Popup option lists. Each entry pairs the id sent to the server with the label shown; the
     * store and staff lists start empty and are filled from the server on first use.
     */
    private List<Simple> lPayTypes;
    private List<Simple> lPayState;
    private List<Simple> lDistributeType;
    private List<Simple> lStore;
    private List<Simple> lHands;

    /**
     * Packs the two values into arguments so that onCreate can read them back.
     */
    public static Order2Fragment newInstance(String type, int interType) {
        Order2Fragment fragment = new Order2Fragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("inter_type", interType);
        fragment.setArguments(args);
        return fragment;
    }

    public Order2Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paging starts at page 1 with 10 rows per page. The load-more check in scrollListener
        // compares against this page size.
        bean = new OrderBean();
        bean.setPage(1);
        bean.setPagesize(10);
        bean.setLoading(false);
        if (getArguments() != null) {
            bean.setType(getArguments().getString("type"));
            bean.setInterType(getArguments().getInt("inter_type"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_order2, container, false);
        init();
        registerObs();
        return bind.getRoot();
    }

    private void init() {
        // An interType of 0 hides the filter panel and its submit button, leaving only the list.
        if (bean.getInterType() == 0) {
            bind.clItem.setVisibility(View.GONE);
            bind.btnSubmit.setVisibility(View.GONE);
        }
        bind.setBean(bean);
        bind.setEvent(new Order2Event());
        lDistributeType = new ArrayList<>();
        lPayState = new ArrayList<>();
        lPayTypes = new ArrayList<>();
        lStore = new ArrayList<>();
        lHands = new ArrayList<>();
        // The ids here are the values sent as distribute_type, paytype and paystate, and the texts
        // are the labels the popup shows.
        lDistributeType.add(new Simple("0", "人工配送"));
        lDistributeType.add(new Simple("1", "到店消费"));
        lPayTypes.add(new Simple("0", "微信支付"));
        lPayTypes.add(new Simple("1", "支付宝支付"));
        lPayState.add(new Simple("0", "未支付"));
        lPayState.add(new Simple("1", "已支付"));

        adapter = new Order2Adapter(cxt);
        bind.rv.setAdapter(adapter);
        // The scroll listener reads layoutManager, which is only set two lines later. No scroll
        // can happen before that, so the order is harmless.
        bind.rv.addOnScrollListener(scrollListener);
        layoutManager = new LinearLayoutManager(cxt);
        bind.rv.setLayoutManager(layoutManager);
        bind.srl.setColorSchemeColors(ContextCompat.getColor(cxt, R.color.colorPrimary), ContextCompat.getColor(cxt, R.color.grey600));
        bind.srl.setOnRefreshListener(refreshListener);
        // Posting the first refresh delays it until the layout is attached, so the refresh spinner
        // can be shown and the first page loads on open.
        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
            }
        });

        adapter.setOnItemClickListener(new Order2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Remembering the tapped row lets registerObs update it when the detail screen
                // pushes a changed order back over RxBus.
                clickPosition = position;
                order = mList.get(clickPosition);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("id", order.getId());
                intent.putExtras(bundle);
                intent.setClass(cxt, OrderDetail1Activity.class);
                startActivity(intent);
            }

            @Override
            public void onReceiverBtnClick(View v, int position) {
                // Only one state change may be in flight at a time, because the reply reads the
                // shared mState.
                if (isLoading) {
                    return;
                }
                clickPosition = position;
                order = mList.get(clickPosition);
                // mState is the state before the change. changeOrderState turns it into the new
                // state once the server agrees, so states 1 and 2 become 3, and 3 becomes 4.
                mState = order.getState();
                // 状态 1、2 改为 3
                if ("1".equals(mState) || "2".equals(mState)) {
                    changeOrderState("3");
                }
                // 状态 3 改为 4
                else if ("3".equals(mState)) {

                    // Any other state, such as 4 or 5, makes this button do nothing.
                    changeOrderState("4");
                }
            }

            @Override
            public void onOkReceiverBtnClick(View v, int position) {
                if (isLoading) {
                    return;
                }
                clickPosition = position;
                order = mList.get(clickPosition);
                // Setting mState to 5 tells the reply handler to set the state to 5 and to also
                // mark the order as paid.
                mState = "5";
                changeOrderState("5");
            }
        });

    }

    private void registerObs() {
        // Each event posted to RxBus reaches this consumer. Only an Order whose order number
        // matches the last tapped order changes anything, and any other object is ignored.
        listDisposable.add(RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // In RxJava, an exception thrown by this consumer would end the subscription.
                // Catching it here, for example when an order number is null, keeps later pushes
                // arriving.
                try {
                    if (o instanceof Order && order != null) {
                        Order pushed = (Order) o;
                        if (order.getOrder_num().equals(pushed.getOrder_num())) {
                            order.setState(pushed.getState());
                            order.setPaystate(pushed.getPaystate());
                            // clickPosition is assumed to still point at the same order. A refresh
                            // that reorders rows between the tap and the push would redraw a
                            // different row.
                            adapter.notifyItemChanged(clickPosition);
                        }
                    }
                } catch (Exception ignored) {

                }

            }
        }));

    }

    private String mState;
    private Order order;
    private int clickPosition;
    private boolean isLoading;

    /**
     * The state change is sent only when a row has been tapped. The current token and order id go
     * to the server with the requested state, and the local order is changed only when the reply
     * code is 0.
     */
    public void changeOrderState(String state) {
        if (order != null) {
            // The reply updates the order and row of this request, even if another row is tapped
            // meanwhile.
            final Order changed = order;
            final int position = clickPosition;
            AMethod.getInstance().doOrderUpdateState(getToken(), order.getId(), state, new Observer<Base>() {
                @Override
                public void onSubscribe(Disposable d) {
                    listDisposable.add(d);
                    // isLoading is set when the request subscribes and cleared in onNext or
                    // onError. This blocks further button taps in between.
                    isLoading = true;
                }

                @Override
                public void onNext(Base base) {
                    isLoading = false;
                    // The server message is shown whether or not the change worked. The row is
                    // updated only on success.
                    if (base.getCode() == 0) {
                        if ("1".equals(mState) || "2".equals(mState)) {
                            mState = "3";
                        } else if ("3".equals(mState)) {
                            mState = "4";
                        } else if ("5".equals(mState)) {
                            // For the confirm action the state stays 5, and the paystate is also
                            // set to 1.
                            changed.setPaystate("1");
                        }

                        changed.setState(mState);
                        adapter.notifyItemChanged(position);
                    }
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

    /**
     * Fetches the stores for the store filter. On success it appends them to lStore and opens the
     * popup at once, so the first tap both loads the list and shows it.
     */
    public void getStore() {
        AMethod.getInstance().doGetStore(getToken(), new Observer<Base<List<StoreSimple>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                // The store field stays unclickable until a reply or an error arrives, which stops
                // duplicate fetches that would append the stores twice.
                bind.tvStoreName.setClickable(false);
            }

            @Override
            public void onNext(Base<List<StoreSimple>> base) {
                LogUtil.d("----------base---->" + base);
                bind.tvStoreName.setClickable(true);
                if (base.getCode() == 0) {
                    List<StoreSimple> list = base.getData();
                    // When the code is 0 but the list is empty, nothing happens: no popup and no
                    // message.
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            StoreSimple store = list.get(i);
                            lStore.add(new Simple(store.getId(), store.getName()));
                        }
                        showPop(bind.ivStoreName, bind.tvStoreName, lStore);
                    }
                } else {
                    toast(" 没有门店");
                }

            }

            @Override
            public void onError(Throwable e) {
                bind.tvStoreName.setClickable(true);
                LogUtil.d("---e----" + e.getMessage());
                toast("获取门店列表失败");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Works like getStore, but for staff. Here an empty list shows a message, while a nonzero code
     * is silent.
     */
    public void getHands() {
        AMethod.getInstance().doGetStaff(getToken(), new Observer<Base<List<Hand>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                // The field is disabled while loading so that a second tap cannot start another
                // fetch and duplicate the entries in lHands.
                bind.tvStoreUser.setClickable(false);
            }

            @Override
            public void onNext(Base<List<Hand>> base) {
                bind.tvStoreUser.setClickable(true);
                LogUtil.d("----------base---->" + base);
                if (base.getCode() == 0) {
                    List<Hand> list = base.getData();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            Hand hand = list.get(i);
                            lHands.add(new Simple(hand.getId(), hand.getUsername()));
                        }
                        showPop(bind.ivStoreUser, bind.tvStoreUser, lHands);
                    } else {
                        toast("没有员工");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                bind.tvStoreUser.setClickable(true);
                LogUtil.d("---e----" + e.getMessage());
                toast("获取员工列表失败");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Used for the pull gesture, the first load and the submit button. It goes back to page 1 with
     * the filters currently in the bean.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            bean.setPage(1);
            requestData();
            bind.srl.setRefreshing(true);
            // The old rows are cleared at once, so the list is empty while the request runs. The
            // reply then assigns a new list.
            if (mList != null && mList.size() > 0) {
                mList.clear();
                adapter.notifyDataSetChanged();
            }
        }
    };

    private void requestData() {
        // The loading flag set here stops the scroll listener from asking for another page until
        // this reply is handled.
        bean.setLoading(true);

        Map<String, Object> params = new HashMap<>();
        params.put("token", getToken());
        params.put("type", bean.getType());
        // Filters left empty are not sent at all, so the server does not filter on them.
        if (!TextUtils.isEmpty(bean.getDistribute_type())) params.put("distribute_type", bean.getDistribute_type());
        if (!TextUtils.isEmpty(bean.getEnd_at())) params.put("end_at", bean.getEnd_at());
        if (!TextUtils.isEmpty(bean.getStart_at())) params.put("start_at", bean.getStart_at());
        if (!TextUtils.isEmpty(bean.getPaystate())) params.put("paystate", bean.getPaystate());
        if (!TextUtils.isEmpty(bean.getPaytype())) params.put("paytype", bean.getPaytype());
        if (!TextUtils.isEmpty(bean.getStore_id())) params.put("store_id", bean.getStore_id());
        if (!TextUtils.isEmpty(bean.getStore_user_id())) params.put("store_user_id", bean.getStore_user_id());
        params.put("page", bean.getPage());
        params.put("pagesize", bean.getPagesize());
        AMethod.getInstance().doOrders(params, new Observer<Base<BaseList<Order>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
            }

            @Override
            public void onNext(Base<BaseList<Order>> base) {
                LogUtil.d("----base--->" + base);
                bind.srl.setRefreshing(false);
                bean.setLoading(false);
                if (base.getCode() != 0) {
                    toast(base.getMsg());
                    // A failed page undoes the increment made by the scroll listener, without
                    // going below 1. For example, a failed page 3 sets the page back to 2, and a
                    // failed page 1 stays at 1.
                    bean.setPage(Math.max(1, bean.getPage() - 1));
                } else {
                    List<Order> list = base.getData().getList();
                    if (list != null && list.size() > 0) {
                        // Page 1 replaces the rows and later pages append to them. The append
                        // therefore relies on mList having been set by an earlier page 1.
                        if (bean.getPage() == 1) {
                            mList = list;
                        } else {
                            mList.addAll(list);
                        }
                        adapter.setData(mList);
                    } else {
                        toast("没有数据了");
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----eeee---->" + e.getMessage());
                bind.srl.setRefreshing(false);
                bean.setLoading(false);
                // Network failures roll the page back in the same way as a nonzero code, but show
                // no message.
                bean.setPage(Math.max(1, bean.getPage() - 1));
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 上拉加载更多
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // More rows are requested only when scrolling stops with the last row in view. For
            // example, with 10 rows the last index is 9, and 9 + 1 equals 10, so page 2 is
            // requested.
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            int totalItemCount = adapter.getItemCount();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastPosition + 1 == totalItemCount)) {
                // Fewer rows than one page means the list is already complete, so no further page
                // is requested. The loading flag keeps a second request from starting while one is
                // still running.
                if (totalItemCount >= bean.getPagesize() && !bean.isLoading()) {//当前是否在加载更多
                    bean.setPage(bean.getPage() + 1);
                    requestData();
                }
            }
        }
    };


    /**
     * Click handlers called from the layout through setEvent. Each one opens a picker that writes
     * into bean.
     */
    public class Order2Event {
        public void selStore(View v) {
            // Stores are fetched only while the cached list is empty. Once filled, the cached list
            // is reused for the rest of this view.
            if (lStore != null && lStore.size() > 0) {
                showPop(bind.ivStoreName, bind.tvStoreName, lStore);
            } else {
                getStore();
            }
        }

        public void selUser(View v) {
            if (lHands != null && lHands.size() > 0) {
                showPop(bind.ivStoreUser, bind.tvStoreUser, lHands);
            } else {
                getHands();
            }
        }

        public void selPayType(View v) {
            showPop(bind.ivPayType, bind.tvPayType, lPayTypes);
        }

        public void selPayState(View v) {
            showPop(bind.ivPayState, bind.tvPayState, lPayState);
        }

        public void selDistributeType(View v) {
            showPop(bind.ivDistributeType, bind.tvDistributeType, lDistributeType);
        }

        /**
         * A flag of 0 targets the start date and 1 the end date. The new date applies only at the
         * next refresh or submit.
         */
        public void selStartTime(View v) {
            showTime(0);
        }

        public void selEndTime(View v) {
            showTime(1);
        }

        public void submit(View v) {
            //根据条件查询数据
            refreshListener.onRefresh();
        }

        /**
         * Opens a date-only picker. The chosen day is written into bean, and no request is made.
         */
        private void showTime(final int flag) {
            SublimeOptions options = new SublimeOptions();

            int displayOptions = 0;
            displayOptions |= SublimeOptions.ACTIVATE_DATE_PICKER;
            options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);

            options.setDisplayOptions(displayOptions);

            // Only the options half of this pair is used. Its flag is always true, because the
            // date picker bit is set just above.
            Pair<Boolean, SublimeOptions> optionsPair = new Pair<>(
                    displayOptions != 0 /* able to launch */,
                    options);

            Bundle timeBundle = new Bundle();
            // The options are passed to the picker fragment under this key, through its arguments.
            timeBundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);

            SublimePickerFragment pickerFrag = new SublimePickerFragment();
            pickerFrag.setArguments(timeBundle);

            pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);

            pickerFrag.setCallback(new SublimePickerFragment.Callback() {
                @Override
                public void onCancelled() {

                }

                @Override
                public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                                    int hourOfDay, int minute,
                                                    SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                    String recurrenceRule) {
                    Date date = selectedDate.getStartDate().getTime();
                    // Formats the chosen day as year-month-day. Locale.US keeps the digits ASCII
                    // whatever the device locale is.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    String format = df.format(date);

                    if (flag == 0) {
                        bean.setStart_at(format);
                    } else if (flag == 1) {
                        bean.setEnd_at(format);
                    }
                }
            });
            pickerFrag.show(getActivity().getSupportFragmentManager(), "SUBLIME_PICKER");
        }
    }

    /**
     * @param ivArrow 旋转箭头
     * @param dropView pop 偏移view
     * @param list 数据源
     */

    private void showPop(final ImageView ivArrow, View dropView, List<Simple> list) {

        // Builds a new popup each time it is called. The ImageView passed in is both the arrow
        // that is animated and the key that decides which filter a choice fills.
        LayoutSimplePopBinding bindPop = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_simple_pop, null, false);
        // The popup is as wide as the field it drops from. It is focusable, so it takes touches
        // while open.
        final PopupWindow pop = new PopupWindow(bindPop.getRoot(), dropView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        PopSimpleAdapter popAdapter = new PopSimpleAdapter();

        // A background drawable is set so that touches outside close the popup; on older Android
        // versions, outside touches do not dismiss a popup without one.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        popAdapter.setData(list);
        popAdapter.setOnItemClickListener(new PopSimpleAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View v, Simple simple) {
                String name = simple.getName();
                String value = simple.getId();
                // The arrow is compared by reference with the binding views. An arrow not listed
                // here just closes the popup without changing bean.
                if (bind.ivPayType == ivArrow) {
                    //1支付宝支付 0 微信支付
                    bean.setPaytype(value);
                    bean.setPayTypeName(name);
                } else if (bind.ivPayState == ivArrow) {
                    bean.setPaystate(value);
                    bean.setPayStateName(name);
                } else if (bind.ivDistributeType == ivArrow) {
                    //1 到店消费  0 人工配送
                    bean.setDistribute_type(value);
                    bean.setDistributeName(name);
                } else if (bind.ivStoreName == ivArrow) {
                    bean.setStore_id(value);
                    bean.setStoreName(name);
                } else if (bind.ivStoreUser == ivArrow) {
                    bean.setStore_user_id(value);
                    bean.setStoreUserName(name);
                }
                pop.dismiss();
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivArrow.clearAnimation();
                // Rotating back to 360 resets the arrow flipped to 180 when the popup opened.
                ivArrow.animate().rotationX(360);
            }
        });

        bindPop.rvPopSimple.setAdapter(popAdapter);
        ivArrow.animate().rotationX(180);
        pop.showAsDropDown(dropView, 0, 0);
    }
}
