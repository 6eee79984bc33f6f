/*
 * Getters and setters for a list's paging position, page size and coupon type. The setters only
 * assign and never call notify, so bound views don't refresh when these values change.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;

/**
 * Paging state and coupon type of a coupon list. Plain state, nothing notifies.
 */
public class CouponBean extends BaseObservable {

    /**
     * page and pagesize are 0 until set.
     */
    private int page;
    private int pagesize;
    private boolean isLoading;
    private String couponType;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }
}
