/*
 * Robolectric test for the house-plan flow in HouseAnalysisFragment. Pressing the album button
 * leads through the privacy consent and the storage-permission explanation to an image picker
 * started for result. The test then posts TextModel events on the default EventBus to stand for
 * the picked path. A null path only shows a toast, and a real path starts UnitTypeAnalysisActivity
 * with that path as an extra.
 */
package com.lanvefen.fengshuicompass.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.lanvefen.fengshuicompass.model.TextModel;
import com.lanvefen.fengshuicompass.mysunlp.UnitTypeAnalysisActivity;
import com.wm.common.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HouseAnalysisFragmentTest {

    @Test
    public void aPickedPlanOpensTheHousePlanScreen() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        HouseAnalysisFragment fragment = new HouseAnalysisFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowActivity shadow = shadowOf(activity);

        // The album button asks for consent, then explains the storage permission, then picks.
        fragment.getView().findViewById(com.lanvefen.fengshuicompass.R.id.fb_album_selection).performClick();
        // The first dialog is the consent dialog from the shared privacy module; agreeing opens
        // the permission explanation.
        ShadowDialog.getLatestDialog().findViewById(R.id.wm_privacy_agree).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // The picker is started for result with request code 1002.
        assertEquals(1002, pick.requestCode);
        assertEquals(ImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Clears the started list, so the later checks see only what the EventBus posts start.
        shadow.clearNextStartedActivities();

        // HomeActivity hands the picked path on as a TextModel; no path only tells the user.
        EventBus.getDefault().post(new TextModel(null));
        assertEquals("请选择户型提图", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        EventBus.getDefault().post(new TextModel("/storage/plan.jpg"));
        Intent open = shadow.getNextStartedActivity();
        assertEquals(UnitTypeAnalysisActivity.class.getName(), open.getComponent().getClassName());
        // The extra key "iamgeUrl" is used as spelled.
        assertEquals("/storage/plan.jpg", open.getStringExtra("iamgeUrl"));
    }
}
