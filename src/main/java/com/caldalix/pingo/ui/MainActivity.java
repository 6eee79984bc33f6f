/*
 * Runs the home screen: it fills a header from a cached store and user, fetches account income, a
 * feature menu and an ad over the network, and reacts to bus messages. The menu arrives as a flat
 * list that initMenu splits into pages of four grid items, shown in a ViewPager with one indicator
 * dot per page. Every network and bus subscription is added to the inherited listDisposable. The
 * header values are written to a MainBean bound to the layout, while the clock-in icon, ad views
 * and dots are changed directly through the binding.
 */
package com.caldalix.pingo.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.jpush.android.api.JPushInterface;

import com.caldalix.pingo.R;
import com.caldalix.pingo.been.MainBean;
import com.caldalix.pingo.been.MainItem;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.ActivityMainBinding;
import com.caldalix.pingo.databinding.ItemMainBinding;
import com.caldalix.pingo.databinding.LayoutMainPagerBinding;
import com.caldalix.pingo.entity.Account;
import com.caldalix.pingo.entity.Ads;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.Store;
import com.caldalix.pingo.entity.User;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.discount.DiscountActivity;
import com.caldalix.pingo.ui.evaluation.EvaluationActivity;
import com.caldalix.pingo.ui.goods.GoodsActivity;
import com.caldalix.pingo.ui.my.AccountActivity;
import com.caldalix.pingo.ui.order.Orders2Activity;
import com.caldalix.pingo.ui.order.ReceiverActivity;
import com.caldalix.pingo.ui.qr.QrActivity;
import com.caldalix.pingo.ui.running.RunningActivity;
import com.caldalix.pingo.ui.store.StoreActivity;
import com.caldalix.pingo.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lives on the screen alongside the MainEvent layout handlers and two nested adapters, one for the
 * menu grid and one for the pager.
 */
public class MainActivity extends BaseActivity {

    /**
     * Gives direct access to the layout's views by id, such as vpItem, llDot, ivDaka, ivAd and
     * ivAdClose.
     */
    private ActivityMainBinding bind;
    /**
     * Stays null until a successful menu response sets it, just before initMenu reads it.
     */
    private List<MainItem> items;
    /**
     * Each entry is the root of one inflated pager layout, in page order; MainPagerAdapter keeps
     * this same list rather than a copy.
     */
    private List<View> views; //分页，多个RecyclerView组成的分页
    /**
     * Runs parallel to views: the dot at index i stands for page i, so onPageSelected can index
     * both with one position.
     */
    private List<View> dots;
    /**
     * Starts at 0, which matches initDot giving the ring drawable to the first dot.
     */
    private int preDotPosition;
    /**
     * The ring marks the current page and the circular drawable marks every other page.
     */
    private Drawable drDotCircular, drDotRing;
    /**
     * Holds the values the layout is bound to through setBean; the header methods write store,
     * income, status and ad data here.
     */
    private MainBean mainBean; //页面对象


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_main);
        init();
    }

    /**
     * mainBean and the two drawables are set up before any request starts, so the asynchronous
     * callbacks and initDot never see them as null.
     */
    private void init() {
        mainBean = new MainBean();
        bind.setBean(mainBean);
        bind.setEvent(new MainEvent());
        views = new ArrayList<>();
        dots = new ArrayList<>();

        drDotCircular = ContextCompat.getDrawable(cxt, R.drawable.bg_dot_circular);
        drDotRing = ContextCompat.getDrawable(cxt, R.drawable.bg_dot_ring);


        uploadDeviceToken();
        getAccount();
        getStore();
        loadUser();
        getMenu();
        getAds();
        registerObs();
    }

    /**
     * Bus messages are handled in two ways: String messages act as commands, and Store objects
     * rewrite the header in the same way getStore does.
     */
    private void registerObs() {
        listDisposable.add(RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof String) {
                    String msg = (String) o;
                    if (!TextUtils.isEmpty(msg)) {
                        if ("finish_main".equals(msg)) {
                            MainActivity.this.finish();
                        }
                        // 刷新余额
                        if ("refresh_balance".equals(msg)) {
                            getAccount();
                        }
                    }
                    return;
                }
                // A state of "0" shows the resting label; any other state, including null, shows
                // the open label.
                if (o instanceof Store) {
                    Store store = (Store) o;
                    mainBean.setStoreName(store.getName());
                    mainBean.setStoreLogo(Constant.IMG_URL + store.getStore_logo());
                    mainBean.setOpenTime("营业时间：" + store.getStart_at());
                    String state = store.getState();
                    if ("0".equals(state)) {
                        // 休息
                        mainBean.setOpenStatusName("休息中");
                    } else {
                        mainBean.setOpenStatusName("营业中");
                    }
                }
            }
        }));
    }

    /**
     * Builds one RecyclerView page for every four menu items. For example, 10 items give 3 pages
     * covering index ranges [0,4), [4,8) and [8,10). If items is null or empty, no page or dot is
     * built, but the pager still gets an adapter.
     */
    private void initMenu() {
        int pageCount = getPageCount(items);// 获取一共有多少页
        for (int i = 0; i < pageCount; i++) {
            //每4个一页，分割list
            List<MainItem> mainItems = items.subList(i * 4, (i + 1 == pageCount) ? (items.size()) : (i + 1) * 4);
            LayoutMainPagerBinding rvBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_main_pager, null, false);
            // Four columns match the page size, so each page shows a single row.
            rvBind.rvItemMain.setLayoutManager(new GridLayoutManager(cxt, 4));
            MainItemAdapter adapter = new MainItemAdapter(mainItems);
            adapter.setOnItemClickListener(new MainItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v) {
                    // onBindViewHolder tagged the row with its MainItem, so the item is taken from
                    // the view and no adapter position is needed.
                    MainItem mainItem = (MainItem) v.getTag();
                    toOtherActivity(mainItem);
                }
            });
            rvBind.rvItemMain.setAdapter(adapter);
            View rv = rvBind.getRoot();
            views.add(rv);
            initDot(i); //添加小点，几页添加几个小点
        }

        bind.vpItem.setAdapter(new MainPagerAdapter(views));
        // Only onPageSelected does any work; it moves the ring marker from the old page's dot to
        // the new one.
        bind.vpItem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                dots.get(position).setBackgroundDrawable(drDotRing);
                dots.get(preDotPosition).setBackgroundDrawable(drDotCircular);
                preDotPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Maps the item's id string to a screen: "1" to "9" open fixed activities, "10" opens a web
     * page using the item's own url and name, and any other id, including null, does nothing.
     */
    private void toOtherActivity(MainItem mainItem) {
        String id = mainItem.getId();
        if ("1".equals(id)) {
            startActivity(new Intent(cxt, ScanActivity.class));
        } else if ("2".equals(id)) {
            startActivity(new Intent(cxt, Orders2Activity.class));
        } else if ("3".equals(id)) {
            startActivity(new Intent(cxt, GoodsActivity.class));
        } else if ("4".equals(id)) {
            startActivity(new Intent(cxt, StoreActivity.class));
        } else if ("5".equals(id)) {
            startActivity(new Intent(cxt, QrActivity.class));
        } else if ("6".equals(id)) {
            startActivity(new Intent(cxt, DiscountActivity.class));
        } else if ("7".equals(id)) {
            //跑腿
            startActivity(new Intent(cxt, RunningActivity.class));
        } else if ("8".equals(id)) {
            startActivity(new Intent(cxt, EvaluationActivity.class));
        } else if ("9".equals(id)) {
            startActivity(new Intent(cxt, AccountActivity.class));
        } else if ("10".equals(id)) {
            toWeb(mainItem.getUrl(), mainItem.getName());
        }
    }


    /**
     * Sends the page address and title to WebActivity as Bundle extras under the keys "url" and
     * "title".
     */
    private void toWeb(String url, String title) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        intent.setClass(cxt, WebActivity.class);
        startActivity(intent);
    }


    /**
     * Returns the ceiling of size / 4, or 0 for a null or empty list. For example, 8 items give 2
     * pages and 9 items give 3, because the remainder of 1 adds one page.
     */
    private int getPageCount(List<MainItem> mainItems) {
        if (mainItems == null || mainItems.size() <= 0) {
            return 0;
        }
        int totalPage = 0;
        int size = mainItems.size();
        int over = size % 4;
        if (over > 0) {
            totalPage = size / 4 + 1;
        } else {
            totalPage = size / 4;
        }
        return totalPage;
    }

    //初始化点
    private void initDot(int position) {
        // Creates a plain View of 16 by 16 pixels with 10-pixel margins, since LayoutParams sizes
        // are in pixels. It is appended both to llDot and to dots, which keeps the order of the
        // two in step.
        View view = new View(cxt);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(16, 16);
        if (position == 0) {
            view.setBackgroundDrawable(drDotRing);
        } else {
            view.setBackgroundDrawable(drDotCircular);
        }
        lp.setMargins(10, 10, 10, 10);
        view.setLayoutParams(lp);
        bind.llDot.addView(view);
        dots.add(view);
    }

    /**
     * Static, so it holds no reference to the activity; clicks are reported through the listener
     * the activity sets.
     */
    public static class MainItemAdapter extends RecyclerView.Adapter<MainItemAdapter.ViewHolder> {

        private List<MainItem> list;
        private LayoutInflater inflater;
        private OnItemClickListener listener;

        public MainItemAdapter(List<MainItem> list) {
            this.list = list;
        }

        public interface OnItemClickListener {
            void onItemClick(View v);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater is created once, from the first parent's context, and reused for later
            // rows.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            // attachToRoot is false because RecyclerView attaches the item view itself.
            ItemMainBinding bind = DataBindingUtil.inflate(inflater, R.layout.item_main, parent, false);
            return new ViewHolder(bind.getRoot());
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MainItem mainItem = list.get(position);
            holder.bind.setBean(mainItem);
            View root = holder.bind.getRoot();
            // The tag carries the bound item to the click listener, and it is reset on every bind,
            // so recycled rows report their current item.
            root.setTag(mainItem);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If no listener has been set, the click is ignored.
                    if (MainItemAdapter.this.listener != null) {
                        listener.onItemClick(root);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemMainBinding bind;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the already-inflated row root so onBindViewHolder can call setBean on it.
                bind = DataBindingUtil.bind(itemView);
            }
        }
    }

    /**
     * Reads the Store cached under the key "store"; if none is cached, the header keeps whatever
     * it already shows.
     */
    private void getStore() {
        Store store = (Store) getA().getAsObject("store");
        LogUtil.d("---store---->" + store);
        if (store != null) {
            mainBean.setStoreName(store.getName());
            mainBean.setStoreLogo(Constant.IMG_URL + store.getStore_logo());
            mainBean.setOpenTime("营业时间：" + store.getStart_at());
            String state = store.getState();
            if ("0".equals(state)) {
                // 休息
                mainBean.setOpenStatusName("休息中");
            } else {
                mainBean.setOpenStatusName("营业中");
            }
        }
    }

    /**
     * Role "0" hides the clock-in icon, and role "1" shows it and then queries the current status;
     * any other role, or no cached user, leaves the icon as the layout defines it.
     */
    private void loadUser() {
        User user = (User) getA().getAsObject("user");
        LogUtil.d("-----user---->" + user);

        if (user != null) {
            String role_id = user.getRole_id();
            if ("0".equals(role_id)) {
                bind.ivDaka.setVisibility(View.GONE);
            } else if ("1".equals(role_id)) {
                bind.ivDaka.setVisibility(View.VISIBLE);
                getOnlineStatus();
            }
        }
    }

    /**
     * Registers this device's push registration id with device_type "0" and the session token; the
     * result is only logged.
     */
    private void uploadDeviceToken() {
        Map<String, Object> params = new HashMap<>();
        String registrationID = JPushInterface.getRegistrationID(this);
        LogUtil.d("-------registrationID-------------->" + registrationID);

        params.put("device_token", registrationID);
        params.put("device_type", "0");
        params.put("token", getToken());
        AMethod.getInstance().doDeviceToken(params,
                new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request's disposable joins listDisposable so it can be disposed
                        // together with the others.
                        listDisposable.add(d);
                    }

                    @Override
                    public void onNext(Base base) {
                        LogUtil.d("----uploadDeviceToken---->" + base);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("----eeee---->" + e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * On code 0 the data is turned into a String by concatenation, so a null value becomes "null".
     * setOnlineStatus does not match that and clears the icon.
     */
    private void getOnlineStatus() {
        AMethod.getInstance().doOnlineStoreQuery(getToken(),
                new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                    }

                    @Override
                    public void onNext(Base base) {
                        LogUtil.d("----打卡上---->" + base);
                        if (base.getCode() == 0) {
                            setOnlineStatus(base.getData() + "");
                        } else {
                            toast(base.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("----打卡上班eee---->" + e);
                        toast("获取打卡状态失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                }
        );
    }

    /**
     * Called from the clock-in icon; the server's reply carries the new status, which is then
     * shown in the same way as a query result.
     */
    private void changeOnlineStatus() {
        AMethod.getInstance().doOnlineStoreDo(getToken(),
                new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                    }

                    @Override
                    public void onNext(Base base) {
                        LogUtil.d("----打卡下班---->" + base);
                        if (base.getCode() == 0) {
                            setOnlineStatus(base.getData() + "");
                        } else {
                            toast(base.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("----打卡下班eee---->" + e);
                        toast("打卡失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * "1" shows daka_2 and "0" shows daka_1.
     */
    private void setOnlineStatus(String status) {
        if ("1".equals(status)) {
            bind.ivDaka.setImageDrawable(ContextCompat.getDrawable(cxt, R.mipmap.daka_2));
        } else if ("0".equals(status)) {
            bind.ivDaka.setImageDrawable(ContextCompat.getDrawable(cxt, R.mipmap.daka_1));
        } else {
            // 未知状态时清空图片
            bind.ivDaka.setImageDrawable(null);
        }
    }


    /**
     * Runs once from init and again whenever a "refresh_balance" message comes over the bus; only
     * the history and today income fields are updated.
     */
    private void getAccount() {
        AMethod.getInstance().doAccount(
                getToken(),
                new Observer<Base<Account>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                    }

                    @Override
                    public void onNext(Base<Account> accountBase) {

                        LogUtil.d("----账户余额--->" + accountBase);
                        if (accountBase.getCode() == 0) {
                            Account account = accountBase.getData();
                            mainBean.setHistoryIncome(account.getHistory_income());
                            mainBean.setTodayIncome(account.getToday_income());
                        } else {
                            toast(accountBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("----账户余额eee--->" + e);
                        toast("获取账户金额失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                }
        );
    }

    /**
     * The menu pages are built only on code 0; otherwise, or on error, a toast is shown and the
     * pager stays empty.
     */
    private void getMenu() {
        AMethod.getInstance().doMenu(getToken(), new Observer<Base<List<MainItem>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
            }

            @Override
            public void onNext(Base<List<MainItem>> listBase) {
                LogUtil.d("-----菜单----->" + listBase);
                if (listBase.getCode() == 0) {
                    // initMenu must run after this assignment because it reads items directly.
                    items = listBase.getData();
                    initMenu();
                } else {
                    toast(listBase.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("-----菜单eeee----->" + e);
                toast("获取菜单失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * The ad and its close button are made visible only when the response code is 0 and the ad
     * status is 0. Errors are logged without a toast, so a failed ad load does not show a message.
     */
    private void getAds() {
        AMethod.getInstance().doAds(getToken(), new Observer<Base<Ads>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
            }

            @Override
            public void onNext(Base<Ads> adsBase) {
                LogUtil.d("----ads---->" + adsBase);
                if (adsBase.getCode() == 0) {
                    Ads ads = adsBase.getData();
                    if (ads.getStatus() == 0) {
                        bind.ivAd.setVisibility(View.VISIBLE);
                        bind.ivAdClose.setVisibility(View.VISIBLE);
                        mainBean.setAds(ads);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("-----获取广告失败--->" + e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Holds the click handlers the layout calls through setEvent; each public method takes the
     * clicked View as data binding listener methods do.
     */
    public class MainEvent {

        /**
         * Hides both ad views; nothing brings them back except a later successful getAds response.
         */
        public void adsClose(View v) {
            bind.ivAdClose.setVisibility(View.GONE);
            bind.ivAd.setVisibility(View.GONE);
        }

        public void adsTo(View v) {
            // If no ad has been set, ads is null and the click does nothing.
            Ads ads = mainBean.getAds();
            if (mainBean != null && ads != null) {
                toWeb(ads.getPathurl(), ads.getName());
            }
        }


        /**
         * This private overload takes the type string, while the public toReceiver(View) and toQr
         * call it with "0" and "1".
         */
        private void toReceiver(String type) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            intent.putExtras(bundle);
            intent.setClass(cxt, ReceiverActivity.class);
            startActivity(intent);
        }

        public void toScan(View v) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Unlike menu id "1", which opens ScanActivity with no extras, this path passes
            // scan_type "web".
            bundle.putString("scan_type", "web");
            intent.putExtras(bundle);
            intent.setClass(cxt, ScanActivity.class);
            startActivity(intent);
        }

        public void toReceiver(View v) {
            toReceiver("0");
        }

        public void toQr(View v) {
            toReceiver("1");
        }

        /**
         * The new status comes back from the server through changeOnlineStatus; nothing is toggled
         * locally.
         */
        public void daKa(View v) {
            changeOnlineStatus();
        }
    }

    /**
     * Serves pages that are already built: instantiateItem adds the stored view, and destroyItem
     * removes that same view. The views stay in the list, so a page is reattached rather than
     * rebuilt.
     */
    public class MainPagerAdapter extends PagerAdapter {

        private List<View> views;

        public MainPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views == null ? 0 : views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }
    }
}
