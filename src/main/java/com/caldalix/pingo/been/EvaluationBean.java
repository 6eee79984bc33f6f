/*
 * Holds paging, reply text, an edit type and rating summary strings as observable properties.
 * Every setter but setLoading notifies its BR id after storing the value.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

public class EvaluationBean extends BaseObservable{

    /**
     * page, pagesize and editType start at 0 as int defaults, and the string fields start as null.
     */
    private int page;
    private int pagesize;
    private String replyStr;
    private boolean isLoading;
    private int editType;
    private String replyNum;
    private String average;

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        // BR.page is the same id that OrderBean and WriteOffHisBean fire, since BR holds one id
        // per property name across the module.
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
    public String getReplyStr() {
        return replyStr;
    }

    public void setReplyStr(String replyStr) {
        this.replyStr = replyStr;
        notifyPropertyChanged(BR.replyStr);
    }

    /**
     * The binding compiler names this property loading, from isLoading. setLoading below stores
     * the flag without notifying, so a bound view is not refreshed by that setter.
     */
    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Bindable
    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
        notifyPropertyChanged(BR.editType);
    }

    @Bindable
    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
        notifyPropertyChanged(BR.replyNum);
    }

    @Bindable
    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
        notifyPropertyChanged(BR.average);
    }

    @Override
    public String toString() {
        // The text covers page, pagesize, replyStr and isLoading. For example, page 2, size 10 and
        // no reply set give EvaluationBean{page=2, pagesize=10, replyStr='null', isLoading=false}.
        return "EvaluationBean{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", replyStr='" + replyStr + '\'' +
                ", isLoading=" + isLoading +
                '}';
    }
}
