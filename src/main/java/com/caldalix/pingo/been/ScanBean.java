/*
 * Holds six observable properties, scanType, money, moneyName, payType, tip and title, each setter
 * storing the value and then firing its BR id.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

public class ScanBean extends BaseObservable {

    private String scanType;
    /**
     * money is a String, so the bean neither parses nor rounds it, and whatever text is set comes
     * back unchanged.
     */
    private String money;
    private String moneyName;
    /**
     * payType is the one int property and reads 0 until set.
     */
    private int payType;
    private String tip;
    private String title;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // BR.title and BR.moneyName are shared with QrShowBean, so both classes notify through the
        // same ids.
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
        notifyPropertyChanged(BR.scanType);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

    @Bindable
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
        notifyPropertyChanged(BR.payType);
    }

    @Bindable
    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
        notifyPropertyChanged(BR.tip);
    }

    @Bindable
    public String getMoneyName() {
        return moneyName;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
        notifyPropertyChanged(BR.moneyName);
    }

    @Override
    public String toString() {
        // payType is quoted even though it is an int, for example payType='2'. title comes first
        // in the output although it is declared last.
        return "ScanBean{" +
                "title='" + title + '\'' +
                ", scanType='" + scanType + '\'' +
                ", money='" + money + '\'' +
                ", moneyName='" + moneyName + '\'' +
                ", payType='" + payType + '\'' +
                ", tip='" + tip + '\'' +
                '}';
    }
}
