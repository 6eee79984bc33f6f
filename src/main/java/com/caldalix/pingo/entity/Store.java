/*
 * Holds one store's record as plain strings and exposes each value to Android data binding. Each
 * getter is marked @Bindable, which makes the build generate a BR constant for it. The matching
 * setter stores the value and then notifies that constant, so bound layouts re-read it through the
 * getter. Because the class is Serializable, an instance can be written out with Java
 * serialization. BaseObservable is not itself serializable, so only the fields declared here are
 * written, and a restored copy starts with no registered binding listeners. toString dumps every
 * field for logging.
 */
package com.caldalix.pingo.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

import java.io.Serializable;

/**
 * 商家信息
 */

public class Store extends BaseObservable implements Serializable {
    /**
     * Every field is a String, including ones that look numeric or flag-like such as sort, hide,
     * distribute_cost and print_num, so nothing here parses or validates them. If Gson builds this
     * class from a response, it matches JSON keys to these field names and writes the fields by
     * reflection without calling the setters. A renamed field therefore silently stays null, and a
     * freshly parsed object fires no change notifications.
     */
    private String id;
    private String user_id;
    private String community_id;
    private String classficate_id;
    private String name;
    private String store_logo;
    private String store_bg;
    private String store_province;
    private String store_city;
    private String store_address;
    private String phone;
    private String nonce;
    private String main_business;
    private String delivery;
    private String distribute_cost;
    private String start_at;
    private String sort;
    private String hide;
    private String state;
    private String remark;
    private String created_at;
    private String updated_at;
    private String store_region;
    private String yunpay_id;
    private String print_num;
    /**
     * These *_name fields are kept apart from store_province, store_city and store_region above.
     * Setting either kind leaves the other unchanged, so a caller that updates one must update its
     * counterpart itself.
     */
    private String store_city_name;
    private String store_province_name;
    private String store_region_name;
    /**
     * Nothing in this class builds this value from the province, city and region fields. It holds
     * whatever was last set or parsed and can disagree with them.
     */
    private String provinceCityRegion;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // Assign first, then notify. Bound views re-read the value through the getter when
        // notified, so reversing the order would show the previous value. Each setter passes its
        // own property's BR id. The notification fires on every call, even when the value is
        // unchanged.
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
        notifyPropertyChanged(BR.user_id);
    }

    @Bindable
    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
        notifyPropertyChanged(BR.community_id);
    }

    @Bindable
    public String getClassficate_id() {
        return classficate_id;
    }

    public void setClassficate_id(String classficate_id) {
        this.classficate_id = classficate_id;
        notifyPropertyChanged(BR.classficate_id);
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
    public String getStore_logo() {
        return store_logo;
    }

    /**
     * Stores the text as given; this class neither loads nor checks any image for it.
     */
    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
        notifyPropertyChanged(BR.store_logo);
    }

    @Bindable
    public String getStore_bg() {
        return store_bg;
    }

    public void setStore_bg(String store_bg) {
        this.store_bg = store_bg;
        notifyPropertyChanged(BR.store_bg);
    }

    @Bindable
    public String getStore_province() {
        return store_province;
    }

    public void setStore_province(String store_province) {
        this.store_province = store_province;
        notifyPropertyChanged(BR.store_province);
    }

    @Bindable
    public String getStore_city() {
        return store_city;
    }

    public void setStore_city(String store_city) {
        this.store_city = store_city;
        notifyPropertyChanged(BR.store_city);
    }

    @Bindable
    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
        notifyPropertyChanged(BR.store_address);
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
    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
        notifyPropertyChanged(BR.nonce);
    }

    @Bindable
    public String getMain_business() {
        return main_business;
    }

    public void setMain_business(String main_business) {
        this.main_business = main_business;
        notifyPropertyChanged(BR.main_business);
    }

    @Bindable
    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
        notifyPropertyChanged(BR.delivery);
    }

    @Bindable
    public String getDistribute_cost() {
        return distribute_cost;
    }

    /**
     * The cost is stored as text, so any arithmetic must parse it first; a null or non-numeric
     * value passes through untouched.
     */
    public void setDistribute_cost(String distribute_cost) {
        this.distribute_cost = distribute_cost;
        notifyPropertyChanged(BR.distribute_cost);
    }

    @Bindable
    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
        notifyPropertyChanged(BR.start_at);
    }

    @Bindable
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
        notifyPropertyChanged(BR.sort);
    }

    @Bindable
    public String getHide() {
        return hide;
    }

    /**
     * Accepts any string, including null. This class gives no meaning to particular hide or state
     * values and only relays the change to bound views.
     */
    public void setHide(String hide) {
        this.hide = hide;
        notifyPropertyChanged(BR.hide);
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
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

    @Bindable
    public String getStore_region() {
        return store_region;
    }

    public void setStore_region(String store_region) {
        this.store_region = store_region;
        notifyPropertyChanged(BR.store_region);
    }

    @Bindable
    public String getYunpay_id() {
        return yunpay_id;
    }

    public void setYunpay_id(String yunpay_id) {
        this.yunpay_id = yunpay_id;
        notifyPropertyChanged(BR.yunpay_id);
    }

    @Bindable
    public String getPrint_num() {
        return print_num;
    }

    public void setPrint_num(String print_num) {
        this.print_num = print_num;
        notifyPropertyChanged(BR.print_num);
    }

    @Bindable
    public String getStore_city_name() {
        return store_city_name;
    }

    public void setStore_city_name(String store_city_name) {
        this.store_city_name = store_city_name;
        notifyPropertyChanged(BR.store_city_name);
    }

    @Bindable
    public String getStore_province_name() {
        return store_province_name;
    }

    public void setStore_province_name(String store_province_name) {
        this.store_province_name = store_province_name;
        notifyPropertyChanged(BR.store_province_name);
    }

    @Bindable
    public String getStore_region_name() {
        return store_region_name;
    }

    public void setStore_region_name(String store_region_name) {
        this.store_region_name = store_region_name;
        notifyPropertyChanged(BR.store_region_name);
    }

    @Bindable
    public String getProvinceCityRegion() {
        return provinceCityRegion;
    }

    /**
     * Notifies only BR.provinceCityRegion. Views bound to the three *_name properties are not
     * refreshed by this call, and this property is not refreshed when those change.
     */
    public void setProvinceCityRegion(String provinceCityRegion) {
        this.provinceCityRegion = provinceCityRegion;
        notifyPropertyChanged(BR.provinceCityRegion);
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null inside the quotes; for
        // example, a store with only name set to A prints name='A' and id='null'. The order starts
        // with store_region rather than following the declaration order, so the output is not a
        // positional format to parse.
        return "Store{" +
                "store_region='" + store_region + '\'' +
                ", yunpay_id='" + yunpay_id + '\'' +
                ", print_num='" + print_num + '\'' +
                ", store_city_name='" + store_city_name + '\'' +
                ", store_province_name='" + store_province_name + '\'' +
                ", store_region_name='" + store_region_name + '\'' +
                ", PrivinceCityRegion='" + provinceCityRegion + '\'' +
                ", id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", community_id='" + community_id + '\'' +
                ", classficate_id='" + classficate_id + '\'' +
                ", name='" + name + '\'' +
                ", store_logo='" + store_logo + '\'' +
                ", store_bg='" + store_bg + '\'' +
                ", store_province='" + store_province + '\'' +
                ", store_city='" + store_city + '\'' +
                ", store_address='" + store_address + '\'' +
                ", phone='" + phone + '\'' +
                ", nonce='" + nonce + '\'' +
                ", main_business='" + main_business + '\'' +
                ", delivery='" + delivery + '\'' +
                ", distribute_cost='" + distribute_cost + '\'' +
                ", start_at='" + start_at + '\'' +
                ", sort='" + sort + '\'' +
                ", hide='" + hide + '\'' +
                ", state='" + state + '\'' +
                ", remark='" + remark + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
