/*
 * Observable goods category in which name, sort, hide and selected notify their BR ids when set,
 * so bound views follow those changes. id can only be read, and count is bindable but has no
 * setter, so it always shows the parsed value.
 */
package com.caldalix.pingo.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

import java.io.Serializable;

/**
 * 商品分类. hide "0" enabled, "1" disabled; count is the number of goods in it; selected is kept
 * on the client only.
 */
public class GoodsType extends BaseObservable implements Serializable {
    private String id;
    private String name;
    private String sort;
    private String hide;
    private String count;
    private boolean selected;

    public String getId() {
        return id;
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

    public void setHide(String hide) {
        this.hide = hide;
        notifyPropertyChanged(BR.hide);
    }

    @Bindable
    public String getCount() {
        return count;
    }

    /**
     * The is prefix maps to the property name selected, which matches BR.selected in the setter.
     */
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
