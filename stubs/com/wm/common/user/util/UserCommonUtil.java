package com.wm.common.user.util;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Stand-in for the maker's user helpers used by the WeChat pay request.
 */
public final class UserCommonUtil {

    private UserCommonUtil() {
    }

    /** This app's package info, or null. */
    public static PackageInfo getPackageInfo() {
        Application app = ActivityThread.currentApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The order description: the product name, else the plan code. */
    public static String getPayDesc(String vipType, String productName) {
        return TextUtils.isEmpty(productName) ? "VIP" + vipType : productName;
    }
}
