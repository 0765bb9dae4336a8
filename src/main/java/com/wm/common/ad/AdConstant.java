/*
 * Tells whether a platform flag from the remote config names one of the ad platforms in the set
 * below.
 */
package com.wm.common.ad;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Ad platform flags of the remote config.
 */
public class AdConstant {
    /** Platforms whose SDKs serve mainland China (the SDKs this app carries). */
    private static final Set<String> CN_AD_PLATFORMS = new HashSet<>(Arrays.asList(
            "toutiao", "gdt", "baidu", "kuaishou", "beizi", "vivo", "netpower"));

    public static boolean isCNAdPlatform(String platFlag) {
        // The flag is lower-cased first, so "GDT" matches gdt; null or unknown flags give false.
        return platFlag != null && CN_AD_PLATFORMS.contains(platFlag.toLowerCase());
    }
}
