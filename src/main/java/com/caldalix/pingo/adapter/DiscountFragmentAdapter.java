/*
 * Supplies three coupon-list pages, each a DiscountFragment built with its position plus one,
 * titled cash, discount and trial coupons.
 */
package com.caldalix.pingo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.caldalix.pingo.ui.discount.DiscountFragment;

/**
 * 优惠的Fragment的适配器
 */

public class DiscountFragmentAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 3;

    public DiscountFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 maps to type 3; with PAGE_COUNT at 3, only position 2
        // does.
        return position == 0
                ? DiscountFragment.newInstance(1)
                : position == 1
                ? DiscountFragment.newInstance(2)
                : DiscountFragment.newInstance(3);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0
                ? "现金券"
                : position == 1
                ? "折扣券"
                : "体验券";
    }
}
