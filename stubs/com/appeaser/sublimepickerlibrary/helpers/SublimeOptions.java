// Stand-in for SublimeOptions of the SublimePicker library (no registry serves it): which
// pickers a date/time dialog activates and which one it shows first.
package com.appeaser.sublimepickerlibrary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

public class SublimeOptions implements Parcelable {
    public static final int ACTIVATE_DATE_PICKER = 0x01;
    public static final int ACTIVATE_TIME_PICKER = 0x02;

    public enum Picker {DATE_PICKER, TIME_PICKER}

    private Picker pickerToShow = Picker.DATE_PICKER;
    private int displayOptions = ACTIVATE_DATE_PICKER;

    public SublimeOptions() {
    }

    public void setPickerToShow(Picker picker) {
        pickerToShow = picker;
    }

    public Picker getPickerToShow() {
        return pickerToShow;
    }

    /**
     * Any int is stored here with no check, and the method returns nothing; the library's
     * SublimeOptions throws IllegalArgumentException for invalid display options and returns
     * itself for chaining.
     */
    public void setDisplayOptions(int displayOptions) {
        this.displayOptions = displayOptions;
    }

    public boolean isDatePickerActive() {
        return (displayOptions & ACTIVATE_DATE_PICKER) != 0;
    }

    public boolean isTimePickerActive() {
        return (displayOptions & ACTIVATE_TIME_PICKER) != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pickerToShow.name());
        dest.writeInt(displayOptions);
    }

    public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
        @Override
        public SublimeOptions createFromParcel(Parcel in) {
            SublimeOptions options = new SublimeOptions();
            options.pickerToShow = Picker.valueOf(in.readString());
            options.displayOptions = in.readInt();
            return options;
        }

        @Override
        public SublimeOptions[] newArray(int size) {
            return new SublimeOptions[size];
        }
    };
}
