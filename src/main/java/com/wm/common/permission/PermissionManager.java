/*
 * Two-step permission prompt kept in one shared instance. checkPermission tests a permission and
 * remembers it when it is missing. showPermissionTipDialog then explains it and, on the positive
 * button, asks the system for that remembered permission, so the two calls must come in that
 * order. The system's answer arrives in the activity's own permission result with request code
 * 1101.
 */
package com.wm.common.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.wm.common.R;

/**
 * Explains a permission before the system asks for it.
 */
public class PermissionManager {
    private static final PermissionManager instance = new PermissionManager();
    private static final int REQUEST_CODE = 1101;

    /** The permission the last checkPermission found missing; the tip dialog asks for it. */
    private String missingPermission;

    public interface Callback {
        void onSure();
    }

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return instance;
    }

    /** true when the permission is not granted yet, so a tip and a request are due. */
    public boolean checkPermission(Activity activity, String permission) {
        boolean missing = ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
        // A granted result clears the field, so a later dialog never asks for a permission from an
        // earlier check.
        missingPermission = missing ? permission : null;
        return missing;
    }

    /** On sure: the system is asked for the missing permission, then callback.onSure(). */
    public void showPermissionTipDialog(Activity activity, String message, Callback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.wm_permission_tip_dialog_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.wm_permission_tip_dialog_sure, (dialog, which) -> {
                    if (missingPermission != null) {
                        // The request is asynchronous, so onSure below runs right after asking,
                        // before the user answers.
                        ActivityCompat.requestPermissions(activity, new String[]{missingPermission}, REQUEST_CODE);
                        // Cleared so a dialog shown again without a fresh check asks for nothing.
                        missingPermission = null;
                    }
                    if (callback != null) {
                        callback.onSure();
                    }
                })
                .show();
    }
}
