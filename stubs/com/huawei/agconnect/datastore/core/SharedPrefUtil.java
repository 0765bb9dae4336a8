package com.huawei.agconnect.datastore.core;

import android.content.Context;

/**
 * Stand-in for Huawei AGConnect's preference store (not served): takes the call and keeps nothing.
 */
public final class SharedPrefUtil {

    private SharedPrefUtil() {
    }

    /**
     * Keeps no Context, unlike AGConnect, which sets up its preference store with it.
     */
    public static void init(Context context) {
    }
}
