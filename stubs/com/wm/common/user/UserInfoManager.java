package com.wm.common.user;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * Stand-in for the maker's user-info store. There is no account server: signing in marks a local
 * user signed in, in the "user_info" preferences, with a local name and id and no phone number.
 * The VIP state is kept in the same preferences; it starts not VIP, signing in grants none,
 * and only saveVipInfo sets it, by plan code: "13" permanent, "1" "3" "6" "12" "24" months,
 * "-1" "-3" "-7" days, added to the later of now and the current expiry.
 */
public final class UserInfoManager {

    private static final String KEY_LOGIN = "login";
    private static final String LOCAL_NAME = "本机用户";
    private static final String KEY_PERMANENT = "vip_permanent";
    private static final String KEY_TIME_EXPIRE = "vip_time_expire";

    private UserInfoManager() {
    }

    private static SharedPreferences prefs() {
        // The running Application, as the maker's library gets it without a Context.
        return ActivityThread.currentApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        return prefs().getBoolean(KEY_LOGIN, false);
    }

    static void setLogin(boolean login) {
        prefs().edit().putBoolean(KEY_LOGIN, login).apply();
    }

    public static String getOpenId() {
        return "";
    }

    /** No number: the header shows the local name in its place. */
    public static String getPhone() {
        return getNickName();
    }

    public static String getNickName() {
        return isLogin() ? LOCAL_NAME : "";
    }

    public static String getUserId() {
        return isLogin() ? "local" : "";
    }

    public static boolean isPermanentVip() {
        return prefs().getBoolean(KEY_PERMANENT, false);
    }

    /** Expiry in milliseconds, 0 when there never was a timed VIP. */
    public static long getVipTimeExpire() {
        return prefs().getLong(KEY_TIME_EXPIRE, 0);
    }

    public static boolean isVip() {
        return isPermanentVip() || getVipTimeExpire() > System.currentTimeMillis();
    }

    public static boolean isVipOverdue() {
        return !isVip() && getVipTimeExpire() > 0;
    }

    public static void saveVipInfo(String vipType) {
        if ("13".equals(vipType)) {
            prefs().edit().putBoolean(KEY_PERMANENT, true).apply();
            return;
        }
        int count;
        try {
            count = Integer.parseInt(vipType);
        } catch (NumberFormatException e) {
            return;
        }
        if (count == 0) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(System.currentTimeMillis(), getVipTimeExpire()));
        calendar.add(count > 0 ? Calendar.MONTH : Calendar.DAY_OF_MONTH, Math.abs(count));
        prefs().edit().putLong(KEY_TIME_EXPIRE, calendar.getTimeInMillis()).apply();
    }
}
