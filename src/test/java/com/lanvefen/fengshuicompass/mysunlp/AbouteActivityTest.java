/*
 * Robolectric tests for the about screen: each one builds AbouteActivity through its full
 * lifecycle and clicks one row. It then drains the main looper so queued work runs, and checks the
 * toast or the next started activity that the click left behind.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvefen.fengshuicompass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AbouteActivityTest {
    @Test
    public void praiseWithNoMarketAppSaysSo() {
        AbouteActivity activity = Robolectric.setupActivity(AbouteActivity.class);
        activity.findViewById(R.id.stv_get_praise).performClick();
        // Butter Knife's click debounce is re-armed by a posted runnable.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.nomarket), ShadowToast.getTextOfLatestToast());
        // By default Robolectric's package manager resolves no market app. The toast is therefore
        // the whole response, and the pending-intent queue must stay empty.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // The theme has no action bar: the screen's own title bar is the only one.
        assertNull(activity.getSupportActionBar());
    }

    @Test
    public void functionRowOpensTheFunctionScreen() {
        AbouteActivity activity = Robolectric.setupActivity(AbouteActivity.class);
        activity.findViewById(R.id.stv_function).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If the function row started nothing, the next intent would be null and this line would
        // fail with a NullPointerException rather than an assertion message.
        assertEquals(FunctionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
