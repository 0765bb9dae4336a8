/*
 * Loads the anti_break_debug native library when the class is first used and declares its native
 * methods check_fork and getMsaCerPem. A load failure is stored in loadError instead of being
 * thrown, so callers should check getLoadError before invoking a native method. kill opens
 * InterceptActivity from the UI thread.
 */
package com.lanvefen.fengshuicompass.jni;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lanvefen.fengshuicompass.mysunlp.InterceptActivity;
import com.wm.common.CommonConfig;

public class AntiBreakDebug {
    private static Throwable loadError = null;
    static {
        try {
            System.loadLibrary("anti_break_debug");
        } catch (Throwable e){
            loadError = e;
        }
    }

    public static Throwable getLoadError(){
        return loadError;
    }



    public static native void check_fork();

    @JNICall
    public static void kill(){
        LogUtils.a("sdada");
        ThreadUtils.runOnUiThread(() -> {
            Application context = CommonConfig.getInstance().getContext();
            if(context != null) {
                Intent startMain = new Intent(context, InterceptActivity.class);
                // NEW_TASK is required here because the activity is started from the Application
                // context, not from an Activity.
                startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(startMain);

            }
        });

    }

    public static native String getMsaCerPem();
}
