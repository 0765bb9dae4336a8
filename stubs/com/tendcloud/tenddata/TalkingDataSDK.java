package com.tendcloud.tenddata;

/**
 * Stand-in for the TalkingData SDK (not served): takes the call and keeps nothing.
 */
public final class TalkingDataSDK {

    private TalkingDataSDK() {
    }

    /**
     * Keeps nothing, unlike TalkingData, which adds the pair to every later event.
     */
    public static void setGlobalKV(String key, String value) {
    }
}
