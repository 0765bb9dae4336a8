package com.wm.common.user;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in for the maker's account (login and pay) adapter interface that WxManager implements.
 */
public interface AccountAdapter {

    void login(Activity activity, UserManager.Callback callback);

    void pay(Activity activity, String vipType, UserManager.Callback callback, String source, Map<String, String> extraParams);

    void pay(Activity activity, String vipType, double price, UserManager.Callback callback, String source, Map<String, String> extraParams);

    void pay(Activity activity, String vipType, double price, UserManager.Callback callback, String source, Map<String, String> extraParams,
             String productName);

    void pay(Activity activity, String vipType, double price, UserManager.Callback callback, String source, Map<String, String> extraParams,
             String productName, boolean doubleEnded);
}
