/*
 * Loads a paged list of running records for one type and lets the user filter it by store, date
 * range and channel. The filters, page and loading flag live in a RunningBean shared with the
 * layout through data binding. A search or pull-to-refresh resets to page 1, while scrolling to
 * the end asks for the next page. requestData builds the request from the bean's non-empty fields.
 * Store choices are fetched on first use; channel choices are built locally. Both lists are shown
 * in a popup whose pick writes back into the bean without starting a request.
 */
package com.caldalix.pingo.ui.running;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.caldalix.pingo.adapter.PopSimpleAdapter;
import com.caldalix.pingo.adapter.RunningAdapter;
import com.caldalix.pingo.been.RunningBean;
import com.caldalix.pingo.been.Simple;
import com.caldalix.pingo.common.ACache;
import com.caldalix.pingo.databinding.FragmentRunningBinding;
import com.caldalix.pingo.databinding.LayoutSimplePopBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.BaseList;
import com.caldalix.pingo.entity.Running;
import com.caldalix.pingo.entity.Store;
import com.caldalix.pingo.entity.StoreSimple;
import com.caldalix.pingo.entity.User;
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
 * A simple {@link Fragment} subclass.
 */
public class RunningFragment extends BaseFragment {

    /**
     * Read by the scroll listener for the item count that decides whether another page is due.
     */
    private RunningAdapter adapter;
    /**
     * Needed by the scroll listener to find the last visible position, so it must be set before
     * scrolling.
     */
    private LinearLayoutManager layoutManager;

    private FragmentRunningBinding bind;
    /**
     * Holds every page loaded since the last refresh; it is replaced on page 1 and appended to
     * after that.
     */
    private List<Running> mList;
    /**
     * Filled once by getStore and then reused, so later taps open the popup without a network
     * call.
     */
    private List<Simple> storeList;
    /**
     * Built on first channel tap and reused after that.
     */
    private List<Simple> channelList;

    /**
     * Created in onCreate only when arguments exist. newInstance always sets them, so views and
     * listeners assume it is non-null.
     */
    private RunningBean bean;

    /**
     * Sends one page request built from the bean's current state. Empty filter values are left out
     * of the request, so an unset store, date or channel does not narrow the list. Page and
     * pagesize are always sent.
     */
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getStoreId())) {
            params.put("store_id", bean.getStoreId());
        }
        if (!TextUtils.isEmpty(bean.getStartTime())) {
            params.put("start_at", bean.getStartTime());
        }
        if (!TextUtils.isEmpty(bean.getEndTime())) {
            params.put("end_at", bean.getEndTime());
        }
        if (!TextUtils.isEmpty(bean.getChannelType())) {
            params.put("type", bean.getChannelType());
        }
        // Page numbering starts at 1. The scroll listener raises it before calling here, and
        // refresh resets it.
        params.put("page", bean.getPage());
        params.put("pagesize", bean.getPagesize());

        AMethod.getInstance().getRunning(getToken(), bean.getRunningType(), params, new Observer<Base<BaseList
                <Running>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                // The loading flag blocks the scroll listener from asking for another page while
                // this one is in flight.
                bean.setLoading(true);
            }

            @Override
            public void onNext(Base<BaseList<Running>> base) {
                LogUtil.d("-----base------>" + base);
                bind.srlRunning.setRefreshing(false);
                bean.setLoading(false);
                // On a non-zero code the spinner stops, the shown list is left unchanged and the
                // failed page is asked for again on the next scroll.
                if (base.getCode() == 0) {
                    List<Running> list = base.getData().getList();
                    // On page 1 the response list replaces the old one. Any later page is
                    // appended, so with pagesize 10 the second page brings the list to 20 rows.
                    if (bean.getPage() == 1) {
                        mList = list;
                    } else {
                        mList.addAll(list);
                    }
                    adapter.setData(mList);
                } else {
                    bean.setPage(Math.max(1, bean.getPage() - 1));
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("-----e------>" + e.getMessage());
                toast("获取交易流失失败");
                bind.srlRunning.setRefreshing(false);
                bean.setLoading(false);
                // Steps the page back after a failure. For example, a failed page 3 returns the
                // bean to 2, so the next scroll to the end asks for 3 again. A failed page 1 stays
                // at max(1, 0) = 1.
                bean.setPage(Math.max(1, bean.getPage() - 1));
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * The type string is carried in the arguments so that onCreate can read it and build the bean.
     */
    public static RunningFragment newInstance(String runningType) {
        RunningFragment fragment = new RunningFragment();
        Bundle args = new Bundle();
        args.putString("running_type", runningType);
        fragment.setArguments(args);
        return fragment;
    }

    public RunningFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = new RunningBean();
            bean.setPage(1);
            bean.setPagesize(10);
            bean.setRunningType(getArguments().getString("running_type"));
        }
    }

    /**
     * The event and the bean must be bound before init, which reads and changes the bean and the
     * bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_running, container, false);
        bind.setEvent(new RunningFragmentEvent());
        bind.setBean(bean);
        init();
        return bind.getRoot();
    }

    /**
     * Reads the cached user and store. When either is missing, the store filter stays open for the
     * user to choose.
     */
    private void init() {
        User user = (User) ACache.get(getContext()).getAsObject("user");
        Store store = (Store) ACache.get(getContext()).getAsObject("store");
        if (user != null && store != null) {
            String roleId = user.getRole_id();
            // Role "1" is pinned to the cached store. The store selector is disabled and its row
            // hidden, and every request then carries that store id.
            if ("1".equals(roleId)) {
                bean.setStoreId(store.getId());
                bean.setStoreName(store.getName());
                bind.llSelStore.setEnabled(false);
                bind.rlSelStoreName.setVisibility(View.GONE);
            }
        }
        // For the "dealfund" type the store row is hidden for all roles, and store_id is sent only
        // if role "1" already set it.
        if ("dealfund".equals(bean.getRunningType())) {
            bind.rlSelStoreName.setVisibility(View.GONE);
        }

        adapter = new RunningAdapter();
        bind.rvRunning.setAdapter(adapter);
        mList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getContext());
        bind.rvRunning.setLayoutManager(layoutManager);

        bind.srlRunning.setOnRefreshListener(refreshListener);
        bind.rvRunning.addOnScrollListener(scrollListener);

        // Posting defers the first load until the refresh layout is attached. The spinner is then
        // shown after the request has started.
        bind.srlRunning.post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
                bind.srlRunning.setRefreshing(true);
            }
        });
    }

    /**
     * Asks for the next page only when scrolling stops, the last item is visible, the list holds
     * at least one page and nothing is loading. For example, 10 rows with pagesize 10 and last
     * visible position 9 gives 9 + 1 == 10, so page 2 is requested. A first page of fewer than 10
     * rows never pages further.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() &&
                    adapter.getItemCount() >= bean.getPagesize() && !bean.isLoading()) {
                bean.setPage(bean.getPage() + 1);
                requestData();
            }
        }
    };

    /**
     * Shared by pull-to-refresh, the search action and the first load, so each one restarts from
     * page 1 with the current filters.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            bean.setPage(1);
            bind.srlRunning.setRefreshing(true);
            requestData();
        }
    };

    /**
     * Bound to the layout as its event handler. Picks made through these methods only update the
     * bean, and the list changes once search or refresh runs.
     */
    public class RunningFragmentEvent {
        public void search(View v) {
            refreshListener.onRefresh();
        }

        public void selStartTime(View v) {
            showTime(0);
        }

        public void selEndTime(View v) {
            showTime(1);
        }

        public void selStore(View v) {
            // A null or empty store list triggers a fetch; its success path opens the popup
            // itself.
            if (storeList != null && storeList.size() > 0) {
                showPop(bind.ivArrowStoreName, bind.rlSelStoreName, storeList);
            } else {
                getStore();
            }
        }

        public void selChannel(View v) {
            // The channel ids "3" and "4" are the values later sent as the request's type field.
            if (channelList == null) {
                channelList = new ArrayList<>();
                channelList.add(new Simple("3", "小微通道"));
                channelList.add(new Simple("4", "银行通道"));
            }
            showPop(bind.ivArrowChannelTypeName, bind.rlSelChannelTypeName, channelList);
        }

        /**
         * A flag of 0 writes the start date and 1 writes the end date; any other value writes
         * neither.
         */
        private void showTime(final int flag) {
            SublimeOptions options = new SublimeOptions();
            int displayOptions = 0;

            // Only the date picker is turned on, so the pair's flag is true and no time or
            // recurrence picker is shown.
            displayOptions |= SublimeOptions.ACTIVATE_DATE_PICKER;
            options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
            options.setDisplayOptions(displayOptions);

            Pair<Boolean, SublimeOptions> optionsPair = new Pair<>((displayOptions != 0) ? true : false,
                    options);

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
                public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
                    // Only the start date of the selection is kept, and the hour, minute and
                    // recurrence arguments are ignored.
                    Date date = selectedDate.getStartDate().getTime();
                    // Formats as four-digit year, two-digit month and two-digit day with a fixed
                    // locale, so the digits don't depend on the device locale.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    String format = df.format(date);
                    if (flag == 0) {
                        bean.setStartTime(format);
                    } else if (flag == 1) {
                        bean.setEndTime(format);
                    }
                }
            });

            // Cancelling the picker leaves both dates unchanged, because onCancelled does nothing.
            pickerFrag.show(getActivity().getSupportFragmentManager(), "SUBLIME_PICKER");

        }
    }

    /**
     * Loads the store choices. Both store views stop taking clicks while the call runs, so
     * repeated taps cannot send several requests, and both are made clickable again on success or
     * error.
     */
    public void getStore() {
        AMethod.getInstance().doGetStore(getToken(), new Observer<Base<List<StoreSimple>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                bind.llSelStore.setClickable(false);
                bind.rlSelStoreName.setClickable(false);
            }

            @Override
            public void onNext(Base<List<StoreSimple>> base) {
                LogUtil.d("----------base---->" + base);
                bind.rlSelStoreName.setClickable(true);
                bind.llSelStore.setClickable(true);

                if (base.getCode() == 0) {
                    List<StoreSimple> data = base.getData();
                    // An empty or null store list on success shows no popup and no message, and
                    // storeList stays unset, so the next tap fetches again.
                    if (data != null && data.size() > 0) {
                        if (storeList == null)
                            storeList = new ArrayList<>();

                        // Each store becomes a Simple of id and name, the shape the popup adapter
                        // uses for both stores and channels.
                        for (int i = 0; i < data.size(); i++) {
                            StoreSimple store = data.get(i);
                            storeList.add(new Simple(store.getId(), store.getName()));
                        }

                        showPop(bind.ivArrowStoreName, bind.rlSelStoreName, storeList);
                    }
                } else {
                    toast(" 没有门店");
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("---e----" + e.getMessage());
                bind.rlSelStoreName.setClickable(true);
                bind.llSelStore.setClickable(true);
                toast("获取门店列表失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //显示pop
    private void showPop(final ImageView ivArrow, View dropView, List<Simple> list) {
        LayoutSimplePopBinding bindPop = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_simple_pop, null, false);
        final PopupWindow pop = new PopupWindow(bindPop.getRoot(), dropView.getWidth(), ViewGroup.LayoutParams
                .WRAP_CONTENT, true);
        PopSimpleAdapter popAdapter = new PopSimpleAdapter();
        // A background drawable is set along with outside touch, so a tap outside the popup closes
        // it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        popAdapter.setData(list);
        popAdapter.setOnItemClickListener(new PopSimpleAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View v, Simple simple) {
                String name = simple.getName();
                String id = simple.getId();
                // Compared by reference, so the arrow must be the exact view from the binding or a
                // pick changes nothing.
                if (bind.ivArrowStoreName == ivArrow) {
                    bean.setStoreId(id);
                    bean.setStoreName(name);
                } else if (bind.ivArrowChannelTypeName == ivArrow) {
                    bean.setChannelType(id);
                    bean.setChannelTypeName(name);
                }
                pop.dismiss();
            }
        });
        // Every way of closing the popup, whether a pick or an outside tap, turns the arrow back.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivArrow.clearAnimation();
                ivArrow.animate().rotationX(360);
            }
        });
        bindPop.rvPopSimple.setAdapter(popAdapter);
        // The arrow is rotated to 180 on open and to 360 on dismiss.
        ivArrow.animate().rotationX(180);//箭头向上
        pop.showAsDropDown(dropView, 0, 0);
    }
}
