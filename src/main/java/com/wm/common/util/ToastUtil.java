/*
 * Shows short toasts with CommonConfig's context from any thread.
 */
package com.wm.common.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.wm.common.CommonConfig;

public final class ToastUtil {
    private ToastUtil() {
    }

    /** A short toast, shown on the main thread from any thread. */
    public static void show(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(CommonConfig.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread the call reposts itself, and the rerun on the main thread takes
            // the first branch.
            new Handler(Looper.getMainLooper()).post(() -> show(msg));
        }
    }
}
