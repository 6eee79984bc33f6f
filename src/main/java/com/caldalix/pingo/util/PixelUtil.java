/*
 * Converts dp to pixels rounded to the nearest pixel, for example 10 dp at density 2.75 gives
 * (int)(27.5 + 0.5) = 28 px.
 */
package com.caldalix.pingo.util;

import android.content.Context;

public class PixelUtil {

    private PixelUtil() {

    }

    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
