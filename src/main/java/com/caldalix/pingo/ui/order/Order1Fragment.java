/*
 * Shows a paged, pull-to-refresh list of orders fetched from the server, filtered by the fields
 * held in an OrderBean that also records the page, page size and whether a request is in flight.
 * The filter panel opens dropdown popups (store, staff, pay type, pay state, distribution type)
 * and date pickers that write ids, names and dates into that bean. Submitting or pulling down
 * resets to page 1 and requests again, while scrolling to the end asks for the next page. A
 * printer button on a row opens a bottom sheet that either asks the server to print the order or
 * hands it to PrinterHelper. onCreate must build the bean before onCreateView runs init, which
 * reads it.
 */
package com.caldalix.pingo.ui.order;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.DialogFragment;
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
import com.caldalix.pingo.adapter.Order1Adapter;
import com.caldalix.pingo.adapter.PopSimpleAdapter;
import com.caldalix.pingo.been.OrderBean;
import com.caldalix.pingo.been.Simple;
import com.caldalix.pingo.common.PrinterHelper;
import com.caldalix.pingo.databinding.DialogPickPrinterBinding;
import com.caldalix.pingo.databinding.FragmentOrder1Binding;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @description: 各种 未支付、已付款状态的订单
 */
public class Order1Fragment extends BaseFragment {

    /**
     * Single source of request parameters and paging state; it is created in onCreate and passed
     * to the layout as its binding variable, so the selections written by the popups and date
     * pickers are what requestData sends.
     */
    private OrderBean bean;
    private FragmentOrder1Binding bind;
    /**
     * Shows mList; each successful load calls setData with the whole accumulated list.
     */
    private Order1Adapter adapter;
    /**
     * 门店列表，经营的门店
     */
    private List<Simple> lStore;
    /**
     * 支付状态
     */
    private List<Simple> lPayState;
    /**
     * Filled once in init with the fixed codes "0" and "1"; the store and staff lists are filled
     * from the server on first use instead.
     */
    private List<Simple> lPayTypes;
    /**
     * 配送方式 人工配送和到店消费
     */
    private List<Simple> lDistributeType;
    /**
     * Staff entries built from the server response; while it is empty, selUser fetches it instead
     * of opening the popup.
     */
    private List<Simple> lHands;
    /**
     * Stays null until the first non-empty page arrives; page 1 replaces it and later pages are
     * appended, and the printer callback reads rows from it by adapter position.
     */
    private List<Order> mList;
    private LinearLayoutManager layoutManager;
    /**
     * The order whose printer button was pressed last; yunPrinter and the Bluetooth option both
     * act on it.
     */
    private Order order;
    private int clickPosition;

    /**
     * Builds the query from bean and fetches one page; optional filters are sent only when
     * non-empty, so a cleared filter is omitted rather than sent as an empty string.
     */
    private void requestData() {

        Map<String, Object> params = new HashMap<>();

        // token, type, page and pagesize are always sent; the other keys depend on what the user
        // has picked.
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

        // page is set before this call by refresh (1) or by the scroll listener (page + 1), so
        // this only reads it.
        params.put("page", bean.getPage());

        params.put("pagesize", bean.getPagesize());

        // All results come back through this observer; the loading flag it sets and clears is what
        // stops the scroll listener from firing overlapping page requests.
        AMethod.getInstance().doOrders(params, new Observer<Base<BaseList<Order>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept in listDisposable so the subscription can be disposed together with the
                // fragment's other requests.
                listDisposable.add(d);
                bean.setLoading(true);
            }

            @Override
            public void onNext(Base<BaseList<Order>> base) {
                LogUtil.d("----base--->" + base);
                bind.srl.setRefreshing(false);
                bean.setLoading(false);
                // A non-zero code means the server refused the query; the page that was just
                // advanced is rolled back so the next scroll asks for the same page again.
                if (base.getCode() != 0) {
                    toast(base.getMsg());
                    // Rolling back never goes below 1: a failed page 3 returns to 2, and a failed
                    // page 1 stays 1.
                    bean.setPage(Math.max(1, bean.getPage() - 1));
                } else {
                    List<Order> data = base.getData().getList();
                    if (data != null && data.size() > 0) {
                        // Page 1 replaces the list so that a refresh drops rows from an earlier
                        // filter; any other page is appended to what is already shown.
                        if (bean.getPage() == 1) {
                            mList = data;
                        } else {
                            mList.addAll(data);
                        }
                        adapter.setData(mList);
                    } else {
                        // An empty page leaves mList and the adapter unchanged and only shows a
                        // toast.
                        toast("没有数据了");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----eeee---->" + e.getMessage());
                bind.srl.setRefreshing(false);
                bean.setLoading(false);
                // Network or parse failures roll the page back the same way as a non-zero code,
                // but show no message.
                bean.setPage(Math.max(1, bean.getPage() - 1));
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * The caller's type and interType travel in the arguments bundle, so they are restored if the
     * system recreates the fragment.
     */
    public static Order1Fragment newInstance(String type, int interType) {
        Order1Fragment fragment = new Order1Fragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("inter_type", interType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts at page 1 with 10 rows per page and not loading; the scroll listener compares the
        // row count with this page size.
        bean = new OrderBean();
        bean.setPage(1);
        bean.setPagesize(10);
        bean.setLoading(false);
        // Without arguments, type stays unset and interType keeps whatever default OrderBean has.
        if (getArguments() != null) {
            bean.setType(getArguments().getString("type"));
            bean.setInterType(getArguments().getInt("inter_type"));
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_order1, container, false);
        init();
        return bind.getRoot();
    }


    private void init() {

        // interType 0 hides the filter panel and the submit button, leaving a plain list that can
        // still be refreshed and paged.
        if (bean.getInterType() == 0) {
            bind.clItem.setVisibility(View.GONE);
            bind.btnSubmit.setVisibility(View.GONE);
        }
        bind.setBean(bean);
        bind.setEvent(new Order1Event());

        lDistributeType = new ArrayList<>();
        lPayState = new ArrayList<>();
        lPayTypes = new ArrayList<>();
        lStore = new ArrayList<>();
        lHands = new ArrayList<>();
        // The id of each Simple is what goes into the request, and the name is what is stored for
        // display.
        lDistributeType.add(new Simple("0", "人工配送"));
        lDistributeType.add(new Simple("1", "到店消费"));
        lPayTypes.add(new Simple("0", "微信支付"));
        lPayTypes.add(new Simple("1", "支付宝支付"));
        lPayState.add(new Simple("0", "未支付"));
        lPayState.add(new Simple("1", "已支付"));
        //获取订单列表
        adapter = new Order1Adapter(cxt);
        bind.rv.setAdapter(adapter);
        bind.rv.addOnScrollListener(scrollListener);
        layoutManager = new LinearLayoutManager(cxt);
        bind.rv.setLayoutManager(layoutManager);
        bind.srl.setColorSchemeColors(ContextCompat.getColor(cxt, R.color.colorPrimary), ContextCompat.getColor(cxt, R.color.grey600));
        bind.srl.setOnRefreshListener(refreshListener);
        // Posted so the first refresh runs after the layout is attached; the spinner shown by
        // setRefreshing inside onRefresh then appears, and the first page loads without a manual
        // pull.
        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
            }
        });

        // The adapter reports only a position; it is resolved against mList, the list that was
        // last passed to setData.
        adapter.setOnPrinterButtonClickListener(new Order1Adapter.OnPrinterButtonClickListener() {
            @Override
            public void printerButtonClick(int position) {
                clickPosition = position;
                order = mList.get(clickPosition);
                showSheet();
            }
        });
    }

    /**
     * The dialog's local binding hides the fragment field of the same name; the three options each
     * dismiss the sheet after acting.
     */
    private void showSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(cxt);
        DialogPickPrinterBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_printer, null, false);
        bind.tvYun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                yunPrinter();
                dialog.dismiss();
            }
        });
        bind.tvBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Bluetooth printing is delegated entirely to PrinterHelper with the selected
                // order; this fragment does nothing after the call.
                PrinterHelper.setPrinter(cxt, order);
                dialog.dismiss();

            }
        });
        bind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(bind.getRoot());
        dialog.show();
    }

    /**
     * 打印订单
     */
    @SuppressLint("CheckResult")
    private void yunPrinter() {
        // Nothing is sent when no row has been picked yet; the server's reply message is shown as
        // a toast whatever its code.
        if (order != null) {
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

    /**
     * 获取门店
     */
    @SuppressLint("CheckResult")
    public void getStore() {
        // Fetches the operated stores once; the store label is not clickable while the request
        // runs, so repeated taps cannot start parallel fetches.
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
                // On success the stores are copied into lStore as id/name pairs and the dropdown
                // opens straight away; any other code shows a toast.
                if (base.getCode() == 0) {
                    List<StoreSimple> data = base.getData();
                    if (data != null && data.size() > 0) {
                        // Entries are appended, not replaced; selStore only calls getStore while
                        // lStore is empty, so a list is normally filled once.
                        for (int i = 0; i < data.size(); i++) {
                            StoreSimple store = data.get(i);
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
     * 获取员工列表
     */
    @SuppressLint("CheckResult")
    public void getHands() {
        // Same pattern as getStore, but for staff: the staff label is disabled during the request
        // and the popup opens when the list arrives.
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
                // An empty staff list shows a toast; a non-zero code shows nothing.
                if (base.getCode() == 0) {
                    List<Hand> data = base.getData();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            Hand hand = data.get(i);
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
     * Opens a dropdown under dropView that is as wide as dropView; view is the arrow icon, which
     * is rotated while the popup is open and also identifies which bean fields a pick should set.
     */
    private void showPop(ImageView view, View dropView, List<Simple> list) {

        LayoutSimplePopBinding bindPop = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_simple_pop, null, false);
        // The last argument makes the popup focusable, so it takes touches until it is dismissed.
        PopupWindow pop = new PopupWindow(bindPop.getRoot(), dropView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        PopSimpleAdapter popAdapter = new PopSimpleAdapter();
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup dismisses it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        popAdapter.setData(list);
        popAdapter.setOnItemClickListener(new PopSimpleAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View v, Simple simple) {
                String name = simple.getName();
                String id = simple.getId();
                // The list is matched by the identity of the arrow view passed in. A pick from a
                // list whose arrow is not one of these five changes nothing in the bean.
                if (bind.ivPayType == view) {
                    bean.setPaytype(id);
                    bean.setPayTypeName(name);
                } else if (bind.ivPayState == view) {
                    bean.setPaystate(id);
                    bean.setPayStateName(name);
                } else if (bind.ivDistributeType == view) {
                    bean.setDistribute_type(id);
                    bean.setDistributeName(name);
                } else if (bind.ivStoreName == view) {
                    bean.setStore_id(id);
                    bean.setStoreName(name);
                } else if (bind.ivStoreUser == view) {
                    bean.setStore_user_id(id);
                    bean.setStoreUserName(name);
                }
                // Any pick closes the popup, and the dismiss listener then turns the arrow back.
                pop.dismiss();
            }
        });
        // Turns the arrow back when the popup closes by any route, whether a pick or a touch
        // outside.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.clearAnimation();
                view.animate().rotationX(360);
            }
        });
        bindPop.rvPopSimple.setAdapter(popAdapter);
        // The arrow is flipped before the popup appears, so it points up while the list is
        // showing.
        view.animate().rotationX(180);
        pop.showAsDropDown(dropView, 0, 0);
    }

    /**
     * 控制下拉刷新
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resets to page 1 before requesting so the response replaces mList instead of
            // appending to it.
            bean.setPage(1);
            requestData();
            bind.srl.setRefreshing(true);
            // Clearing empties the list object the adapter was given, so old rows vanish while the
            // new request is pending; when mList is still null there is nothing to clear.
            if (mList != null && mList.size() > 0) {
                mList.clear();
                adapter.notifyDataSetChanged();
            }
        }
    };


    /**
     * Loads the next page when scrolling stops with the last row visible.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            int itemCount = adapter.getItemCount();
            // For example, with 10 rows and the last visible position at 9, 9 + 1 equals 10, so
            // the bottom has been reached.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition + 1 == itemCount) {
                // A list shorter than one page is treated as complete, so 7 rows with a page size
                // of 10 never ask for page 2.
                if (itemCount >= bean.getPagesize()) {
                    // The page is advanced only when no request is running; requestData rolls it
                    // back if the request fails.
                    if (!bean.isLoading()) {
                        bean.setPage(bean.getPage() + 1);
                        requestData();
                    }
                }
            }

        }
    };

    /**
     * Click handlers called from the layout through setEvent; each one opens a picker or reloads
     * the list using the current bean.
     */
    public class Order1Event {

        /**
         * Reuses the cached stores when there are any; otherwise it fetches them, and getStore
         * opens the popup once the data arrives.
         */
        public void selStore(View view) {
            // 获取门店
            if (lStore != null && lStore.size() > 0)
                showPop(bind.ivStoreName, bind.tvStoreName, lStore);
            else
                getStore();
        }

        /**
         * Same cache-or-fetch rule as selStore, applied to staff.
         */
        public void selUser(View view) {
            // 获取员工

            if (lHands != null && lHands.size() > 0)
                showPop(bind.ivStoreUser, bind.tvStoreUser, lHands);
            else
                getHands();

        }

        /**
         * Pay type, pay state and distribution type use the fixed lists built in init, so they
         * open at once without a request.
         */
        public void selPayType(View view) {

            showPop(bind.ivPayType, bind.tvPayType, lPayTypes);
        }

        public void selPayState(View view) {

            showPop(bind.ivPayState, bind.tvPayState, lPayState);
        }

        public void selDistributeType(View view) {
            showPop(bind.ivDistributeType, bind.tvDistributeType, lDistributeType);
        }

        public void selStartTime(View view) {

            showTime(0);
        }

        public void selEndTime(View view) {

            showTime(1);
        }

        /**
         * Filters take effect only here: choosing a value changes the bean but does not reload the
         * list until submit or a pull-down.
         */
        public void submit(View view) {
            refreshListener.onRefresh();
        }

        /**
         * @param flag 0开始时间，1结束时间
         */
        private void showTime(final int flag) {
            // Only the date picker is enabled, so the callback receives a day, and its hour and
            // minute are not used.
            SublimeOptions options = new SublimeOptions();
            int displayOptions = 0;
            displayOptions |= SublimeOptions.ACTIVATE_DATE_PICKER;
            options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
            options.setDisplayOptions(displayOptions);
            // The pair's flag is true because a display option was set; only the options half is
            // passed on in the bundle.
            Pair<Boolean, SublimeOptions> optionsPair = new Pair<>(displayOptions != 0, options);

            Bundle timeBundle = new Bundle();
            timeBundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);


            SublimePickerFragment pickerFrag = new SublimePickerFragment();
            pickerFrag.setArguments(timeBundle);
            pickerFrag.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
            pickerFrag.setCallback(new SublimePickerFragment.Callback() {
                @Override
                public void onCancelled() {

                }

                @SuppressLint("SimpleDateFormat")
                @Override
                public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                                    int hourOfDay, int minute,
                                                    SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                    String recurrenceRule) {
                    // Only the start date of the selection is used, formatted as, for example,
                    // 2-digit month and day in "yyyy-MM-dd".
                    Date date = selectedDate.getStartDate().getTime();

                    // Locale.US keeps the digits ASCII whatever the device language, so the server
                    // always receives a form such as 2020-03-07.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    String format = df.format(date);
                    // flag picks the field: 0 sets start_at and 1 sets end_at; any other value
                    // discards the date.
                    if (flag == 0) {
                        bean.setStart_at(format);
                    } else if (flag == 1) {
                        bean.setEnd_at(format);
                    }

                }
            });


            // Uses the activity's fragment manager, so the picker needs the fragment to be
            // attached to an activity when the user taps.
            pickerFrag.show(getActivity().getSupportFragmentManager(), "SUBLIME_PICKER");

        }

    }

}
