/*
 * Holds a time range, paging and a type as observable properties, plus a plain loading flag.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

public class WriteOffHisBean extends BaseObservable {

    /**
     * start_time and end_time are stored as given strings. Their ids, BR.start_time and
     * BR.end_time, differ from RunningBean's BR.startTime and BR.endTime because each name follows
     * its getter.
     */
    private String start_time;
    private String end_time;
    private int page;
    private int pagesize;
    private String type;
    private boolean isLoading;

    @Bindable
    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
        notifyPropertyChanged(BR.start_time);
    }

    @Bindable
    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
        notifyPropertyChanged(BR.end_time);
    }

    /**
     * Unlike GoodsBean and RunningBean, page and pagesize here are bindable and fire BR.page and
     * BR.pagesize on each set.
     */
    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    @Bindable
    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
        notifyPropertyChanged(BR.pagesize);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public String toString() {
        // Strings are quoted and numbers bare, for example page 1, size 10 and type 2 give page=1,
        // pagesize=10, type='2', isLoading=false.
        return "WriteOffHisBean{" +
                "start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", page=" + page +
                ", pagesize=" + pagesize +
                ", type='" + type + '\'' +
                ", isLoading=" + isLoading +
                '}';
    }
}
