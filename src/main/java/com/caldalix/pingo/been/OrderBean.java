/*
 * Holds an order list's filter state, paging and a loading flag. Most filters come as a value
 * field plus a display-name field, such as paystate with payStateName, each its own observable
 * property. page and pagesize are observable too, while isLoading and interType are plain fields.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

public class OrderBean extends BaseObservable {

    /**
     * Each value field and its ...Name partner are separate. Setting one fires only its own id, so
     * keeping a pair consistent takes a call to both setters.
     */
    private String paystate;
    private String payStateName;
    private String paytype;
    private String payTypeName;
    private String type;
    private String typeName;
    private String store_id;
    private String storeName;
    private String store_user_id;
    private String storeUserName;
    private String distribute_type;
    private String distributeName;
    /**
     * start_at and end_at are plain strings. The bean neither parses them nor checks that the
     * start comes before the end.
     */
    private String start_at;
    private String end_at;
    /**
     * page and pagesize default to 0 until set, and every String field starts as null.
     */
    private int page;
    private int pagesize;
    private boolean isLoading;
    private int interType;

    @Bindable
    public String getPaystate() {
        return paystate;
    }

    public void setPaystate(String paystate) {
        this.paystate = paystate;
        notifyPropertyChanged(BR.paystate);
    }

    @Bindable
    public String getPayStateName() {
        return payStateName;
    }

    public void setPayStateName(String payStateName) {
        this.payStateName = payStateName;
        notifyPropertyChanged(BR.payStateName);
    }

    @Bindable
    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
        notifyPropertyChanged(BR.paytype);
    }

    @Bindable
    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
        notifyPropertyChanged(BR.payTypeName);
    }

    @Bindable
    public String getType() {
        return type;
    }

    /**
     * BR.type is shared with WriteOffHisBean, whose type is also a String property that fires the
     * same id.
     */
    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        notifyPropertyChanged(BR.typeName);
    }
    @Bindable
    public String getStore_id() {
        return store_id;
    }

    /**
     * store_id and store_user_id keep their underscores in the generated ids, so binding
     * expressions refer to them by those exact names.
     */
    public void setStore_id(String store_id) {
        this.store_id = store_id;
        notifyPropertyChanged(BR.store_id);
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
    public String getStore_user_id() {
        return store_user_id;
    }

    public void setStore_user_id(String store_user_id) {
        this.store_user_id = store_user_id;
        notifyPropertyChanged(BR.store_user_id);
    }

    @Bindable
    public String getStoreUserName() {
        return storeUserName;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
        notifyPropertyChanged(BR.storeUserName);
    }

    @Bindable
    public String getDistribute_type() {
        return distribute_type;
    }

    public void setDistribute_type(String distribute_type) {
        this.distribute_type = distribute_type;
        notifyPropertyChanged(BR.distribute_type);
    }

    @Bindable
    public String getDistributeName() {
        return distributeName;
    }

    public void setDistributeName(String distributeName) {
        this.distributeName = distributeName;
        notifyPropertyChanged(BR.distributeName);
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
    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
        notifyPropertyChanged(BR.end_at);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    @Bindable
    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
        notifyPropertyChanged(BR.pagesize);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public int getInterType() {
        return interType;
    }

    public void setInterType(int interType) {
        this.interType = interType;
    }

    @Override
    public String toString() {
        // Only the value fields and paging appear, and the ...Name fields, isLoading and interType
        // are left out. For example, page 1 and size 20 end the string with ", page=1,
        // pagesize=20}".
        return "OrderBean{" +
                "paystate='" + paystate + '\'' +
                ", paytype='" + paytype + '\'' +
                ", type='" + type + '\'' +
                ", store_id='" + store_id + '\'' +
                ", store_user_id='" + store_user_id + '\'' +
                ", distribute_type='" + distribute_type + '\'' +
                ", start_at='" + start_at + '\'' +
                ", end_at='" + end_at + '\'' +
                ", page=" + page +
                ", pagesize=" + pagesize +
                '}';
    }
}
