package com.caldalix.pingo.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private DateUtil() {

    }

    /**
     * Today as yyyy-MM-dd, the format the date pickers write (ASCII digits, as Locale.US gives).
     */
    public static String getNowDateString2() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
