/*
 * Holds one QR-code record as an observable data-binding model, so bound views refresh when a
 * field changes. Each getter is marked @Bindable, which gives that property a generated id. Each
 * setter stores the new value and then fires a change event for that property alone. The order
 * matters: listeners react by calling the getter, so assigning first means they read the new
 * value. No setter compares old and new values, so setting an equal value still fires a change
 * event and triggers a rebind.
 */
package com.caldalix.pingo.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

// notifyPropertyChanged arguments are the generated data-binding property ids
public class QrCode extends BaseObservable {
    /**
     * All fields are text, including ids, status and type, so the class does no numeric or range
     * check on any of them.
     */
    private String id;
    private String odm_user_id;
    private String city_user_id;
    private String store_id;
    private String desk_num;
    private String qrcode_num;
    private String qrcode_name;
    private String qrcode_logo;
    private String qrcode_url;
    private String base_url;
    private String status;
    private String type;
    private String created_at;
    private String updated_at;

    @Bindable
    public String getId() {
        return id;
    }

    /**
     * The assignment comes before the notification on purpose. Reversing them would let a bound
     * view re-read getId and show the old value.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getOdm_user_id() {
        return odm_user_id;
    }

    public void setOdm_user_id(String odm_user_id) {
        this.odm_user_id = odm_user_id;
        notifyPropertyChanged(BR.odm_user_id);
    }

    @Bindable
    public String getCity_user_id() {
        return city_user_id;
    }

    public void setCity_user_id(String city_user_id) {
        this.city_user_id = city_user_id;
        notifyPropertyChanged(BR.city_user_id);
    }

    @Bindable
    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
        notifyPropertyChanged(BR.store_id);
    }

    @Bindable
    public String getDesk_num() {
        return desk_num;
    }

    public void setDesk_num(String desk_num) {
        this.desk_num = desk_num;
        // The notification names only this property, so views bound to other properties of the
        // same object are not refreshed by this call.
        notifyPropertyChanged(BR.desk_num);
    }

    @Bindable
    public String getQrcode_num() {
        return qrcode_num;
    }

    public void setQrcode_num(String qrcode_num) {
        this.qrcode_num = qrcode_num;
        notifyPropertyChanged(BR.qrcode_num);
    }

    @Bindable
    public String getQrcode_name() {
        return qrcode_name;
    }

    public void setQrcode_name(String qrcode_name) {
        this.qrcode_name = qrcode_name;
        notifyPropertyChanged(BR.qrcode_name);
    }

    @Bindable
    public String getQrcode_logo() {
        return qrcode_logo;
    }

    public void setQrcode_logo(String qrcode_logo) {
        this.qrcode_logo = qrcode_logo;
        notifyPropertyChanged(BR.qrcode_logo);
    }

    @Bindable
    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
        notifyPropertyChanged(BR.qrcode_url);
    }

    @Bindable
    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
        notifyPropertyChanged(BR.base_url);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        // status and type are stored and announced as given, and this class attaches no meaning or
        // label to their values.
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
        notifyPropertyChanged(BR.created_at);
    }

    @Bindable
    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
        notifyPropertyChanged(BR.updated_at);
    }

    /**
     * Reads fields directly and fires no change events, so it is free to call from logging without
     * disturbing bound views.
     */
    @Override
    public String toString() {
        return "QrCode{" +
                "id='" + id + '\'' +
                ", odm_user_id='" + odm_user_id + '\'' +
                ", city_user_id='" + city_user_id + '\'' +
                ", store_id='" + store_id + '\'' +
                ", desk_num='" + desk_num + '\'' +
                ", qrcode_num='" + qrcode_num + '\'' +
                ", qrcode_name='" + qrcode_name + '\'' +
                ", qrcode_logo='" + qrcode_logo + '\'' +
                ", qrcode_url='" + qrcode_url + '\'' +
                ", base_url='" + base_url + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
