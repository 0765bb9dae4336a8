/*
 * Shows and dismisses a single non-cancelable loading dialog, 200dp wide, whose text comes from
 * the wm_dialog_loading layout. The dialog is kept in one static field, and a lifecycle hook
 * registered when the class loads dismisses it whenever any activity is destroyed. showLoading and
 * showProgressLoading each close the tracked dialog before opening a new one. createLoading builds
 * a dialog that is never stored, so the caller shows and dismisses it.
 */
package com.wm.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wm.common.CommonConfig;
import com.wm.common.R;

public final class LoadingUtil {

    static {

        // Only onActivityDestroyed does anything. A destroyed activity closes the tracked dialog
        // even when another activity opened it.
        Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                dismissLoading();
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }
        };
        // Runs once when the class is first used, so CommonConfig must already hold the
        // application context by then.
        Application application = CommonConfig.getInstance().getContext();
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * The only dialog dismissLoading and the lifecycle hook can close; each show call replaces it.
     */
    private static AlertDialog loading;

    private LoadingUtil() {
    }

    /**
     * Returns a configured dialog that is not yet shown, or null when the activity is finishing.
     * The local variable shadows the field, so this dialog is never tracked and the caller must
     * show and dismiss it.
     */
    public static AlertDialog createLoading(@NonNull Activity context, String loadingText) {
        if (context.isFinishing()) {
            return null;
        }
        // Closes any tracked dialog even though the new one is not stored.
        dismissLoading();
        View contentView = LayoutInflater.from(context).inflate(R.layout.wm_dialog_loading, null);
        AlertDialog loading = new AlertDialog.Builder(context).setView(contentView).create();
        loading.setCancelable(false);
        Window window = loading.getWindow();
        if (window != null) {
            // Width is 200dp converted to pixels: at density 2.0 this is 400 pixels, with height
            // wrapping the content. The transparent background lets the layout's own shape show.
            window.setLayout((int) (200 * context.getResources().getDisplayMetrics().density), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        //设置文本
        TextView loadingTxt = contentView.findViewById(R.id.tv_loading_text);
        loadingTxt.setText(loadingText);
        return loading;
    }

    /**
     * Nulling the field after dismiss makes repeated calls do nothing.
     */
    public static void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /**
     * Shows a tracked loading dialog with the given text. It does nothing if the activity is
     * finishing, which avoids attaching a dialog to a window that is going away.
     */
    public static void showLoading(@NonNull Activity context, String loadingText) {
        if (context.isFinishing()) {
            return;
        }
        dismissLoading();
        View contentView = LayoutInflater.from(context).inflate(R.layout.wm_dialog_loading, null);
        loading = new AlertDialog.Builder(context).setView(contentView).create();
        loading.setCancelable(false);
        loading.show();
        Window window = loading.getWindow();
        if (window != null) {
            window.setLayout((int) (200 * context.getResources().getDisplayMetrics().density), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        //设置文本
        TextView loadingTxt = contentView.findViewById(R.id.tv_loading_text);
        loadingTxt.setText(loadingText);
    }

    /**
     * Like showLoading, but returns the text view so the caller can keep updating it, for example
     * with progress. Returns null when the activity is finishing.
     */
    public static TextView showProgressLoading(@NonNull Activity context) {
        if (context.isFinishing()) {
            return null;
        }
        dismissLoading();
        View contentView = LayoutInflater.from(context).inflate(R.layout.wm_dialog_loading, null);
        loading = new AlertDialog.Builder(context).setView(contentView).create();
        loading.setCancelable(false);
        loading.show();
        Window window = loading.getWindow();
        if (window != null) {
            window.setLayout((int) (200 * context.getResources().getDisplayMetrics().density), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return contentView.findViewById(R.id.tv_loading_text);
    }
}
