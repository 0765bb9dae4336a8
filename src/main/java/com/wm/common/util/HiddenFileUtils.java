/*
 * Tests one permission against the context held by CommonConfig, so that context must be set
 * before any call.
 */
package com.wm.common.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.wm.common.CommonConfig;

public final class HiddenFileUtils {
    private HiddenFileUtils() {
    }

    /** Whether the app holds the permission. */
    public static boolean isHasPermission(String permission) {
        return ContextCompat.checkSelfPermission(CommonConfig.getInstance().getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
