package com.wm.common.user.info;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the maker's instance-style user info: reads the same state as
 * com.wm.common.user.UserInfoManager.
 */
public class UserInfoManager {

    private static final UserInfoManager INSTANCE = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return com.wm.common.user.UserInfoManager.isLogin();
    }

    public boolean isVip() {
        return com.wm.common.user.UserInfoManager.isVip();
    }

    public boolean isPermanentVip() {
        return com.wm.common.user.UserInfoManager.isPermanentVip();
    }

    /** The VIP expiry date, yyyy-MM-dd. */
    public String getTimeExpire() {
        long expire = com.wm.common.user.UserInfoManager.getVipTimeExpire();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(expire));
    }
}
