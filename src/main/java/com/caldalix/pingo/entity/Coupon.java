/*
 * Observable coupon model. Each bindable getter has a setter that stores the value and then calls
 * notifyPropertyChanged with the matching BR id, so a bound layout redraws just that property. id
 * and is_end are neither bindable nor settable, so no change to them reaches a layout.
 * Serializable lets a whole coupon be written through Java serialization, for example into a
 * Bundle.
 */
package com.caldalix.pingo.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

import java.io.Serializable;

/**
 * 卡券. type 1 现金券, 2 折扣券, 3 体验券; color is a "#RRGGBB" string, card_pic a relative image
 * path, is_end "1" marks an expired coupon.
 */
public class Coupon extends BaseObservable implements Serializable {
    private String id;
    /**
     * type is an int while the other codes are strings, so it is compared as a number.
     */
    private int type;
    private String name;
    private String color;
    private String card_pic;
    private String money;
    private String number;
    private String numbers;
    private String limit;
    private String started_at;
    private String ended_at;
    private String remark;
    private String is_end;

    public String getId() {
        return id;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // The BR id has to match the property named by the @Bindable getter, here type from
        // getType, or bound views would not refresh.
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
        notifyPropertyChanged(BR.color);
    }

    @Bindable
    public String getCard_pic() {
        return card_pic;
    }

    public void setCard_pic(String card_pic) {
        this.card_pic = card_pic;
        notifyPropertyChanged(BR.card_pic);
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
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(BR.number);
    }

    @Bindable
    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
        notifyPropertyChanged(BR.numbers);
    }

    @Bindable
    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
        notifyPropertyChanged(BR.limit);
    }

    @Bindable
    public String getStarted_at() {
        return started_at;
    }

    public void setStarted_at(String started_at) {
        this.started_at = started_at;
        notifyPropertyChanged(BR.started_at);
    }

    @Bindable
    public String getEnded_at() {
        return ended_at;
    }

    public void setEnded_at(String ended_at) {
        this.ended_at = ended_at;
        notifyPropertyChanged(BR.ended_at);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    public String getIs_end() {
        return is_end;
    }
}
