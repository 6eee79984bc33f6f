/*
 * Shows the order lists as pager pages under a fixed tab strip whose tabs use custom views,
 * marking the selected tab with a background image and white text. The type extra from the
 * launching intent goes to the pager adapter. The search menu item opens this same activity again
 * with type "search", and in that mode the search item is not offered. preItemBind holds the
 * highlighted tab so selTab can reset it when another is chosen.
 */
package com.caldalix.pingo.ui.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.Order2FragmentPagerAdapter;
import com.caldalix.pingo.databinding.ActivityOrders2Binding;
import com.caldalix.pingo.databinding.ItemTabQrBinding;
import com.caldalix.pingo.ui.BaseActivity;

public class Orders2Activity extends BaseActivity {
    private ActivityOrders2Binding bind;
    private int colorGrey500;
    private int colorWhite;
    private ItemTabQrBinding preItemBind;

    /**
     * Null when started without extras; otherwise passed to the adapter and compared with "search"
     * to decide the menu.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight();
        bind = DataBindingUtil.setContentView(this, R.layout.activity_orders2);
        setAppBar(bind.order2Toolbar1.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));
        init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            type = bundle.getString("type");
        }
        colorGrey500 = ContextCompat.getColor(cxt, R.color.grey500);
        colorWhite = ContextCompat.getColor(cxt, R.color.white);
        // Titles are indexed by tab position, so the adapter must supply at most four pages or
        // titles[i] throws.
        final String[] titles = new String[]{
                "支付订单",
                "商品订单",
                "点餐订单",
                "拼团订单"
        };
        bind.vpOrder2.setAdapter(new Order2FragmentPagerAdapter(getSupportFragmentManager(), type));
        // A limit of 5 exceeds the four titled pages, so each page stays alive once created.
        bind.vpOrder2.setOffscreenPageLimit(5);
        bind.tlOrder2.setupWithViewPager(bind.vpOrder2);
        bind.tlOrder2.setTabMode(TabLayout.MODE_FIXED);
        int tabCount = bind.tlOrder2.getTabCount();
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = bind.tlOrder2.getTabAt(i);
            if (tab != null) {
                ItemTabQrBinding kqBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tab_qr, null, false);
                // Making the custom view fill the tab lets the highlight background cover the
                // whole tab.
                kqBind.getRoot().setLayoutParams(fp);
                tab.setCustomView(kqBind.getRoot());
                kqBind.tvTab.setText(titles[i]);
                kqBind.tvTab.setTextColor(colorGrey500);
                // The first tab is highlighted directly because the listener is added afterward
                // and is not called for the initial selection.
                if (i == 0)
                    selTab(kqBind);
            }
        }
        bind.tlOrder2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Recovers the binding from the tab's custom view; a null result skips
                // highlighting.
                ItemTabQrBinding kqBind = DataBindingUtil.bind(tab.getCustomView());
                if (kqBind != null)
                    selTab(kqBind);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void selTab(ItemTabQrBinding kqBind) {
        kqBind.getRoot().setBackgroundResource(R.mipmap.title_2);
        kqBind.tvTab.setTextColor(colorWhite);
        if (preItemBind != null) {
            // Resource 0 clears the previous tab's background.
            preItemBind.getRoot().setBackgroundResource(0);
            preItemBind.tvTab.setTextColor(colorGrey500);
        }
        preItemBind = kqBind;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!"search".equals(type))
            getMenuInflater().inflate(R.menu.search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("type", "search");
            intent.putExtras(bundle);
            intent.setClass(cxt, Orders2Activity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
}
