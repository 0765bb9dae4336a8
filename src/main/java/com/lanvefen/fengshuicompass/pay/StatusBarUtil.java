/*
 * Sets or clears the light-status-bar flag on an activity's window so the status bar icons draw
 * dark or light, on Android 6.0 and later.
 */
package com.lanvefen.fengshuicompass.pay;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar appearance for screens with a light background.
 */
public class StatusBarUtil {

    /**
     * Light mode draws the status bar icons dark, so they stay readable on a light screen.
     * Before Android 6.0 the icons cannot change colour and nothing is done.
     */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // The current flags are read and only this one bit changes, so other system UI flags
        // already set on the window stay as they are.
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
