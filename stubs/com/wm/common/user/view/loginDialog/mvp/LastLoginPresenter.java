package com.wm.common.user.view.loginDialog.mvp;

/**
 * Stand-in for the maker's last-login record. Nobody signs in here, so there is no last login way.
 */
public final class LastLoginPresenter {

    private LastLoginPresenter() {
    }

    /** -1: none (the app's codes are 0-2 phone, 3 wx, 4 ali, 5 weibo, 6 qq). */
    public static int getLastLoginway() {
        return -1;
    }
}
