/*
 * Shows coupons in a ViewPager with a fixed TabLayout of three custom tabs: cash, discount and
 * experience. init installs the pager adapter, links the tabs to it and inflates a custom view per
 * tab. A selection listener restyles the selected and unselected tabs through changeTab. The
 * toolbar's "more" item opens a popup whose three entries start AddDiscountActivity with coupon
 * type 1, 2 or 3.
 */
package com.caldalix.pingo.ui.discount;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.DiscountFragmentAdapter;
import com.caldalix.pingo.databinding.ActivityDiscountBinding;
import com.caldalix.pingo.databinding.ItemTabKqBinding;
import com.caldalix.pingo.databinding.PopDiscountBinding;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.util.PixelUtil;

/**
 * 优惠
 */
public class DiscountActivity extends BaseActivity {

    private ActivityDiscountBinding bind;
    /**
     * The popup opened by showPopMenu; PopEvent dismisses it before starting the add screen.
     */
    private PopupWindow pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_discount);
        setAppBar(bind.discountToolbar1.myToolbar1, true);
        setStatusBarColor( ContextCompat.getColor(cxt, R.color.toolbar));
        init();
    }

    private void init() {
        bind.vpDiscount.setAdapter(new DiscountFragmentAdapter(getSupportFragmentManager()));
        // A limit of 5 keeps every page alive while swiping between them.
        bind.vpDiscount.setOffscreenPageLimit(5);
        bind.tlDiscount.setupWithViewPager(bind.vpDiscount);
        bind.tlDiscount.setTabMode(TabLayout.MODE_FIXED);
        final int colorGrey500 = ContextCompat.getColor(cxt, R.color.grey500);
        final int colorWhite = ContextCompat.getColor(cxt, R.color.white);
        int count = bind.tlDiscount.getTabCount();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The tab count comes from the adapter; index 0 and 1 get their own styles, and every
        // later index is styled as the experience tab.
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tabAt = bind.tlDiscount.getTabAt(i);
            if (tabAt != null) {
                ItemTabKqBinding kqBind = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.item_tab_kq, null, false);
                kqBind.getRoot().setLayoutParams(lp);
                tabAt.setCustomView(kqBind.getRoot());
                if (i == 0) {
                    // Tab 0 starts in the selected style with the ka_1 background, and the others
                    // start grey with no background. The end tabs get 40 dp of inner padding
                    // toward the middle.
                    changeTab(kqBind, R.mipmap.ka_1, colorWhite, "现金券", R.mipmap.kqtt_xjq_2);
                    kqBind.getRoot().setPadding(0, 0, PixelUtil.dp2px(40f, cxt), 0);
                } else if (i == 1) {
                    changeTab(kqBind, 0, colorGrey500, "折扣券", R.mipmap.kqtt_zkq_2);
                } else {
                    changeTab(kqBind, 0, colorGrey500, "体验券", R.mipmap.kqtt_tyq_2);
                    kqBind.getRoot().setPadding(PixelUtil.dp2px(40f, cxt), 0, 0, 0);
                }
            }
        }
        bind.tlDiscount.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // DataBindingUtil.bind returns the binding attached to the custom view inflated in
                // the loop, so the same views are restyled; the null check skips tabs without one.
                ItemTabKqBinding kqBind = DataBindingUtil.bind(tab.getCustomView());
                if (kqBind != null) {
                    if (position == 0) {
                        changeTab(kqBind, R.mipmap.ka_1, colorWhite, "现金券", R.mipmap.kqtt_xjq_2);
                        // After any selection change, the end tabs' padding becomes 20 dp instead
                        // of the initial 40 dp.
                        kqBind.getRoot().setPadding(0, 0, PixelUtil.dp2px(20f, cxt), 0);
                    } else if (position == 1) {
                        changeTab(kqBind, R.mipmap.kq_2, colorWhite, "折扣券", R.mipmap.kqtt_zkq_2);
                    } else if (position == 2) {
                        changeTab(kqBind, R.mipmap.k_3, colorWhite, "体验券", R.mipmap.kqtt_tyq_2);
                        kqBind.getRoot().setPadding(PixelUtil.dp2px(20f, cxt), 0, 0, 0);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                ItemTabKqBinding kqBind = DataBindingUtil.bind(tab.getCustomView());
                if (kqBind != null) {
                    if (position == 0) {
                        changeTab(kqBind, 0, colorGrey500, "现金券", R.mipmap.kqtt_xjq_2);
                        kqBind.getRoot().setPadding(0, 0, PixelUtil.dp2px(20f, cxt), 0);
                    } else if (position == 1) {
                        changeTab(kqBind, 0, colorGrey500, "折扣券", R.mipmap.kqtt_zkq_2);
                    } else if (position == 2) {
                        changeTab(kqBind, 0, colorGrey500, "体验券", R.mipmap.kqtt_tyq_2);
                        kqBind.getRoot().setPadding(PixelUtil.dp2px(20f, cxt), 0, 0, 0);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * A bgRes of 0 clears the background. The colour both sets the title text colour and tints the
     * icon through setColorFilter, so icon and text always match.
     */
    private void changeTab(ItemTabKqBinding kqBind, int bgRes, int color, String title, int imgRes) {
        kqBind.getRoot().setBackgroundResource(bgRes);
        kqBind.tvTab.setText(title);
        kqBind.tvTab.setTextColor(color);
        kqBind.ivTab.setImageResource(imgRes);
        kqBind.ivTab.setColorFilter(color);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_more) {
            showPopMenu();
        }
        // The super result is returned for every item, including action_more.
        return super.onOptionsItemSelected(menuItem);
    }

    private void showPopMenu() {
        // This local binding shadows the activity's bind field; it belongs only to the popup.
        PopDiscountBinding bind = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.pop_discount, null, false);
        bind.setPopEvent(new PopEvent());
        // The popup is created focusable, and the background drawable together with
        // outside-touchable lets a touch outside it dismiss it.
        pop = new PopupWindow(bind.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        View anchor = findViewById(R.id.action_more);
        // Anchored to the menu item's view and shifted 10 px up; findViewById works only while
        // that item is shown in the toolbar.
        pop.showAsDropDown(anchor, 0, -10);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The goods menu supplies the action_more item that opens the popup.
        getMenuInflater().inflate(R.menu.menu_goods, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Popup click handlers bound through setPopEvent; each maps one entry to its coupon type.
     */
    public class PopEvent {
        public void addCouponsCash(View view) {
            toAdd(1);
        }

        public void addCouponsDiscounts(View view) {
            toAdd(2);
        }

        public void addCouponsExperience(View view) {
            toAdd(3);
        }

        /**
         * couponType is 1 cash, 2 discount or 3 experience. No "coupon" extra is
         * sent, so AddDiscountActivity opens in create mode.
         */
        private void toAdd(int couponType) {
            pop.dismiss();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("type", couponType);
            intent.putExtras(bundle);
            intent.setClass(cxt, AddDiscountActivity.class);
            startActivity(intent);
        }
    }
}
