/*
 * Holds form state of four observable strings, phone, code, pwd and pwdAgain, each stored and then
 * announced under its own BR id so views bound to that getter are refreshed.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

public class AlterBean extends BaseObservable{

    private String phone;
    private String code;
    /**
     * pwd and pwdAgain are independent fields, and nothing in this class compares them.
     */
    private String pwd;
    private String pwdAgain;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        // BR.phone and BR.code are module-wide ids, the same ones fired by the other beans here
        // that declare a phone or code property.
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

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(BR.pwd);
    }

    @Bindable
    public String getPwdAgain() {
        return pwdAgain;
    }

    public void setPwdAgain(String pwdAgain) {
        this.pwdAgain = pwdAgain;
        notifyPropertyChanged(BR.pwdAgain);
    }

    @Override
    public String toString() {
        return "AlterBean{" +
                "phone='" + phone + '\'' +
                ", code='" + code + '\'' +
                ", pwd='" + pwd + '\'' +
                ", pwdAgain='" + pwdAgain + '\'' +
                '}';
    }
}
