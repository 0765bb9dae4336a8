/*
 * A single lifecycle listener, installed with register, that checks on every activity stop whether
 * the app has lost the foreground. It asks ForegroundUtils whether the app is on top, whether the
 * home screen is on top and whether the screen is locked. It shows a long toast with the app name
 * only when all three are false.
 */
package com.lanvefen.fengshuicompass.jni;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.wm.common.CommonConfig;

public class AntiHijackCallbacks implements Application.ActivityLifecycleCallbacks {
    private static AntiHijackCallbacks instance = new AntiHijackCallbacks();
    private AntiHijackCallbacks(){}

    public static AntiHijackCallbacks getInstance() {
        return instance;
    }


    @Override
    public void onActivityStopped(Activity activity) {
        try {
            Application context = CommonConfig.getInstance().getContext();
            boolean appOnTop = ForegroundUtils.isAppOnTop(context);
            boolean topActivityHome = ForegroundUtils.isTopActivityHome(context);
            boolean keyguardLocked = ForegroundUtils.isKeyguardLocked(context);
            // Leaving to the launcher or locking the screen is treated as expected, so only a
            // switch to some other app raises the toast. For example, app false, home false and
            // lock false shows it, while home true alone suppresses it.
            if (appOnTop ||
                    (topActivityHome || keyguardLocked)) {

            } else {
                ToastUtils.showLong(CommonConfig.getInstance().getAppName() + "已切换至后台运行!");
            }
            LogUtils.e("FixAntiHijackingUtil exec.");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("FixAntiHijackingUtil error");
        }
    }

    public static void register(Application application){
        application.registerActivityLifecycleCallbacks(getInstance());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }


    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


}
