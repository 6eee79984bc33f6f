/*
 * Holds filter and paging state for a list: a time range, a store id and name, a running type, and
 * a channel type with its name. Filter fields are observable and notify their own BR ids, while
 * page, pagesize and isLoading are plain fields whose setters raise no event.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

public class RunningBean extends BaseObservable {

    /**
     * startTime and endTime are strings stored as given, with no parsing and no order check
     * between them.
     */
    private String startTime;
    private String endTime;
    /**
     * storeId and storeName, like channelType and channelTypeName, are set separately. Each setter
     * fires one id, so updating both halves of a pair takes both calls.
     */
    private String storeId;
    private String storeName;
    private String runningType;
    private int page;
    private int pagesize;
    private String channelType;
    private String channelTypeName;
    private boolean isLoading;

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    @Bindable
    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
        notifyPropertyChanged(BR.storeId);
    }

    @Bindable
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        // BR.storeName is the same id that OrderBean and MainBean fire, since BR holds one id per
        // property name across the module.
        notifyPropertyChanged(BR.storeName);
    }

    @Bindable
    public String getRunningType() {
        return runningType;
    }

    public void setRunningType(String runningType) {
        this.runningType = runningType;
        notifyPropertyChanged(BR.runningType);
    }

    /**
     * page and pagesize start at 0 as int defaults, so reading them before any set gives 0.
     */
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

    @Bindable
    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
        notifyPropertyChanged(BR.channelType);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Bindable
    public String getChannelTypeName() {
        return channelTypeName;
    }

    public void setChannelTypeName(String channelTypeName) {
        this.channelTypeName = channelTypeName;
        notifyPropertyChanged(BR.channelTypeName);
    }

    @Override
    public String toString() {
        // Every field appears, with strings quoted and ints and booleans bare, for example page=1,
        // pagesize=10, isLoading=false.
        return "RunningBean{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", runningType='" + runningType + '\'' +
                ", page=" + page +
                ", pagesize=" + pagesize +
                ", channelType='" + channelType + '\'' +
                ", channelTypeName='" + channelTypeName + '\'' +
                ", isLoading=" + isLoading +
                '}';
    }
}
