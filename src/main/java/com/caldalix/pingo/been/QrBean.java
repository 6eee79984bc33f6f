package com.caldalix.pingo.been;

import android.databinding.BaseObservable;

/**
 * Paging state and QR code type of a QR code list. Plain state, nothing notifies.
 */
public class QrBean extends BaseObservable {

    private int page;
    private int pagesize;
    private boolean isLoading;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
