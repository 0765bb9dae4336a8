package com.wm.common.user.track;

/**
 * Stand-in for the maker's payment tracking: takes the call and keeps nothing.
 */
public final class TrackUserUtil {

    private TrackUserUtil() {
    }

    public static void trackWechat(String status, String vipType, double price, String outTradeId, String source) {
    }
}
