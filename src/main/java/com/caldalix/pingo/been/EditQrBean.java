/*
 * Three observable strings, id, num and qr_number, each setter storing the value and then
 * refreshing views bound to its own getter.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

public class EditQrBean extends BaseObservable{

    private String id;
    private String num;
    private String qr_number;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
        notifyPropertyChanged(BR.num);
    }

    @Bindable
    public String getQr_number() {
        return qr_number;
    }

    /**
     * BR.qr_number keeps the underscore because the id name comes straight from getQr_number.
     */
    public void setQr_number(String qr_number) {
        this.qr_number = qr_number;
        notifyPropertyChanged(BR.qr_number);
    }

    @Override
    public String toString() {
        // Output shape when only id has been set to 5: EditQrBean{id='5', num='null',
        // qr_number='null'}.
        return "EditQrBean{" +
                "id='" + id + '\'' +
                ", num='" + num + '\'' +
                ", qr_number='" + qr_number + '\'' +
                '}';
    }
}
