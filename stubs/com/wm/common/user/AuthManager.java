package com.wm.common.user;

import android.app.Activity;

/**
 * Stand-in for the maker's third-party sign-in. No account server: login answers onCancel.
 */
public final class AuthManager {

    private AuthManager() {
    }

    public static void login(Activity activity, String unionId, int loginWay, String nickName, UserManager.Callback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
