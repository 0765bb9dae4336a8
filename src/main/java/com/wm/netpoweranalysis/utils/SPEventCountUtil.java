/*
 * Keeps the day's event counters in a separate preferences file, opened through CommonConfig's
 * context on every call, so clear() removes only these counters.
 */
package com.wm.netpoweranalysis.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.wm.common.CommonConfig;

/**
 * The day's event counters, in their own preferences file so that clear() wipes only them.
 */
public class SPEventCountUtil {
    private static SharedPreferences sp() {
        return CommonConfig.getInstance().getContext().getSharedPreferences("netpower_event_count_sp", Context.MODE_PRIVATE);
    }

    public static void clear() {
        // apply() writes in the background, so the cleared state is visible in memory at once but
        // reaches disk later.
        sp().edit().clear().apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
