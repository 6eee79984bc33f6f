package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Screen type ("0" 收款, "1" 收款码) and the amount typed on the keypad. money starts empty
 * because the keypad appends to it.
 */
public class ReceiverBean extends BaseObservable {

    private String type;
    private String money = "";

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(130);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(46);
    }
}
