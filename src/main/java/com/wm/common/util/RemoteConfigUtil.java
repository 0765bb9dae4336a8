package com.wm.common.util;

import android.text.TextUtils;

/**
 * The public door to JsonUtil: applies the remote config that is stored on this device.
 */
public final class RemoteConfigUtil {
    private RemoteConfigUtil() {
    }

    /**
     * A stored reply whose code is not 200 is not applied; the local prices and the defaults
     * still are.
     */
    public static void applyStoredConfig() {
        String stored = SPUtil.getString("remoteConfig");
        boolean ok = !TextUtils.isEmpty(stored) && JsonUtil.remoteConfigResponseOk(stored);
        JsonUtil.parseConfig(ok ? stored : null);
    }
}
