package com.baidu.mobstat;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Baidu Mobile Statistics (not served): takes the call and keeps nothing.
 */
public final class StatService {

    private StatService() {
    }

    /**
     * Empty here, whereas the Baidu SDK records these properties with its statistics.
     */
    public static void setUserProperty(Context context, Map<String, String> properties) {
    }
}
