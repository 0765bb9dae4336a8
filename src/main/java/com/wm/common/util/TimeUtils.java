/*
 * Formats epoch milliseconds in the device's default time zone and locale.
 */
package com.wm.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** Local time as "yyyy-MM-dd HH:mm:ss". */
    public static String millis2String(long millis) {
        // A new formatter is made per call, since a SimpleDateFormat should not be shared between
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }
}
