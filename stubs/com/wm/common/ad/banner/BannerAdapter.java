package com.wm.common.ad.banner;

/**
 * Stand-in for the maker's banner adapter; only its listener type is used. No banner shows here,
 * so nothing calls the listener.
 */
public final class BannerAdapter {

    private BannerAdapter() {
    }

    public interface BannerListener {
        void onClose();

        void onClick();

        void onError(String code, String message);

        void onLoaded(String source);

        void onShow();
    }
}
