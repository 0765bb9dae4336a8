/*
 * Returns the display width in pixels, or -1 when no WindowManager is available.
 */
package com.wm.commonlib.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

public class ScreenUtils2 {
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

        if (wm == null) {
            return -1;
        }

        Point point = new Point();
        // From API 17, getRealSize includes system decoration such as the navigation bar. Older
        // versions fall back to getSize, which excludes it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }

        return point.x;
    }
}
