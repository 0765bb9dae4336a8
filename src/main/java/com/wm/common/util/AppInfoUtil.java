/*
 * Two device helpers: the locale's region code, and a separate WebView data directory for each
 * process.
 */
package com.wm.common.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import java.util.Locale;

public final class AppInfoUtil {
    private AppInfoUtil() {
    }

    /** The region of the device's locale, such as "CN". */
    public static String getRegionCode() {
        return Locale.getDefault().getCountry();
    }

    /**
     * From Android 9 a WebView data directory may serve one process only, so every process but
     * the main one gets its own suffix.
     */
    public static void setWebViewDataDirectory(Context context) {
        // Application.getProcessName exists only from API 28, the same level at which the
        // one-process rule starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (processName != null && !processName.equals(context.getPackageName())) {
                // The suffix must be set before the process first uses WebView; the main process,
                // whose name equals the package name, keeps the default directory.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
}
