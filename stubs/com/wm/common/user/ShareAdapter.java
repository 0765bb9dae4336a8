package com.wm.common.user;

import android.app.Activity;

/**
 * Stand-in for the maker's share adapter interface that WxManager implements.
 */
public interface ShareAdapter {

    /** shareScene: 1 friends, 2 moments. */
    void shareUrl(Activity activity, String url, String title, String desc, int shareScene);
}
