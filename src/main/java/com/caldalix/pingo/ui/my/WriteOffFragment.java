/*
 * Shows a paged history of write-off records that the server returns for one type, given as a
 * fragment argument, and a start and end date. onCreate puts the type into a WriteOffHisBean, and
 * init then seeds the page, the page size and both dates before posting a first refresh. A
 * pull-to-refresh, the search button or that first post resets to page 1, while scrolling idle
 * onto the last row asks for the next page. requestData sends the bean's fields, and its callback
 * either replaces or extends the shared list and hands it to the adapter. The bean is the shared
 * state between the listeners, the callback, the date picker and the bound layout.
 */
package com.caldalix.pingo.ui.my;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.WriteOffHisBean;
import com.caldalix.pingo.databinding.FragmentWriteOffBinding;
import com.caldalix.pingo.databinding.ItemWriteOffBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.BaseList;
import com.caldalix.pingo.entity.Order;
import com.caldalix.pingo.entity.WriteOff;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseFragment;
import com.caldalix.pingo.util.DateUtil;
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

public class WriteOffFragment extends BaseFragment {

    private FragmentWriteOffBinding bind;
    private LinearLayoutManager layoutManager;
    /**
     * Query state read and written by the listeners, the request callback, the date picker and the
     * layout binding: type, page, page size, both dates and the in-flight loading flag.
     */
    private WriteOffHisBean bean;
    /**
     * Rows shown so far. A page-1 response swaps in the server's list, and later pages are
     * appended to it; the adapter is handed this same reference each time.
     */
    private List<WriteOff> mList;
    private WriteOffAdapter adapter;

    /**
     * The type goes into the argument bundle so that it comes back in onCreate when the fragment
     * is recreated.
     */
    public static WriteOffFragment newInstance(String type) {
        WriteOffFragment fragment = new WriteOffFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean exists before onCreateView binds it. With no arguments, setType is never
        // called.
        bean = new WriteOffHisBean();
        if (getArguments() != null) {
            bean.setType(getArguments().getString("type"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_write_off, container, false);
        bind.setEvent(new WriteOffEvent());
        bind.setBean(bean);
        // init uses the binding's views, so it must run after bind is assigned.
        init();
        return bind.getRoot();
    }

    private void init() {
        bean.setPage(1);
        bean.setPagesize(10);

        // Both dates start from the same DateUtil value, so the first load asks for a range whose
        // start equals its end; the picker changes them later.
        bean.setStart_time(DateUtil.getNowDateString2());
        bean.setEnd_time(DateUtil.getNowDateString2());

        mList = new ArrayList<>();
        // The adapter has no list until the first response, and getItemCount reports 0 until then.
        adapter = new WriteOffAdapter(cxt);
        bind.writeOffRv.setAdapter(adapter);
        bind.writeOffRv.addOnScrollListener(scrollListener);
        layoutManager = new LinearLayoutManager(cxt);
        bind.writeOffRv.setLayoutManager(layoutManager);
        bind.writeOffSrl.setOnRefreshListener(refreshListener);
        // Posting waits until the view is attached and laid out, so the refresh indicator that
        // onRefresh turns on can actually show.
        bind.writeOffSrl.post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
            }
        });
    }

    /**
     * Shared by the pull gesture, the search button and the first load. Resetting to page 1 makes
     * onNext replace the list instead of appending to it.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            bind.writeOffSrl.setRefreshing(true);
            bean.setPage(1);
            requestData();
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Example: 10 rows with the last visible index at 9 gives 9 + 1 == 10 and 10 >= 10, so
            // the page goes from 1 to 2. A first page of only 7 rows never asks for more. The
            // isLoading check keeps a second request from starting while one is still pending.
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            int itemCount = adapter.getItemCount();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition + 1 == itemCount
                    && itemCount >= bean.getPagesize() && !bean.isLoading()) {
                // The page is raised before the request is sent, so both failure paths step it
                // back down.
                bean.setPage(bean.getPage() + 1);
                requestData();
            }
        }
    };

    private void requestData() {
        if (TextUtils.isEmpty(bean.getStart_time())) {
            toast("请选择开始时间");
        } else if (TextUtils.isEmpty(bean.getEnd_time())) {
            toast("请选择结束时间");
        } else {
            // Request parameters are the token, the type, both dates, a page size of "10" and the
            // current page as a string.
            Map<String, Object> params = new HashMap<>();
            params.put("token", getToken());
            params.put("type", bean.getType());
            params.put("start_time", bean.getStart_time());
            params.put("end_time", bean.getEnd_time());
            params.put("pagesize", "10");
            params.put("page", String.valueOf(bean.getPage()));

            AMethod.getInstance().doVerifyHistory(params, new Observer<Base<BaseList<WriteOff>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The subscription joins listDisposable from BaseFragment. The loading flag is
                    // set here and cleared in onNext or onError, and it gates the scroll listener.
                    listDisposable.add(d);
                    bean.setLoading(true);
                }

                @Override
                public void onNext(Base<BaseList<WriteOff>> base) {
                    LogUtil.d("---base--->" + base);
                    bind.writeOffSrl.setRefreshing(false);
                    bean.setLoading(false);
                    // A non-zero code shows the server message and keeps the current list; the
                    // failed page is asked for again on the next scroll.
                    if (base.getCode() != 0) {
                        toast(base.getMsg());
                        // Rolls back the page that was just raised: a failure on page 3 returns to
                        // 2, and page 1 stays at 1 because of the max.
                        bean.setPage(Math.max(1, bean.getPage() - 1));
                    } else {
                        BaseList<WriteOff> baseList = base.getData();
                        List<WriteOff> data = baseList.getList();
                        // Page 1 takes the server's list object itself; later pages call addAll on
                        // it, so mList keeps growing in place.
                        if (bean.getPage() == 1) {
                            mList = data;
                        } else {
                            mList.addAll(data);
                        }
                        adapter.setData(mList);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.d("-----eee---->" + e.getMessage());
                    bind.writeOffSrl.setRefreshing(false);
                    bean.setLoading(false);
                    // Same rollback as a non-zero code, so the next scroll asks for the same page
                    // again.
                    bean.setPage(Math.max(1, bean.getPage() - 1));
                    toast("网络错误");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Click handlers bound from the layout. Search reuses the refresh path, so it reloads from
     * page 1 with the current dates.
     */
    public class WriteOffEvent {

        public void search(View v) {
            refreshListener.onRefresh();
        }

        public void selStartTime(View v) {
            showTime(0);
        }

        public void selEndTime(View v) {
            showTime(1);
        }

        /**
         * flag 0 sets the start date and 1 sets the end date. Only the date picker is enabled, so
         * displayOptions is non-zero and the pair's first value is always TRUE; only the options
         * half is passed on.
         */
        private void showTime(final int flag) {
            SublimeOptions options = new SublimeOptions();
            int displayOptions = 0;
            displayOptions |= SublimeOptions.ACTIVATE_DATE_PICKER;

            options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
            options.setDisplayOptions(displayOptions);

            Pair<Boolean, SublimeOptions> optionsPair = new Pair<>(displayOptions != 0
                    ? Boolean.TRUE : Boolean.FALSE, options);

            Bundle timeBundle = new Bundle();
            // The options travel to SublimePickerFragment in its arguments under
            // "SUBLIME_OPTIONS".
            timeBundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);

            final SublimePickerFragment pickerFrag = new SublimePickerFragment();
            pickerFrag.setArguments(timeBundle);

            pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);

            pickerFrag.setCallback(new SublimePickerFragment.Callback() {
                @Override
                public void onCancelled() {

                }

                @Override
                public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
                    Date date = selectedDate.getStartDate().getTime();
                    // Locale.US keeps the yyyy-MM-dd output in ASCII digits whatever the device
                    // locale is. Choosing a date only updates the bean; nothing reloads until
                    // search or refresh.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    String format = df.format(date);
                    if (flag == 0) {
                        bean.setStart_time(format);
                    } else if (flag == 1) {
                        bean.setEnd_time(format);
                    }
                }
            });

            pickerFrag.show(getActivity().getSupportFragmentManager(), "SUBLIME_PICKER");
        }

    }

    public class WriteOffAdapter extends RecyclerView.Adapter<WriteOffAdapter.ViewHolder> {

        private LayoutInflater inflater;
        private List<WriteOff> list;

        public WriteOffAdapter(Context cxt) {
            inflater = LayoutInflater.from(cxt);
        }

        /**
         * Replaces the reference and redraws every row. Because mList grows in place, later pages
         * pass the same object in again.
         */
        public void setData(List<WriteOff> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only the root view reaches the holder, and the holder gets the binding back through
            // DataBindingUtil.bind.
            ItemWriteOffBinding bind = DataBindingUtil.inflate(inflater, R.layout.item_write_off, parent, false);
            return new ViewHolder(bind.getRoot());
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            WriteOff writeOff = list.get(position);
            holder.bind.tvAmount1.setText("￥" + writeOff.getMoney());
            Order order = writeOff.getOrder();
            // When there is no order, the text is cleared so a recycled row does not keep the
            // number or status from a previous record.
            if (order != null) {
                holder.bind.tvContent1.setText("订单号：" + order.getOrder_num());
                holder.bind.tvStatus.setText(order.getStateName());
            } else {
                holder.bind.tvContent1.setText("");
                holder.bind.tvStatus.setText("");
            }
            holder.bind.tvTime1.setText(writeOff.getCreated_at());
            String type = writeOff.getType();
            // Type codes "1", "2" and "3" each get a fixed label; any other value, null included,
            // clears the label for the same recycling reason.
            if ("2".equals(type)) {
                holder.bind.tvType1.setText("点餐");
            } else if ("1".equals(type)) {
                holder.bind.tvType1.setText("拼团");
            } else if ("3".equals(type)) {
                holder.bind.tvType1.setText("卡券");
            } else {
                holder.bind.tvType1.setText("");
            }
        }

        @Override
        public int getItemCount() {
            // Reports 0 before setData is first called, so the list starts out empty.
            return list == null ? 0 : list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemWriteOffBinding bind;

            public ViewHolder(View itemView) {
                super(itemView);
                bind = DataBindingUtil.bind(itemView);
            }
        }
    }

}
