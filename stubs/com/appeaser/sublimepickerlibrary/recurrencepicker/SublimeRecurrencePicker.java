// Stand-in for the SublimePicker library's recurrence types (no registry serves it). The app
// only receives the option in its callback; pickers here never repeat.
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public class SublimeRecurrencePicker {
    public enum RecurrenceOption {DOES_NOT_REPEAT}
}
