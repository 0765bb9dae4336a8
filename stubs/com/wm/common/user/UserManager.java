package com.wm.common.user;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.wm.common.user.view.PayDialog;

import java.util.Map;

/**
 * Stand-in for the maker's user manager (sign-in, VIP state, pay dialog). There is no account
 * server: the login dialog signs in a local user at once and answers onSuccess, logout signs it
 * out again; a refresh keeps
 * what is stored and answers onSuccess; the pay dialog answers unpaid; the account pages say that
 * the account service cannot be reached. VIP state comes from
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
        UserInfoManager.setLogin(false);
    }

    /** The account pages (find VIP, bind phone, cancel account) need the account server. */
    public void toFindVip(Activity activity) {
        noAccountService(activity);
    }

    public void toBindPhone(Activity activity) {
        noAccountService(activity);
    }

    public void toUnregister(Activity activity) {
        noAccountService(activity);
    }

    private static void noAccountService(Activity activity) {
        Toast.makeText(activity, "暂时无法连接账号服务，请稍后再试", Toast.LENGTH_SHORT).show();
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

    /** The login dialog: no sign-in service, so show() signs in the local user and answers onSuccess. */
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
            UserInfoManager.setLogin(true);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }
}
