/*
 * Keeps a phone number and code as observable properties, plus two plain fields, type and getCode,
 * whose setters raise no change event.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

public class CodeBean extends BaseObservable {

    private String phone;
    private String code;
    private int type;
    private boolean getCode;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * isGetCode is the is-prefix boolean getter for a field that is itself named getCode.
     */
    public boolean isGetCode() {
        return getCode;
    }

    public void setGetCode(boolean getCode) {
        this.getCode = getCode;
    }

    @Override
    public String toString() {
        return "CodeBean{" +
                "phone='" + phone + '\'' +
                ", code='" + code + '\'' +
                ", type=" + type +
                ", getCode=" + getCode +
                '}';
    }
}
