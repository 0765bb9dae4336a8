package com.wm.common.account;

import android.app.Activity;

/**
 * Stand-in for the maker's third-party account migration check. No account server, so there is no
 * account to change: check does nothing.
 */
public class ChangeThirdAccountManager {

    private static final ChangeThirdAccountManager INSTANCE = new ChangeThirdAccountManager();

    public static ChangeThirdAccountManager getInstance() {
        return INSTANCE;
    }

    public void check(Activity activity, Callback callback, boolean a, boolean b, boolean c) {
    }

    public interface Callback {
        void onSuccess();
    }
}
