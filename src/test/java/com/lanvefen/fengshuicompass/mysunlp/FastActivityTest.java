/*
 * Tests the splash screen FastActivity with the common library's privacy dialog. afterSplash pins
 * the delay at exactly 5000 ms: at 4999 ms nothing has started, and one more millisecond finishes
 * the splash and yields the next intent. Agreeing and declining both lead to WelcomeActivity on a
 * first run. Once isShowWelcome is stored as true, a fresh launch shows no dialog and goes to
 * HomeActivity.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wm.common.R;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FastActivityTest {

    private static Intent afterSplash(FastActivity activity) {
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
        // peek leaves the intent queued, so this check does not consume what the get below
        // returns.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void agreeingOpensWelcomeOnFirstRunThenHome() {
        FastActivity first = Robolectric.setupActivity(FastActivity.class);
        // The agree button comes from the library's layout, which is why R is imported from
        // com.wm.common.
        ShadowDialog.getLatestDialog().findViewById(R.id.wm_privacy_agree).performClick();
        assertTrue(PrivacyManager.getInstance().hasAgreePrivacyPolicy());
        assertEquals(WelcomeActivity.class.getName(), afterSplash(first).getComponent().getClassName());

        // With this flag stored and consent given above, the second launch takes the home path.
        SPUtil.putBoolean("isShowWelcome", true);
        FastActivity again = Robolectric.setupActivity(FastActivity.class);
        // Either no dialog exists or the latest one is not showing. The first launch's dismissed
        // dialog may still be the latest.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertTrue(again.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningStillOpensTheAppUnagreed() {
        FastActivity activity = Robolectric.setupActivity(FastActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.wm_privacy_disagree).performClick();
        assertFalse(PrivacyManager.getInstance().hasAgreePrivacyPolicy());
        assertEquals(WelcomeActivity.class.getName(), afterSplash(activity).getComponent().getClassName());
    }
}
