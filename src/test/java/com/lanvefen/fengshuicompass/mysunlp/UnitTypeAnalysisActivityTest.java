/*
 * Walks the floor-plan analysis screen. It dismisses the hint, tries to start with no door
 * direction, then picks the east side and starts. It then follows the captured intent into
 * FSDistributedActivity to check that the plan is shown.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanvefen.fengshuicompass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnitTypeAnalysisActivityTest {

    /**
     * Idles the main looper after each tap, so work posted by the click runs before the next
     * assert.
     */
    private static void click(UnitTypeAnalysisActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDoorsDirectionOpensItsReadingWithThePlan() {
        // The extra key is spelled "iamgeUrl", as the activity reads it; the same path must come
        // back out under "image_file".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitTypeAnalysisActivity.class)
                .putExtra("iamgeUrl", "/storage/plan.jpg");
        UnitTypeAnalysisActivity activity = Robolectric.buildActivity(UnitTypeAnalysisActivity.class, intent).setup().get();

        click(activity, R.id.fb_i_know);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_hint).getVisibility());
        click(activity, R.id.tv_start);
        assertEquals("请点击大门所在的方位", ShadowToast.getTextOfLatestToast());
        // With no direction chosen, only the toast appears and no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity, R.id.tvDong);
        click(activity, R.id.tv_start);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FSDistributedActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("东", open.getStringExtra("orientation"));
        assertEquals("/storage/plan.jpg", open.getStringExtra("image_file"));

        // The captured intent is passed to a real FSDistributedActivity, so the reading screen is
        // built from what the analysis screen sent.
        FSDistributedActivity reading = Robolectric.buildActivity(FSDistributedActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, reading.findViewById(R.id.rl_show_house).getVisibility());
    }
}
