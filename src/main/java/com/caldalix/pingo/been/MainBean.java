/*
 * Holds store overview state (background and logo images, name, opening time, income figures, open
 * status, online status and an Ads object), each as an observable property whose setter notifies
 * its own BR id. Income values are strings that the bean stores and returns unchanged.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.entity.Ads;

public class MainBean extends BaseObservable {

    private String storeBg;
    private String storeLogo;
    private String openTime;
    private String storeName;
    private String todayIncome;
    private String historyIncome;
    private String openStatusName;
    /**
     * onlineStatus is the one int property, and it reads 0 until setOnlineStatus runs.
     */
    private int onlineStatus;
    /**
     * ads holds whatever Ads reference is passed in. Only calling setAds fires BR.ads, so changing
     * fields inside the same Ads object does not fire it.
     */
    private Ads ads;

    @Bindable
    public String getStoreBg() {
        return storeBg;
    }

    /**
     * Storing first and notifying after means callbacks run when the getter already returns the
     * new value. Every setter in this class keeps that order.
     */
    public void setStoreBg(String storeBg) {
        this.storeBg = storeBg;
        notifyPropertyChanged(BR.storeBg);
    }

    @Bindable
    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
        notifyPropertyChanged(BR.openTime);
    }

    @Bindable
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        notifyPropertyChanged(BR.storeName);
    }

    @Bindable
    public String getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(String todayIncome) {
        this.todayIncome = todayIncome;
        notifyPropertyChanged(BR.todayIncome);
    }

    @Bindable
    public String getHistoryIncome() {
        return historyIncome;
    }

    public void setHistoryIncome(String historyIncome) {
        this.historyIncome = historyIncome;
        notifyPropertyChanged(BR.historyIncome);
    }

    @Bindable
    public String getOpenStatusName() {
        return openStatusName;
    }

    public void setOpenStatusName(String openStatusName) {
        this.openStatusName = openStatusName;
        notifyPropertyChanged(BR.openStatusName);
    }

    @Bindable
    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
        notifyPropertyChanged(BR.onlineStatus);
    }

    @Bindable
    public Ads getAds() {
        return ads;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
        notifyPropertyChanged(BR.ads);
    }

    /**
     * BR.storeLogo is a different id from BR.store_logo used by AccountBean, since each id name
     * follows its getter exactly.
     */
    @Bindable
    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
        notifyPropertyChanged(BR.storeLogo);
    }

    @Override
    public String toString() {
        // ads is appended through its own toString, unquoted, while onlineStatus is quoted as
        // text, for example onlineStatus='1'.
        return "MainBean{" +
                "storeBg='" + storeBg + '\'' +
                ", storeLogo='" + storeLogo + '\'' +
                ", openTime='" + openTime + '\'' +
                ", storeName='" + storeName + '\'' +
                ", todayIncome='" + todayIncome + '\'' +
                ", historyIncome='" + historyIncome + '\'' +
                ", openStatusName='" + openStatusName + '\'' +
                ", onlineStatus='" + onlineStatus + '\'' +
                ", ads=" + ads +
                '}';
    }
}
