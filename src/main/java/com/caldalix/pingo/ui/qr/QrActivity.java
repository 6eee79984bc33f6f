/*
 * Hosts a tabbed pager of QR code lists. QrFragmentPagerAdapter supplies the pages, and
 * setupWithViewPager creates one tab per page. Each tab then gets a custom view whose look is set
 * by changeTab. The selected tab shows the ewm_xxk background with white text, and the others show
 * no background with grey text. Tab labels are fixed by position from 0 to 3, and the selection
 * listener restyles a tab whenever it gains or loses focus.
 */
package com.caldalix.pingo.ui.qr;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.QrFragmentPagerAdapter;
import com.caldalix.pingo.databinding.ActivityQrBinding;
import com.caldalix.pingo.databinding.ItemTabQrBinding;
import com.caldalix.pingo.ui.BaseActivity;

public class QrActivity extends BaseActivity {

    private ActivityQrBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight();
        bind = DataBindingUtil.setContentView(this, R.layout.activity_qr);
        setAppBar(bind.qrToolbar1.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));

        init();
    }

    private void init() {
        bind.vpQr.setAdapter(new QrFragmentPagerAdapter(getSupportFragmentManager()));
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // recreate the fragments and their loaded lists.
        bind.vpQr.setOffscreenPageLimit(5);
        // The tabs are created here from the adapter, so this must run before getTabCount and the
        // styling loop.
        bind.tlQr.setupWithViewPager(bind.vpQr);
        bind.tlQr.setTabMode(TabLayout.MODE_FIXED);

        final @ColorInt
        int colorGrey500 = ContextCompat.getColor(cxt, R.color.grey500);
        final @ColorInt
        int colorWhite = ContextCompat.getColor(cxt, R.color.white);

        int tabCount = bind.tlQr.getTabCount();
        // A single LayoutParams object is shared by every tab view so each one fills its tab.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //每个Tab都加入内容去重写样式，当然这一步也可以在PagerAdapter写
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = bind.tlQr.getTabAt(i);
            if (tabAt != null) {
                ItemTabQrBinding qrBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tab_qr, null, false);
                qrBind.getRoot().setLayoutParams(lp);
                tabAt.setCustomView(qrBind.getRoot());
                // The initial styling assumes tab 0 is selected. Tabs past index 3 get a custom
                // view but no title.
                if (i == 0) {
                    changeTab(qrBind, R.mipmap.ewm_xxk, colorWhite, "拼团码");
                } else if (i == 1) {
                    changeTab(qrBind, 0, colorGrey500, "活动码");
                } else if (i == 2) {
                    changeTab(qrBind, 0, colorGrey500, "点餐码");
                } else if (i == 3) {
                    changeTab(qrBind, 0, colorGrey500, "收款码");
                }
            }
        }

        //对于Tab的状态，我们需要重新写样式变化
        bind.tlQr.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Recovers a binding for the custom view installed in the loop above, so the same
                // views are restyled and no new ones are inflated.
                ItemTabQrBinding qrBind = DataBindingUtil.bind(tab.getCustomView());
                if (qrBind != null) {
                    if (position == 0) {
                        changeTab(qrBind, R.mipmap.ewm_xxk, colorWhite, "拼团码");
                    } else if (position == 1) {
                        changeTab(qrBind, R.mipmap.ewm_xxk, colorWhite, "活动码");
                    } else if (position == 2) {
                        changeTab(qrBind, R.mipmap.ewm_xxk, colorWhite, "点餐码");
                    } else if (position == 3) {
                        changeTab(qrBind, R.mipmap.ewm_xxk, colorWhite, "收款码");
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                ItemTabQrBinding qrBind = DataBindingUtil.bind(tab.getCustomView());
                if (qrBind != null) {
                    if (position == 0) {
                        // Passing 0 as the resource to setBackgroundResource removes the
                        // background, which is how a deselected tab loses its highlight.
                        changeTab(qrBind, 0, colorGrey500, "拼团码");
                    } else if (position == 1) {
                        changeTab(qrBind, 0, colorGrey500, "活动码");
                    } else if (position == 2) {
                        changeTab(qrBind, 0, colorGrey500, "点餐码");
                    } else if (position == 3) {
                        changeTab(qrBind, 0, colorGrey500, "收款码");
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

    /**
     * bgRes may be 0 to clear the background; color must be a resolved color value, not a resource
     * id.
     */
    private void changeTab(ItemTabQrBinding tabBinding, int bgRes, int color, String title) {
        tabBinding.getRoot().setBackgroundResource(bgRes);
        tabBinding.tvTab.setText(title);
        tabBinding.tvTab.setTextColor(color);
    }
}
