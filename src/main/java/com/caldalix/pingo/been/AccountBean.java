/*
 * Holds one account's text fields as observable properties, and toString joins every field into
 * one line of text.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

/**
 * Observable holder for account details shown through data binding. Each notifying setter passes
 * its property's BR id, so bound views show the new value.
 */
public class AccountBean extends BaseObservable {

    /**
     * All fields start as null and stay null until set, so a binding that reads an unset field
     * gets null back.
     */
    private String username;
    private String code;
    private String store_logo;
    private String transaction_rate;
    private String phone;
    private String verify_status;
    private String err_msg;
    private String idStr;
    private String rateStr;
    private String statusStr;
    private String roleStr;

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }


    @Bindable
    public String getStore_logo() {
        return store_logo;
    }

    /**
     * BR.store_logo is the name the binding compiler derives from getStore_logo by dropping the
     * get prefix and lowering the first letter. A setter that passed any other id would refresh a
     * different property.
     */
    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
        notifyPropertyChanged(BR.store_logo);
    }

    @Bindable
    public String getTransaction_rate() {
        return transaction_rate;
    }

    public void setTransaction_rate(String transaction_rate) {
        this.transaction_rate = transaction_rate;
        notifyPropertyChanged(BR.transaction_rate);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
        notifyPropertyChanged(BR.verify_status);
    }

    @Bindable
    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
        notifyPropertyChanged(BR.err_msg);
    }

    @Bindable
    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    @Bindable
    public String getRateStr() {
        return rateStr;
    }

    public void setRateStr(String rateStr) {
        this.rateStr = rateStr;
    }

    @Bindable
    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    @Bindable
    public String getRoleStr() {
        return roleStr;
    }

    public void setRoleStr(String roleStr) {
        this.roleStr = roleStr;
    }

    @Override
    public String toString() {
        // Each field is quoted. An unset field prints as 'null', because string concatenation
        // turns a null reference into the text null.
        return "MyUser{" +
                "username='" + username + '\'' +
                ", code='" + code + '\'' +
                ", store_logo='" + store_logo + '\'' +
                ", transaction_rate='" + transaction_rate + '\'' +
                ", phone='" + phone + '\'' +
                ", verify_status='" + verify_status + '\'' +
                ", err_msg='" + err_msg + '\'' +
                ", idStr='" + idStr + '\'' +
                ", rateStr='" + rateStr + '\'' +
                ", statusStr='" + statusStr + '\'' +
                ", roleStr='" + roleStr + '\'' +
                '}';
    }
}
