/*
 * Checks when UpdateManager shows its update dialog, driven by a VersionBean placed in the
 * CommonConfig singleton, and when it runs the dismiss callback. The helper idles the main looper
 * after each update call so any posted work has run before the test looks for a dialog.
 */
package com.wm.common.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import com.wm.common.CommonConfig;
import com.wm.common.bean.VersionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    /**
     * Counts dismiss-callback runs; it is the only sign that update finished without leaving a
     * dialog open.
     */
    private int dismissed;
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private void update(int versionCode, boolean notice, boolean force) {
        VersionBean bean = new VersionBean();
        bean.setVersionCode(versionCode);
        bean.setNoticeUpdate(notice);
        bean.setForceUpdate(force);
        bean.setUpdateLogs(Collections.singletonList("新罗盘"));
        CommonConfig.getInstance().setVersionBean(bean);
        UpdateManager.getInstance().update(activity, () -> dismissed++);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void nothingShowsWithoutANewerAnnouncedVersion() {
        UpdateManager.getInstance().update(activity, () -> dismissed++);
        update(164, true, true);
        update(165, false, false);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // One dismissal per call: without a bean, with version 164, and with 165 without the
        // notice flag, each dismisses at once and shows nothing.
        assertEquals(3, dismissed);
    }

    @Test
    public void noticeClosesAndThenDismisses() {
        update(165, true, false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, dismissed);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed);
    }

    @Test
    public void forcedUpdateStaysOpen() {
        update(165, true, true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A forced update is not cancelable, and its positive button leaves the dialog open and
        // the callback unrun.
        assertFalse(org.robolectric.Shadows.shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertEquals(0, dismissed);
    }
}
