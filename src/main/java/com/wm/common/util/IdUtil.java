/*
 * Device identifiers for the library, each returned as a string that is never null.
 */
package com.wm.common.util;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.wm.common.CommonConfig;

public final class IdUtil {
    private IdUtil() {
    }

    /**
     * The OAID comes from the MSA SDK, which is not part of this build, so none is known.
     */
    public static String getOAID() {
        return "";
    }

    /** The Android ID. */
    @SuppressLint("HardwareIds")
    public static String getAnzhuoID() {
        String id = Settings.Secure.getString(CommonConfig.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // The platform lookup can return null, which becomes an empty string.
        return id == null ? "" : id;
    }
}
