package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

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
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }
}
