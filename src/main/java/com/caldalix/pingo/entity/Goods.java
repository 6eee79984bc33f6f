/*
 * Describes a goods item for data binding. Each String property has a getter marked @Bindable, and
 * a setter that stores the value and then calls notifyPropertyChanged with the matching BR id, so
 * bound views refresh. storeName follows the same pattern even though its setter comes before its
 * getter. The int type field is the one exception: it is neither bindable nor notified. The class
 * extends BaseObservable for change notification and implements Serializable.
 */
package com.caldalix.pingo.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

import java.io.Serializable;

/**
 * 商品实体
 */
public class Goods extends BaseObservable implements Serializable {
    private String id;
    private String store_id;//所属店铺
    private String storeName;//店铺名字
    private String good_type_id;
    private String name;//商品名称
    /**
     * money, old_money, stock_number, sales_number and sort are held as text. Nothing here
     * converts or checks them, so any arithmetic has to parse them first.
     */
    private String money;//商品钱数
    private String old_money;
    private String good_pics;//商品主图
    private String stock_number;//商品数量
    private String sales_number;//销售量
    private String sort;//顺序
    /**
     * rec_status and hide are strings rather than booleans, and this class gives no meaning to
     * their values.
     */
    private String rec_status;//是否推荐商品
    private String hide;//是否隐藏
    private String remark;//介绍
    private String created_at;
    private String updated_at;
    private String good_type_name;//商品类型
    private int type;//判断添加或编辑


    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // The field is assigned before the notification, so a listener that calls getId sees the
        // new value. Every setter below keeps this order. No setter compares the old and new
        // values, so setting an equal value still notifies.
        notifyPropertyChanged(BR.id);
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
    public String getGood_type_id() {
        return good_type_id;
    }

    public void setGood_type_id(String good_type_id) {
        this.good_type_id = good_type_id;
        notifyPropertyChanged(BR.good_type_id);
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
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

    @Bindable
    public String getOld_money() {
        return old_money;
    }

    public void setOld_money(String old_money) {
        this.old_money = old_money;
        notifyPropertyChanged(BR.old_money);
    }

    @Bindable
    public String getGood_pics() {
        return good_pics;
    }

    public void setGood_pics(String good_pics) {
        this.good_pics = good_pics;
        notifyPropertyChanged(BR.good_pics);
    }

    @Bindable
    public String getStock_number() {
        return stock_number;
    }

    public void setStock_number(String stock_number) {
        this.stock_number = stock_number;
        notifyPropertyChanged(BR.stock_number);
    }

    @Bindable
    public String getSales_number() {
        return sales_number;
    }

    public void setSales_number(String sales_number) {
        this.sales_number = sales_number;
        notifyPropertyChanged(BR.sales_number);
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
    public String getRec_status() {
        return rec_status;
    }

    public void setRec_status(String rec_status) {
        this.rec_status = rec_status;
        notifyPropertyChanged(BR.rec_status);
    }

    @Bindable
    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
        notifyPropertyChanged(BR.hide);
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
    public String getGood_type_name() {
        return good_type_name;
    }

    public void setGood_type_name(String good_type_name) {
        this.good_type_name = good_type_name;
        notifyPropertyChanged(BR.good_type_name);
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        notifyPropertyChanged(BR.storeName);
    }

    @Bindable
    public String getStoreName() {
        return storeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists every field except type, each one quoted, so a null field prints as 'null'.
        return "Goods{" +
                "id='" + id + '\'' +
                ", store_id='" + store_id + '\'' +
                ", storeName='" + storeName + '\'' +
                ", good_type_id='" + good_type_id + '\'' +
                ", name='" + name + '\'' +
                ", money='" + money + '\'' +
                ", old_money='" + old_money + '\'' +
                ", good_pics='" + good_pics + '\'' +
                ", stock_number='" + stock_number + '\'' +
                ", sales_number='" + sales_number + '\'' +
                ", sort='" + sort + '\'' +
                ", rec_status='" + rec_status + '\'' +
                ", hide='" + hide + '\'' +
                ", remark='" + remark + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", good_type_name='" + good_type_name + '\'' +
                '}';
    }
}
