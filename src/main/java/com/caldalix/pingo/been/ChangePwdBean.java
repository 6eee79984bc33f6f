/*
 * Holds the change-password form for two-way data binding. The three password getters are
 * @Bindable, so each setter calls notifyPropertyChanged with its BR id and bound views refresh.
 * mobile is written by setMobile but is neither bindable nor notified.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

/**
 * Change-password form: the old password and the new one typed twice.
 */
public class ChangePwdBean extends BaseObservable {

    private String mobile;
    private String pwd;
    private String newPwd;
    private String newPwd1;

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
        notifyPropertyChanged(BR.newPwd);
    }

    @Bindable
    public String getNewPwd1() {
        return newPwd1;
    }

    public void setNewPwd1(String newPwd1) {
        this.newPwd1 = newPwd1;
        notifyPropertyChanged(BR.newPwd1);
    }
}
