package com.wm.common.user.auth;

/**
 * Stand-in for the maker's sign-in adapter; only its callback type is used.
 */
public interface AuthAdapter {

    interface Callback {
        void onSuccess();

        void onCancel();

        void onError(String error);
    }
}
