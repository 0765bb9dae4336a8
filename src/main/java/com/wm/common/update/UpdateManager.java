/*
 * Shows an update prompt from the version info in CommonConfig, once per call. update calls
 * onDismiss at once when there is no info, when the announced code is not above the installed one,
 * or when neither flag is set. Otherwise it builds a dialog whose dismissal also calls onDismiss.
 * The update button opens the app's store page, and only a notice dialog closes after it.
 */
package com.wm.common.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.wm.common.CommonConfig;
import com.wm.common.R;
import com.wm.common.bean.VersionBean;
import com.wm.common.util.ToastUtil;

/**
 * Offers the newer version the remote config announces. A forced update cannot be closed; a
 * notice can, and onDismiss follows when it closes or when there is nothing to offer.
 */
public class UpdateManager {
    private static final UpdateManager instance = new UpdateManager();

    public interface Callback {
        void onDismiss();
    }

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return instance;
    }

    public void update(Activity activity, Callback callback) {
        VersionBean versionBean = CommonConfig.getInstance().getVersionBean();
        // Example: installed code 12 and announced 12 end here; announced 13 with the notice flag
        // goes on to the dialog.
        if (versionBean == null || versionBean.getVersionCode() <= appVersionCode(activity)
                || !(versionBean.isForceUpdate() || versionBean.isNoticeUpdate())) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }
        boolean force = versionBean.isForceUpdate();
        // Log lines are joined with newlines; null logs give an empty message.
        String logs = versionBean.getUpdateLogs() == null ? "" : TextUtils.join("\n", versionBean.getUpdateLogs());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.wm_update_dialog_has_new_version)
                .setMessage(logs)
                .setCancelable(!force)
                .setPositiveButton(R.string.wm_update_dialog_update, null);
        // A forced prompt gets no cancel button and cannot be cancelled, so nothing shown here
        // closes it and onDismiss does not run for it.
        if (!force) {
            builder.setNegativeButton(R.string.wm_update_dialog_cancel, null);
        }
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onDismiss();
            }
        });
        dialog.show();
        // Set after show so that a forced prompt stays open when the store opens.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            toMarket(activity);
            if (!force) {
                dialog.dismiss();
            }
        });
    }

    private static int appVersionCode(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package reads as version 0, so any announced code above 0 counts as
            // newer.
            return 0;
        }
    }

    private static void toMarket(Activity activity) {
        try {
            // When no app handles the market scheme, startActivity throws and a toast shows
            // instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(activity.getString(R.string.wm_no_market_installed));
        }
    }
}
