package com.wm.common.ad;

import android.app.Activity;

import com.wm.common.ad.banner.BannerAdapter;
import com.wm.common.ad.banner.BannerLayout;

/**
 * Stand-in for the maker's ad manager. No ad network here: no banner is loaded, the banner area
 * stays empty and the listener is never called.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, String adType, BannerLayout container,
                           BannerAdapter.BannerListener listener, String pageTag) {
    }

    public void destroyBanner() {
    }
}
