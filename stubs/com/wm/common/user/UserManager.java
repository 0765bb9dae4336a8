package com.wm.common.user;

import android.app.Activity;
import android.content.Context;

import com.wm.common.user.view.PayDialog;

import java.util.Map;

/**
 * Stand-in for the maker's user manager (sign-in, VIP state, pay dialog). There is no account
 * server: the login dialog answers onCancel at once, so the user stays logged out; a refresh keeps
 * what is stored and answers onSuccess; the pay dialog answers unpaid. VIP state comes from
 * UserInfoManager.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return UserInfoManager.isLogin();
    }

    public boolean isVip() {
        return UserInfoManager.isVip();
    }

    public boolean isPermanentVip() {
        return UserInfoManager.isPermanentVip();
    }

    public boolean isVipOverdue() {
        return UserInfoManager.isVipOverdue();
    }

    public long getVipTimeExpire() {
        return UserInfoManager.getVipTimeExpire();
    }

    public String getUserInfoV2(Context context) {
        return UserInfoManager.getNickName();
    }

    public void updateUserInfoWithCallback(Callback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout() {
    }

    public LoginDialog getLoginDialogV2(Activity activity, Callback callback) {
        return new LoginDialog(callback);
    }

    public PayDialog getPayDialog(Activity activity, String vipType, double price, Callback callback, String source,
                                  Map<String, String> extraParams, String productName, boolean doubleEnded) {
        return new PayDialog(callback);
    }

    public interface Callback {
        void onSuccess();

        void onCancel();

        void onError();
    }

    /** The login dialog: no sign-in service, so show() answers onCancel. */
    public static class LoginDialog {

        private final Callback callback;

        LoginDialog(Callback callback) {
            this.callback = callback;
        }

        public LoginDialog setOneKeyLoginVisible(boolean visible) {
            return this;
        }

        public LoginDialog setWeixinVisible(boolean visible) {
            return this;
        }

        public LoginDialog setAlwaysNeedAgreePrivacyPolicy(boolean always) {
            return this;
        }

        public void show() {
            if (callback != null) {
                callback.onCancel();
            }
        }
    }
}
