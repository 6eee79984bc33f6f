/*
 * Holds list query state, with hide, page, pagesize and a loading flag as plain fields and
 * searchKey as the one observable property.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

public class GoodsBean extends BaseObservable{

    private String hide;
    private int page;
    private int pagesize;
    private boolean isLoading;
    private String searchKey;

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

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

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Bindable
    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Each call fires BR.searchKey even when the new key equals the old one, since no comparison
     * is made before notifying.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        notifyPropertyChanged(BR.searchKey);
    }

    @Override
    public String toString() {
        // Ints and booleans are quoted here too, for example page='1', pagesize='20',
        // isLoading='false'.
        return "GoodsBean{" +
                "hide='" + hide + '\'' +
                ", page='" + page + '\'' +
                ", pagesize='" + pagesize + '\'' +
                ", isLoading='" + isLoading + '\'' +
                ", searchKey='" + searchKey + '\'' +
                '}';
    }
}
