/*
 * Holds printer settings as observable properties: printNum as text, a device name and an
 * autoPrinter flag. The class is Serializable so the object can go through Java serialization.
 */
package com.caldalix.pingo.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.pingo.BR;

import java.io.Serializable;

public class PrinterBean extends BaseObservable implements Serializable {

    private String printNum;
    private String deviceName;
    /**
     * autoPrinter starts false. Its getter isAutoPrinter yields the bindable property name
     * autoPrinter, which matches BR.autoPrinter in the setter.
     */
    private boolean autoPrinter;

    @Bindable
    public String getPrintNum() {
        return printNum;
    }

    /**
     * printNum is stored as a String, not a number, and nothing here checks that it parses.
     */
    public void setPrintNum(String printNum) {
        this.printNum = printNum;
        notifyPropertyChanged(BR.printNum);
    }

    @Bindable
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        notifyPropertyChanged(BR.deviceName);
    }

    @Bindable
    public boolean isAutoPrinter() {
        return autoPrinter;
    }

    public void setAutoPrinter(boolean autoPrinter) {
        this.autoPrinter = autoPrinter;
        notifyPropertyChanged(BR.autoPrinter);
    }

    @Override
    public String toString() {
        // autoPrinter is printed unquoted, for example autoPrinter=true, while both strings are
        // quoted.
        return "PrinterParams{" +
                "printNum='" + printNum + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", autoPrinter=" + autoPrinter +
                '}';
    }
}
