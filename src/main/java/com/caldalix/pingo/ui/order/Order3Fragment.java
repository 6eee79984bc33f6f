/*
 * Shows one page-by-page, filterable list of orders and lets the user move an order to its next
 * state. Filter choices, the page number and a loading flag live in one OrderBean that is bound to
 * the layout and read by requestData. A pull to refresh or the submit button reloads page 1, and
 * scrolling to the end loads the next page. Tapping a row opens its detail screen, and the row
 * button sends a state change. Orders pushed through RxBus update the row last tapped.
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
import com.caldalix.pingo.adapter.Order3Adapter;
import com.caldalix.pingo.adapter.PopSimpleAdapter;
import com.caldalix.pingo.been.OrderBean;
import com.caldalix.pingo.been.Simple;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.FragmentOrder3Binding;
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

public class Order3Fragment extends BaseFragment {

    private FragmentOrder3Binding bind;
    /**
     * Holds the paging state (page, pagesize, loading) and every filter id and display name;
     * requestData reads it, while popups, date pickers and the scroll listener write it.
     */
    private OrderBean bean;
    private Order3Adapter adapter;
    private LinearLayoutManager layoutManager;
    private List<Order> mList;
    /**
     * Row index and order of the last tap, shared by the item listener, the RxBus consumer and
     * changeOrderState; order stays null until a row is tapped, which keeps both updates idle.
     */
    private int clickPosition;
    private Order order;
    /**
     * State of the tapped order read at tap time; changeOrderState advances it when the server
     * accepts the change.
     */
    private String mState;
    /**
     * Guards only state-change requests and is separate from bean's loading flag, which guards
     * list requests.
     */
    private boolean isLoading;

    /**
     * The "type" and "inter_type" keys must match the ones read back in onCreate.
     */
    public static Order3Fragment newInstance(String type, int interType) {
        Order3Fragment fragment = new Order3Fragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("inter_type", interType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paging starts at page 1 with 10 orders per page; these defaults apply even when no
        // arguments were given.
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
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_order3, container, false);
        init();
        registerObs();
        return bind.getRoot();
    }

    private void init() {
        // When inter_type is 0, the filter block and submit button are hidden, so only refresh and
        // paging change the list.
        if (bean.getInterType() == 0) {
            bind.clItem.setVisibility(View.GONE);
            bind.btnSubmit.setVisibility(View.GONE);
        }
        bind.setBean(bean);
        bind.setEvent(new Order3Event());
        // The choice lists must exist before any popup or fetch touches them; store and staff
        // lists stay empty until a first tap fetches them.
        lDistributeType = new ArrayList<>();
        lPayState = new ArrayList<>();
        lPayTypes = new ArrayList<>();
        lStore = new ArrayList<>();
        lHands = new ArrayList<>();
        // Fixed choices: each id ("0" or "1") is what is sent as the filter value, and the label
        // is what the popup shows.
        lDistributeType.add(new Simple("0", "人工配送"));
        lDistributeType.add(new Simple("1", "到店消费"));
        lPayTypes.add(new Simple("0", "微信支付"));
        lPayTypes.add(new Simple("1", "支付宝支付"));
        lPayState.add(new Simple("0", "未支付"));
        lPayState.add(new Simple("1", "已支付"));
        adapter = new Order3Adapter(cxt);
        bind.rv.setAdapter(adapter);
        bind.rv.addOnScrollListener(scrollListener);
        layoutManager = new LinearLayoutManager(cxt);
        bind.rv.setLayoutManager(layoutManager);
        bind.srl.setColorSchemeColors(ContextCompat.getColor(cxt, R.color.colorPrimary), ContextCompat.getColor(cxt, R.color.grey600));
        bind.srl.setOnRefreshListener(refreshListener);
        // Posting the first refresh defers it until the layout is attached, so the refresh spinner
        // can be shown and the first page loads without a pull.
        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
            }
        });

        adapter.setOnItemClickListener(new Order3Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                clickPosition = position;
                // The position indexes mList directly, so it must still match the list the adapter
                // was given in setData.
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
                // A second tap is ignored while a state change is pending, so mState still holds
                // the state read for the request in flight.
                if (isLoading) {
                    return;
                }
                clickPosition = position;
                order = mList.get(clickPosition);
                mState = order.getState();
                // states "1"/"2" advance to "3", state "3" advances to "4"
                if ("1".equals(mState) || "2".equals(mState)) {
                    changeOrderState("3");
                } else if ("3".equals(mState)) {
                    changeOrderState("4");
                }
            }
        });
    }

    private void registerObs() {
        // The subscription goes into listDisposable with the request disposables; any object that
        // is not an Order is ignored.
        listDisposable.add(RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                try {
                    if (o instanceof Order) {
                        if (order != null) {
                            Order pushed = (Order) o;
                            // A pushed order is matched to the last tapped one by order number,
                            // and only its state is copied; any exception while matching is caught
                            // and dropped.
                            if (order.getOrder_num().equals(pushed.getOrder_num())) {
                                order.setState(pushed.getState());
                                adapter.notifyItemChanged(clickPosition);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }));
    }

    public void changeOrderState(String state) {
        // With no row tapped yet, nothing is sent.
        if (order != null) {
            // The reply updates the order and row of this request, even if another row is tapped
            // meanwhile.
            final Order changed = order;
            final int position = clickPosition;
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
                        // The same mapping as the tap handler: a reply for a state "2" order sets
                        // "3", and one for "3" sets "4"; the row changes only when code is 0, but
                        // the server message is shown either way.
                        if ("1".equals(mState) || "2".equals(mState)) {
                            mState = "3";
                        } else if ("3".equals(mState)) {
                            mState = "4";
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

    public void getStore() {
        // Fetches the store list on first use; the store field stops taking clicks until a reply
        // or error, so repeated taps cannot start overlapping fetches.
        AMethod.getInstance().doGetStore(getToken(), new Observer<Base<List<StoreSimple>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                bind.tvStoreName.setClickable(false);
            }

            @Override
            public void onNext(Base<List<StoreSimple>> base) {
                LogUtil.d("----------base---->" + base);
                bind.tvStoreName.setClickable(true);
                if (base.getCode() == 0) {
                    List<StoreSimple> data = base.getData();
                    if (data != null && data.size() > 0) {
                        StoreSimple store;
                        for (int i = 0; i < data.size(); i++) {
                            store = data.get(i);
                            // Entries are appended to lStore, which selStore fetches into only
                            // while it is empty, so the list is filled once and later taps reuse
                            // it.
                            lStore.add(new Simple(store.getId(), store.getName()));
                        }
                        showPop(bind.ivStoreName, bind.tvStoreName, lStore);
                    }
                } else {
                    // A non-zero code shows this message, while a success with an empty list shows
                    // nothing and opens no popup.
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

    public void getHands() {
        // Same flow as getStore for staff: the user field is disabled during the fetch and each
        // staff member becomes a choice of id and username.
        AMethod.getInstance().doGetStaff(getToken(), new Observer<Base<List<Hand>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                bind.tvStoreUser.setClickable(false);
            }

            @Override
            public void onNext(Base<List<Hand>> base) {
                bind.tvStoreUser.setClickable(true);
                LogUtil.d("----------base---->" + base);
                if (base.getCode() == 0) {
                    List<Hand> data = base.getData();
                    if (data != null && data.size() > 0) {
                        Hand hand;
                        for (int i = 0; i < data.size(); i++) {
                            hand = data.get(i);
                            lHands.add(new Simple(hand.getId(), hand.getUsername()));
                        }
                        showPop(bind.ivStoreUser, bind.tvStoreUser, lHands);
                    } else {
                        // Unlike getStore, the empty-list message appears on success with no data;
                        // a non-zero code shows nothing.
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

    private void requestData() {
        // token, type, page and pagesize are always sent, while each filter is added only when
        // set, so an unset filter leaves the server's default in place.
        Map<String, Object> params = new HashMap<>();
        params.put("token", getToken());
        params.put("type", bean.getType());
        if (!TextUtils.isEmpty(bean.getDistribute_type())) {
            params.put("distribute_type", bean.getDistribute_type());
        }
        if (!TextUtils.isEmpty(bean.getEnd_at())) {
            params.put("end_at", bean.getEnd_at());
        }
        if (!TextUtils.isEmpty(bean.getStart_at())) {
            params.put("start_at", bean.getStart_at());
        }
        if (!TextUtils.isEmpty(bean.getPaystate())) {
            params.put("paystate", bean.getPaystate());
        }
        if (!TextUtils.isEmpty(bean.getPaytype())) {
            params.put("paytype", bean.getPaytype());
        }
        if (!TextUtils.isEmpty(bean.getStore_id())) {
            params.put("store_id", bean.getStore_id());
        }
        if (!TextUtils.isEmpty(bean.getStore_user_id())) {
            params.put("store_user_id", bean.getStore_user_id());
        }
        // The page number sent is whatever bean holds now: refresh sets 1, and the scroll listener
        // has already incremented it.
        params.put("page", bean.getPage());
        params.put("pagesize", bean.getPagesize());
        AMethod.getInstance().doOrders(params, new Observer<Base<BaseList<Order>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                bean.setLoading(true);
            }

            @Override
            public void onNext(Base<BaseList<Order>> base) {
                LogUtil.d("----base--->" + base);
                bind.srl.setRefreshing(false);
                bean.setLoading(false);
                // A rejected request undoes the page advance so the same page is asked for again
                // on the next scroll.
                if (base.getCode() != 0) {
                    toast(base.getMsg());
                    // Example: a failed page 3 sets page back to 2, so the next scroll asks for 3
                    // again; a failed page 1 stays at 1 because of the max.
                    bean.setPage(Math.max(1, bean.getPage() - 1));
                } else {
                    List<Order> data = base.getData().getList();
                    if (data != null && data.size() > 0) {
                        // Page 1 replaces mList with the reply list, and later pages append to it,
                        // so rows keep their positions for clickPosition.
                        if (bean.getPage() == 1) {
                            mList = data;
                        } else {
                            mList.addAll(data);
                        }
                        adapter.setData(mList);
                    } else {
                        // An empty page does not roll back the page number, so each further scroll
                        // to the end asks for the page after it.
                        toast("没有数据了");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----eeee---->" + e.getMessage());
                bind.srl.setRefreshing(false);
                bean.setLoading(false);
                // Network failures roll back the page the same way as a non-zero code, but show no
                // message.
                bean.setPage(Math.max(1, bean.getPage() - 1));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The page is reset before requestData builds its parameters. The old rows are cleared
            // right away, and the page-1 reply then replaces mList.
            bean.setPage(1);
            requestData();
            bind.srl.setRefreshing(true);
            // Skipped when nothing has loaded yet, since mList is null until the first successful
            // reply.
            if (mList != null && mList.size() > 0) {
                mList.clear();
                adapter.notifyDataSetChanged();
            }
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Example: with pagesize 10 and 10 rows, the last visible index 9 gives 9 + 1 == 10,
            // so when scrolling stops page 2 is requested.
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            int itemCount = adapter.getItemCount();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition + 1 == itemCount) {
                // Fewer rows than one page means no further page is assumed; the loading flag
                // stops a second request while one is pending.
                if (itemCount >= bean.getPagesize() && !bean.isLoading()) {
                    bean.setPage(bean.getPage() + 1);
                    requestData();
                }

            }
        }
    };

    /**
     * Click handlers bound through the layout; each selector opens a popup of choices, and none
     * reloads the list until submit.
     */
    public class Order3Event {

        /**
         * The first tap fetches stores and opens the popup when they arrive; later taps reuse the
         * stored list.
         */
        public void selStore(View v) {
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

        public void selStartTime(View v) {
            showTime(0);
        }

        public void selEndTime(View v) {
            showTime(1);
        }

        /**
         * Reloads from page 1 with whatever filters are currently held in bean.
         */
        public void submit(View v) {
            refreshListener.onRefresh();
        }

        /**
         * flag 0 sets the start date and flag 1 the end date; only the date picker is enabled, so
         * hour, minute and recurrence are ignored.
         */
        private void showTime(final int flag) {
            SublimeOptions options = new SublimeOptions();
            int displayOptions = 0;
            displayOptions |= SublimeOptions.ACTIVATE_DATE_PICKER;
            options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
            options.setDisplayOptions(displayOptions);
            // The boolean half is true because the date picker bit is set; only the options half
            // is passed on to the picker.
            Pair<Boolean, SublimeOptions> optionsPair = new Pair<>(displayOptions != 0, options);

            Bundle timeBundle = new Bundle();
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
                    // The chosen day is formatted as a four-digit year, two-digit month and
                    // two-digit day joined by dashes; Locale.US keeps the digits ASCII.
                    Date date = selectedDate.getStartDate().getTime();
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

    private List<Simple> lPayTypes;
    private List<Simple> lPayState;
    private List<Simple> lStore;
    private List<Simple> lDistributeType;
    private List<Simple> lHands;

    /**
     * Builds a fresh popup on each call; which filter a choice sets is decided by which arrow view
     * was passed in.
     */
    private void showPop(final ImageView ivArrow, final View dropView, List<Simple> list) {
        LayoutSimplePopBinding bindPop = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_simple_pop, null, false);
        // The popup is as wide as the field it drops under and is focusable, so it takes touches
        // while it is open.
        final PopupWindow pop = new PopupWindow(bindPop.getRoot(), dropView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        PopSimpleAdapter popAdapter = new PopSimpleAdapter();
        // A background together with outside-touchable lets a touch outside the popup close it,
        // which also runs the dismiss listener.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        popAdapter.setData(list);
        popAdapter.setOnItemClickListener(new PopSimpleAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View v, Simple simple) {
                String name = simple.getName();
                String id = simple.getId();
                // Arrow views are compared by identity, so only the five bound arrows select a
                // filter; any other view just closes the popup.
                if (bind.ivPayType == ivArrow) {
                    bean.setPaytype(id);
                    bean.setPayTypeName(name);
                } else if (bind.ivPayState == ivArrow) {
                    bean.setPaystate(id);
                    bean.setPayStateName(name);
                } else if (bind.ivDistributeType == ivArrow) {
                    bean.setDistribute_type(id);
                    bean.setDistributeName(name);
                } else if (bind.ivStoreName == ivArrow) {
                    bean.setStore_id(id);
                    bean.setStoreName(name);
                } else if (bind.ivStoreUser == ivArrow) {
                    bean.setStore_user_id(id);
                    bean.setStoreUserName(name);
                }
                pop.dismiss();
            }
        });

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivArrow.clearAnimation();
                // Rotating back to 360 from the 180 set on opening returns the arrow to its
                // resting look.
                ivArrow.animate().rotationX(360);
            }
        });

        bindPop.rvPopSimple.setAdapter(popAdapter);

        // The arrow is flipped before showing, and the dismiss listener flips it back however the
        // popup closes.
        ivArrow.animate().rotationX(180);
        pop.showAsDropDown(dropView, 0, 0);
    }
}
