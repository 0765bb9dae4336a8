/*
 * Converts dp to whole pixels, rounding to nearest: at density 1.5, 3 dp gives 4.5 + 0.5 = 5 px.
 */
package com.lanvefen.fengshuicompass.util;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the current screen.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
