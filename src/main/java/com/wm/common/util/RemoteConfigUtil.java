/*
 * Keeps the last good config reply under remoteConfig in SPUtil. fetchConfig stores and applies a
 * reply that passes JsonUtil.remoteConfigResponseOk. applyStoredConfig applies that stored copy,
 * so it works without the network.
 */
package com.wm.common.util;

import android.text.TextUtils;

import java.util.Collections;

/**
 * The public door to JsonUtil: fetches the remote config, and applies the one that is stored on
 * this device.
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
        // An empty or rejected stored reply is passed as null rather than as its text.
        JsonUtil.parseConfig(ok ? stored : null);
    }

    /**
     * GETs the config for the app flag. A reply whose code is 200 is stored and applied; any other
     * reply, or a failure, leaves the stored config as it was.
     */
    public static void fetchConfig(String url, String appFlag) {
        // appFlag is sent as a query parameter; onSuccess runs on the main thread, so storing and
        // applying happen there.
        NetUtil.get(url, null, Collections.singletonMap("appFlag", appFlag), new NetUtil.Callback() {
            @Override
            public void onSuccess(String data) {
                if (JsonUtil.remoteConfigResponseOk(data)) {
                    // Storing comes first, so the next applyStoredConfig uses this reply.
                    SPUtil.putString("remoteConfig", data);
                    JsonUtil.parseConfig(data);
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onError(String msg) {
                LogUtil.e("RemoteConfigUtil", msg);
            }
        });
    }
}
