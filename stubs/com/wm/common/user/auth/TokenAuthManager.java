package com.wm.common.user.auth;

/**
 * Stand-in for the maker's token sign-in. No account server: a refresh keeps what is stored and
 * answers onSuccess.
 */
public class TokenAuthManager {

    private static final TokenAuthManager INSTANCE = new TokenAuthManager();

    public static TokenAuthManager getInstance() {
        return INSTANCE;
    }

    public void updateUserInfo(AuthAdapter.Callback callback, boolean force) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
