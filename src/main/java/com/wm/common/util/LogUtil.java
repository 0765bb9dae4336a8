/*
 * The debug flag is read on every call, so switching it takes effect at once.
 */
package com.wm.common.util;

import android.util.Log;

import com.wm.common.CommonConfig;

/**
 * The library's log: silent unless CommonConfig is in debug mode.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        if (CommonConfig.getInstance().isDebug()) {
            // String.valueOf turns a null message into the text null.
            Log.e(tag, String.valueOf(msg));
        }
    }
}
