/*
 * Builds four order tabs. Each fragment gets a fixed status string and a mode flag that is 1 only
 * for type "search".
 */
package com.caldalix.pingo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.caldalix.pingo.ui.order.Order1Fragment;
import com.caldalix.pingo.ui.order.Order2Fragment;
import com.caldalix.pingo.ui.order.Order3Fragment;

/**
 * 订单的适配器
 */

public class Order2FragmentPagerAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 4;

    private String type;

    public Order2FragmentPagerAdapter(FragmentManager fm, String type) {
        super(fm);
        // A null or empty type becomes "..", which never equals "search", so those pages get mode
        // 0.
        this.type = TextUtils.isEmpty(type) ? ".." : type;
    }

    @Override
    public Fragment getItem(int position) {
        int interType = "search".equals(type) ? 1 : 0;
        // Position 0 gets Order1Fragment with "2", positions 1 and 2 get Order2Fragment with "1"
        // and "3", and position 3 gets Order3Fragment with "0".
        return position == 0
                ? Order1Fragment.newInstance("2", interType)
                : position == 1
                ? Order2Fragment.newInstance("1", interType)
                : position == 2
                ? Order2Fragment.newInstance("3", interType)
                : Order3Fragment.newInstance("0", interType);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
