/*
 * Gives today's date in the device's time zone as yyyy-MM-dd; the text changes at local midnight.
 */
package com.lanvefen.fengshuicompass.pay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date as text, for values that hold for one day.
 */
public class TimeUtil {
    public String getDateString() {
        // SimpleDateFormat is not thread-safe, so each call builds its own formatter.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
