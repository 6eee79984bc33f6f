/*
 * Shows a paged, searchable list of goods, either the on-shelf set or the off-shelf set depending
 * on the "hide" intent extra, and lets the user change a good's shelf state, edit it or delete it.
 * requestData sends the search key, hide flag, page and page size held in bean. It then either
 * replaces or extends mList, which the adapter shows. The first load, pull-to-refresh, search and
 * the "refresh_goods_list" RxBus message all reset to page 1, and scrolling to the end asks for
 * the next page. Row actions store the row index in clickPosition before calling the method that
 * reads mList at that index.
 */
package com.caldalix.pingo.ui.goods;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.GoodsAdapter;
import com.caldalix.pingo.been.GoodsBean;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.ActivityGoodsBinding;
import com.caldalix.pingo.databinding.ItemGoodsBinding;
import com.caldalix.pingo.databinding.PopGoodsBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.BaseList;
import com.caldalix.pingo.entity.Goods;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsActivity extends BaseActivity {
    private ActivityGoodsBinding bind;
    private LinearLayoutManager layoutManager;
    private GoodsAdapter adapter;
    /**
     * Holds every loaded row in order; row removals change this list by index and then notify the
     * adapter of that position.
     */
    private List<Goods> mList;
    /**
     * Query state shared by every request: search key, hide flag "0" or "1", current page, page
     * size and a loading flag that blocks a second page request while one is in flight.
     */
    private GoodsBean bean;
    private PopupWindow pop;
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            bind.srlGoods.setRefreshing(true);
            bean.setPage(1);
            requestData();
        }
    };
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // Loads the next page only when scrolling has stopped with the last row in view, the
            // list holds at least one full page and no request is running. Example: with page size
            // 10 and 10 rows loaded, last visible index 9 gives 9 + 1 == 10 and 10 >= 10, so page
            // 2 is requested; with 7 rows the size check fails and no further page is asked for.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() >= bean.getPagesize() && !bean.isLoading()) {
                // The page is raised before the request; onNext reads it to choose between
                // replacing and appending, and onError steps it back.
                bean.setPage(bean.getPage() + 1);
                requestData();
            }
        }
    };
    /**
     * Index of the row last acted on, set by the row callbacks before downGood, delGood or
     * toEditGood read mList at it.
     */
    private int clickPosition;
    /**
     * Binding of the row whose menu was last toggled or acted on, kept so a drag or a plain click
     * can hide that menu.
     */
    private ItemGoodsBinding adapterBind;

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        // The search key is sent only when non-empty, so an empty key leaves the name filter out
        // of the request.
        if (!TextUtils.isEmpty(bean.getSearchKey())) {
            params.put("name", bean.getSearchKey());
        }
        params.put("hide", bean.getHide());
        params.put("page", bean.getPage());
        params.put("pagesize", bean.getPagesize());
        AMethod.getInstance().getGoods(getToken(), params, new Observer<Base<BaseList<Goods>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                // Set when the request is subscribed, before any response arrives, so the scroll
                // listener cannot start a duplicate page request.
                bean.setLoading(true);
            }

            @Override
            public void onNext(Base<BaseList<Goods>> base) {
                LogUtil.d("---base--->" + base);
                bind.srlGoods.setRefreshing(false);
                bean.setLoading(false);
                // A non-zero code means the server rejected the request. Its message is shown, the
                // list stays as it was and the failed page is asked for again on the next scroll.
                if (base.getCode() != 0) {
                    toast(base.getMsg());
                    bean.setPage(Math.max(1, bean.getPage() - 1));
                } else {
                    BaseList<Goods> data = base.getData();
                    List<Goods> list = data.getList();
                    // Page 1 replaces the list and later pages append to it; e.g. after page 2
                    // with page size 10, mList holds up to 20 goods.
                    if (bean.getPage() == 1) {
                        mList = list;
                    } else {
                        mList.addAll(list);
                    }
                    adapter.setData(mList);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----e---->" + e.getMessage());
                bind.srlGoods.setRefreshing(false);
                bean.setLoading(false);
                // The page is stepped back and floored at 1: a failed page 3 leaves page 2, and a
                // failed page 1 stays at 1.
                bean.setPage(Math.max(1, bean.getPage() - 1));
                toast("网络错误");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_goods);
        setAppBar(bind.goodsToolbar1.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));
        init();
    }

    public void search(View v) {
        // Reloads from page 1 with the current key only when a key has been entered; with an empty
        // key the list stays as it is.
        if (!TextUtils.isEmpty(bean.getSearchKey())) {
            refreshListener.onRefresh();
        }
    }

    private void init() {
        bean = new GoodsBean();
        bean.setPage(1);
        bean.setPagesize(10);
        bind.setBean(bean);
        // Any non-empty "hide" extra, as sent by PopEvent.offed, selects the off-shelf list; with
        // no extra the on-shelf list is shown.
        bean.setHide(getIntent().getStringExtra("hide"));
        if (TextUtils.isEmpty(bean.getHide())) {
            bean.setHide("0");
        } else {
            bean.setHide("1");
            setToolbarTitle("已下架商品");
        }
        layoutManager = new LinearLayoutManager(this);
        bind.smrvGoods.setLayoutManager(layoutManager);
        bind.smrvGoods.addOnScrollListener(scrollListener);
        adapter = new GoodsAdapter(bean.getHide());
        bind.smrvGoods.setAdapter(adapter);
        bind.srlGoods.setOnRefreshListener(refreshListener);
        // Posting runs the first load after init returns, through the same listener as a pull, so
        // the spinner and the reset to page 1 match a manual refresh.
        bind.srlGoods.post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
            }
        });
        bind.smrvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the user starts a drag, any open item menu is closed.
                if (newState==RecyclerView.SCROLL_STATE_DRAGGING&&adapterBind!=null&&adapterBind.llMenu.isShown()){
                    adapterBind.llMenu.setVisibility(View.GONE);
                }
            }
        });
        // Each menu action hides the row's menu, records the row and its position, then calls the
        // matching request or screen.
        adapter.setOnItemLongClickListener(new GoodsAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(ItemGoodsBinding bind, int position) {
                LogUtil.d("----1");
                if (adapterBind != null && adapterBind.llMenu.isShown()) {
                    adapterBind.llMenu.setVisibility(View.GONE);
                }
                if (!bind.llMenu.isShown()) {
                    LogUtil.d("----2");
                    bind.llMenu.setVisibility(View.VISIBLE);
                } else {
                    LogUtil.d("----3");
                    bind.llMenu.setVisibility(View.GONE);
                }
                adapterBind = bind;
            }

            @Override
            public void onItemClick(ItemGoodsBinding bind, int position) {
                // A plain click only closes the open menu.
                if (adapterBind != null && adapterBind.llMenu.isShown()) {
                    adapterBind.llMenu.setVisibility(View.GONE);
                }
            }

            @Override
            public void onOffClick(ItemGoodsBinding bind, int position) {
                adapterBind = bind;
                if (bind.llMenu.isShown()) {
                    bind.llMenu.setVisibility(View.GONE);
                }
                clickPosition = position;
                downGood();
            }

            @Override
            public void onEditClick(ItemGoodsBinding bind, int position) {
                adapterBind = bind;
                if (bind.llMenu.isShown()) {
                    bind.llMenu.setVisibility(View.GONE);
                }
                clickPosition = position;
                toEditGood();
            }

            @Override
            public void onDeleteClick(ItemGoodsBinding bind, int position) {
                adapterBind = bind;
                if (bind.llMenu.isShown()) {
                    bind.llMenu.setVisibility(View.GONE);
                }
                clickPosition = position;
                delGood();
            }
        });
        initObserve();
    }

    private void initObserve() {
        listDisposable.add(RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof String) {
                    String msg = (String) o;
                    // Because init leaves hide as "0" or "1", one of these two checks matches, so
                    // each open goods list reloads page 1 on this message.
                    if ("refresh_goods_list".equals(msg) && "0".equals(bean.getHide())) {
                        bind.srlGoods.setRefreshing(true);
                        refreshListener.onRefresh();
                    }
                    if ("refresh_goods_list".equals(msg) && "1".equals(bean.getHide())) {
                        bind.srlGoods.setRefreshing(true);
                        refreshListener.onRefresh();
                    }
                }
            }
        }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_more) {
            showPopMenu();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The options menu, and with it the popup, exists only in the on-shelf list.
        if ("0".equals(bean.getHide())) {
            getMenuInflater().inflate(R.menu.menu_goods, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    private void showPopMenu() {
        // PopEvent is set as the binding's popEvent variable so the popup layout can call its
        // methods.
        PopGoodsBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_goods, null, false);
        bind.setPopEvent(new PopEvent());
        // A focusable popup sized to its content, dropped below the more item; pop keeps it so
        // PopEvent can dismiss it.
        pop = new PopupWindow(bind.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View viewById = findViewById(R.id.action_more);
        pop.showAsDropDown(viewById);
    }

    /**
     * Popup handlers; each opens a screen and then dismisses the popup if it is still showing.
     */
    public class PopEvent {
        public void addGoods(View v) {
            startActivity(new Intent(GoodsActivity.this, AddGoodsActivity.class));
            if (pop != null && pop.isShowing()) {
                pop.dismiss();
            }
        }

        public void typeManage(View v) {
            startActivity(new Intent(GoodsActivity.this, GoodsTypesActivity.class));
            if (pop != null && pop.isShowing()) {
                pop.dismiss();
            }
        }

        /**
         * Opens a second GoodsActivity with hide "1", the off-shelf list, on top of this one.
         */
        public void offed(View v) {
            Intent intent = new Intent();
            intent.putExtra("hide", "1");
            intent.setClass(GoodsActivity.this, GoodsActivity.class);
            startActivity(intent);
            if (pop != null && pop.isShowing()) {
                pop.dismiss();
            }
        }
    }

    private void delGood() {
        // The progress dialog is shown on subscribe and dismissed in both onNext and onError.
        AMethod.getInstance().delGood(getToken(), mList.get(clickPosition).getId(), new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                pd = ProgressDialog.show(cxt, "", "正在删除...");
            }

            @Override
            public void onNext(Base base) {
                pd.dismiss();
                LogUtil.d("---base--->" + base);
                if (base.getCode() == 0) {
                    toast("商品删除成功");
                    // The row is dropped locally by index, so no reload from the server is needed.
                    mList.remove(clickPosition);
                    adapter.notifyItemRemoved(clickPosition);
                } else {
                    toast(base.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                pd.dismiss();
                LogUtil.d("---e--->" + e.getMessage());
                toast("商品删除失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void downGood() {
        // Both lists send this same request; hide only picks the messages and decides whether the
        // bus is posted to.
        AMethod.getInstance().downGood(getToken(), mList.get(clickPosition).getId(), new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                pd = ProgressDialog.show(cxt, "", "正在下架商品...");
            }

            @Override
            public void onNext(Base base) {
                LogUtil.d("----base----->" + base);
                pd.dismiss();
                if (base.getCode() == 0) {
                    mList.remove(clickPosition);
                    adapter.notifyItemRemoved(clickPosition);
                    // On success the row leaves this list either way; from the off-shelf list it
                    // also posts "refresh_goods_list", which makes each subscribed GoodsActivity,
                    // this one included, reload page 1.
                    if ("0".equals(bean.getHide())) {
                        toast("商品下架成功");
                    } else {
                        toast("商品上架成功");
                        RxBus.get().post("refresh_goods_list");
                    }
                } else {
                    toast(base.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("-----e----->" + e.getMessage());
                pd.dismiss();
                if ("0".equals(bean.getHide())) {
                    toast("商品下架失败");
                } else {
                    toast("商品上架失败");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void toEditGood() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Passes the chosen Goods as a Serializable extra under "goods" to AddGoodsActivity, the
        // screen the popup also opens for adding.
        bundle.putSerializable("goods", mList.get(clickPosition));
        intent.putExtras(bundle);
        intent.setClass(GoodsActivity.this, AddGoodsActivity.class);
        startActivity(intent);
    }
}
