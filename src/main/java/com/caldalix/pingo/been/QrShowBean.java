/*
 * Holds three observable strings, moneyName, code_url and title, each setter storing the value and
 * then refreshing views bound to its getter.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

public class QrShowBean extends BaseObservable {

    private String moneyName;
    private String code_url;
    private String title;

    @Bindable
    public String getMoneyName() {
        return moneyName;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
        notifyPropertyChanged(BR.moneyName);
    }

    @Bindable
    public String getCode_url() {
        return code_url;
    }

    /**
     * code_url is kept exactly as given. The bean does no URL parsing or checking.
     */
    public void setCode_url(String code_url) {
        this.code_url = code_url;
        notifyPropertyChanged(BR.code_url);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Override
    public String toString() {
        // With only title set to Pay, the result is QrShowBean{moneyName='null', code_url='null',
        // title='Pay'}.
        return "QrShowBean{" +
                "moneyName='" + moneyName + '\'' +
                ", code_url='" + code_url + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
