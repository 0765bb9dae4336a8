/*
 * Exercises the privacy dialogs of the PrivacyManager singleton through Robolectric. Each test
 * opens a dialog, presses its buttons by view id on the latest shown dialog, and checks which
 * Callback method ran and whether agreement was stored. Agreement recorded by the function or
 * update dialog decides whether later calls show a dialog at all, so the order of show and click
 * calls within a test matters.
 */
package com.wm.common.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wm.common.CommonConfig;
import com.wm.common.R;
import com.wm.common.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PrivacyManagerTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final PrivacyManager manager = PrivacyManager.getInstance();
    /**
     * Callback names are appended in call order, so "suresure" means onSure ran twice and "" means
     * neither ran.
     */
    private String result = "";

    private final PrivacyManager.Callback callback = new PrivacyManager.Callback() {
        @Override
        public void onSure() {
            result += "sure";
        }

        @Override
        public void onCancel() {
            result += "cancel";
        }
    };

    /**
     * Acts on whatever dialog was shown last, so it must follow the show call it targets.
     */
    private static void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void functionDialogAgreeIsStoredAndThenNotAskedAgain() {
        manager.showFunctionDialog(activity, callback);
        assertEquals("", result);
        click(R.id.wm_privacy_agree);
        assertEquals("sure", result);
        assertTrue(manager.hasAgreePrivacyPolicy());

        // Once agreed, showing again calls onSure at once and opens no new dialog, which is why
        // the latest dialog is still the first.
        Dialog first = ShadowDialog.getLatestDialog();
        manager.showFunctionDialog(activity, callback);
        assertEquals("suresure", result);
        assertEquals(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void functionDialogDeclineKeepsTheAppUnagreed() {
        manager.showFunctionDialog(activity, callback);
        click(R.id.wm_privacy_disagree);
        assertEquals("cancel", result);
        assertFalse(manager.hasAgreePrivacyPolicy());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void policyDialogListsThePermissionsAndLinksThePolicyPage() {
        manager.showPolicyCheckDialog(activity, callback);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.wm_privacy_permissions)).getText().toString().contains("相机"));
        Spanned content = (Spanned) ((TextView) dialog.findViewById(R.id.wm_privacy_content)).getText();
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The second of the two links is expected to start WebActivity with the policy page
        // address in the "wm_web_url" extra.
        links[1].onClick(dialog.findViewById(R.id.wm_privacy_content));
        Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("wm_web_url").endsWith("privacy_policy.html"));
    }

    @Test
    public void agreeWaitsForTheCountdownAndTheTickedBox() {
        CommonConfig config = CommonConfig.getInstance();
        // Sets a two-second countdown and a visible check box; the finally block puts back no
        // countdown and a hidden box, which the other tests need in order to agree with a single
        // click on the shared config.
        config.setAgreePrivacyCountdown(2).setHideAgreeCheckBox(false);
        try {
            manager.showPolicyCheckDialog(activity, callback);
            View agree = ShadowDialog.getLatestDialog().findViewById(R.id.wm_privacy_agree);
            assertFalse(agree.isEnabled());
            // Advances the main looper's clock by the full countdown so the posted ticks run and
            // the button is enabled.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertTrue(agree.isEnabled());

            // With the box still unticked the click is ignored and no callback runs.
            agree.performClick();
            assertEquals("", result);
            ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.wm_privacy_check)).setChecked(true);
            agree.performClick();
            assertEquals("sure", result);
        } finally {
            config.setAgreePrivacyCountdown(0).setHideAgreeCheckBox(true);
        }
    }

    @Test
    public void updateDialogShowsOnlyForANewerPolicyThanTheAgreedOne() {
        // Nothing has been agreed yet, so no dialog is shown at all.
        manager.showPolicyUpdateDialog(activity, null);
        assertNull(ShadowDialog.getLatestDialog());

        manager.showFunctionDialog(activity, callback);
        click(R.id.wm_privacy_agree);
        Dialog agreed = ShadowDialog.getLatestDialog();
        manager.showPolicyUpdateDialog(activity, null);
        assertEquals(agreed, ShadowDialog.getLatestDialog());

        // A stored remote version of 2 is taken as newer than the one agreed to above, so the
        // update dialog now appears; agreeing to it records that version, and a further call shows
        // nothing.
        SPUtil.putInt("remotePrivacyPolicyVersion", 2);
        manager.showPolicyUpdateDialog(activity, null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update != agreed && update.isShowing());
        click(R.id.wm_privacy_agree);
        manager.showPolicyUpdateDialog(activity, null);
        assertEquals(update, ShadowDialog.getLatestDialog());
    }
}
