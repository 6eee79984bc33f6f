/*
 * Dialog fragment that builds its layout in code, with a DatePicker or a TimePicker above Cancel
 * and OK buttons. The options parcelable decides which picker is added, and default SublimeOptions
 * are used when the argument is missing. OK reads both pickers and reports through the Callback in
 * the shape of the sublime picker library's callback, always with no recurrence. The callback is a
 * plain field, so it must be set before a tap and is not kept when the fragment is recreated, in
 * which case the buttons only dismiss.
 */
package com.caldalix.pingo.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

/**
 * 日期/时间选择框. The "SUBLIME_OPTIONS" argument says which pickers it shows; OK hands the
 * picked day and time to the Callback.
 */
public class SublimePickerFragment extends DialogFragment {
    private Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Covers both a missing arguments Bundle and a Bundle without the key.
        SublimeOptions options = getArguments() == null ? null : (SublimeOptions) getArguments().getParcelable("SUBLIME_OPTIONS");
        if (options == null) {
            options = new SublimeOptions();
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        final DatePicker datePicker = new DatePicker(getContext());
        // Both pickers are always created, and the one left out keeps its initial value from
        // creation time.
        final TimePicker timePicker = new TimePicker(getContext());
        timePicker.setIs24HourView(true);
        // The date picker is shown only when it is active and is also the picker to show; any
        // other option set shows the time picker.
        boolean showDate = options.isDatePickerActive() && options.getPickerToShow() == SublimeOptions.Picker.DATE_PICKER;
        if (showDate) {
            root.addView(datePicker);
        } else {
            root.addView(timePicker);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        Button ok = new Button(getContext());
        ok.setText("确定");
        // Width 0 with weight 1 splits the row evenly between the two buttons.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback runs, so the callback sees the dialog already
                // closing.
                dismiss();
                if (mCallback != null) {
                    mCallback.onCancelled();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // Calendar.getInstance keeps the current time-of-day fields, and DatePicker months
                // are 0-based like Calendar's, so picking 5 March gives getMonth() 2, which is
                // Calendar.MARCH. When only the time picker is shown, this date is the day the
                // dialog was created.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                dismiss();
                if (mCallback != null) {
                    // When only the date picker is shown, the hour and minute are those of the
                    // dialog's creation, and the rule is always null with DOES_NOT_REPEAT.
                    mCallback.onDateTimeRecurrenceSet(new SelectedDate(calendar), timePicker.getCurrentHour(),
                            timePicker.getCurrentMinute(), SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
                }
            }
        });
        return root;
    }

    /**
     * Mirrors the sublime picker library's callback, so callers written for that library can use
     * this dialog.
     */
    public interface Callback {
        void onCancelled();

        void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                     SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule);
    }
}
