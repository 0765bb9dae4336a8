package com.wm.alipay;

import android.app.Activity;

import com.wm.common.user.UserManager;

import java.util.Map;

/**
 * Stand-in for the maker's Alipay payment. No billing here: every payment answers unpaid
 * (onCancel).
 */
public class AliManager {

    private static final AliManager INSTANCE = new AliManager();

    public static AliManager getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, String vipType, double price, UserManager.Callback callback, String source,
                    Map<String, String> extraParams) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
