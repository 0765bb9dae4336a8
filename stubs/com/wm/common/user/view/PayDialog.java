package com.wm.common.user.view;

import com.wm.common.user.UserManager;

/**
 * Stand-in for the maker's pay dialog. No billing here: show() answers unpaid (onCancel).
 */
public class PayDialog {

    /** The payment way the caller picks (2 = WeChat). */
    public static int payWay;

    private final UserManager.Callback callback;

    public PayDialog(UserManager.Callback callback) {
        this.callback = callback;
    }

    public void show() {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
