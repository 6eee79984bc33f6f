/*
 * Supplies the four tabs of a ViewPager, each a QrFragment for one code type. getItem and
 * getPageTitle use the same position order: tab 0 gets type "1", tab 1 gets "4", tab 2 gets "2"
 * and tab 3 gets "3". Any position of 3 or more falls to the last branch.
 */
package com.caldalix.pingo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.caldalix.pingo.ui.qr.QrFragment;

public class QrFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must equal the number of cases in getItem and getPageTitle.
     */
    private static final int PAGE_COUNT = 4;

    public QrFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // new instances are not created on every swipe.
        return position == 0 ? QrFragment.newInstance("1") : position == 1 ?
                QrFragment.newInstance("4") : position == 2 ? QrFragment.newInstance("2") :
                QrFragment.newInstance("3");
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "拼团码" : position == 1 ? "活动码" : position == 2 ? "点餐码" : "收款码";
    }
}
