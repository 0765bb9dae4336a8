package com.wm.common.ad.util;

/**
 * Stand-in for the maker's ad tracking: takes the call and keeps nothing.
 */
public final class TrackUtil {

    private TrackUtil() {
    }

    public static void trackAdAreaShow(String adType, String page) {
    }
}
