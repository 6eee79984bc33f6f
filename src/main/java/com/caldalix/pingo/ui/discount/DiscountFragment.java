/*
 * Shows one kind of coupon as a paged list that supports pull-to-refresh, load-more on scroll and
 * tap-to-open. onCreate fills the CouponBean with page 1, page size 10 and the coupon type from
 * the arguments, and onCreateView then builds the list and starts the first refresh. The refresh
 * listener and the scroll listener only change the page in the bean and call requestData. Its
 * callback either replaces the list (page 1) or appends to it, and it rolls the page back on
 * failure. An RxBus string naming this tab's type triggers the same refresh from elsewhere.
 */
package com.caldalix.pingo.ui.discount;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.CouponAdapter;
import com.caldalix.pingo.been.CouponBean;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.FragmentDiscountBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.BaseList;
import com.caldalix.pingo.entity.Coupon;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * class note：优惠券显示fragment
 */

public class DiscountFragment extends BaseFragment {

    /**
     * Binding for the fragment's layout, set in onCreateView; the listeners below use it, so they
     * must not run before the view exists.
     */
    private FragmentDiscountBinding bind;
    private CouponBean bean;
    private CouponAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Rows currently shown; the same list object is handed to the adapter and indexed by item
     * clicks.
     */
    private List<Coupon> mList;
    private int clickPosition;

    /**
     * 下拉刷新的监听器
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resetting to page 1 makes the response replace the list rather than append to it.
            bean.setPage(1);
            bind.srlCoupon.setRefreshing(true);
            requestData();
        }
    };

    /**
     * 上拉加载更多的监听
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Fires only when scrolling stops with the last row visible: with 10 rows, last
            // visible position 9 plus 1 equals the item count.
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                // Asks for the next page only once at least one full page (10 rows) is shown, and
                // not while the bean reports loading.
                if (adapter.getItemCount() >= bean.getPagesize() && !bean.isLoading()) {
                    bean.setPage(bean.getPage() + 1);
                    requestData();
                }
            }
        }
    };

    /**
     * 访问网络请求访问数据
     */
    private void requestData() {
        // Query for one page: page number, page size and the coupon type as a string.
        Map<String ,Object> params = new HashMap<>();
        params.put("page", bean.getPage());
        params.put("pagesize", bean.getPagesize());
        params.put("type", bean.getCouponType());

        AMethod.getInstance().getCoupons(getToken(), params, new Observer<Base<BaseList<Coupon>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the base class's listDisposable set.
                listDisposable.add(d);
            }

            @Override
            public void onNext(Base<BaseList<Coupon>> baseBaseList) {
                // The spinner stops on every response, whether the code reports success or not.
                bind.srlCoupon.setRefreshing(false);
                if (baseBaseList.getCode() != 0) {
                    toast(baseBaseList.getMsg());
                    // Undoes the page step so a failed load can be retried: page 3 falls back to
                    // 2, so the next scroll asks for 3 again, while page 1 stays 1.
                    bean.setPage(Math.max(1, bean.getPage() - 1));
                } else {
                    List<Coupon> list = baseBaseList.getData().getList();
                    if (list != null && (list.size() != 0 || bean.getPage() == 1)) {
                        // Page 1 replaces the list so a pull-to-refresh drops old coupons, even
                        // when none are left, and later pages append. An empty later page or a
                        // missing one leaves the current rows and adapter untouched.
                        if (bean.getPage() == 1) {
                            mList = list;
                        } else {
                            mList.addAll(list);
                        }
                        adapter.setData(mList);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                bind.srlCoupon.setRefreshing(false);
                // Same rollback as for a non-zero code, here for a request that ended in error.
                bean.setPage(Math.max(1, bean.getPage() - 1));
                toast("获取优惠券失败");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public DiscountFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that stores the coupon type in the arguments under "coupon_type", which onCreate
     * reads back.
     */
    public static DiscountFragment newInstance(int couponType) {
        DiscountFragment fragment = new DiscountFragment();
        Bundle args = new Bundle();
        args.putInt("coupon_type", couponType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = new CouponBean();
        bean.setPage(1);
        bean.setPagesize(10);
        if (getArguments() != null) {
            // The int becomes a string, e.g. 2 becomes "2", which is both sent as the type
            // parameter and used to build the RxBus event name.
            bean.setCouponType(getArguments().getInt("coupon_type") + "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_discount, container, false);

        init();

        return bind.getRoot();
    }

    private void init() {
        adapter = new CouponAdapter(getContext());
        bind.rvCoupons.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext());
        bind.rvCoupons.setLayoutManager(layoutManager);
        bind.rvCoupons.addOnScrollListener(scrollListener);
        bind.srlCoupon.setOnRefreshListener(refreshListener);
        // Posting defers the first refresh to the layout's message queue, after onCreateView has
        // returned the view, so the spinner shows while page 1 loads.
        bind.srlCoupon.post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
            }
        });
        adapter.setOnItemClickListener(new CouponAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                clickPosition = position;
                // The position indexes mList, which matches the adapter's rows because the adapter
                // was given this same list.
                Coupon coupon = mList.get(position);
                if (coupon != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("coupon", coupon);
                    bundle.putInt("type", coupon.getType());
                    intent.putExtras(bundle);
                    // Opens AddDiscountActivity with the coupon serialized under "coupon" and its
                    // type under "type".
                    intent.setClass(cxt, AddDiscountActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Subscribes each time the view is created; the subscription joins listDisposable.
        registerObs();
    }

    /**
     * 监听rxbus的内容改变刷新数据
     */
    private void registerObs() {
        listDisposable.add(RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                if (object instanceof String) {
                    String event = (String) object;
                    // Only the event of this tab's kind reloads it. Other strings and non-string
                    // events are ignored.
                    if (("refresh_coupons_list_" + bean.getCouponType()).equals(event)) {
                        refreshListener.onRefresh();
                    }
                }
            }
        }));
    }

}
