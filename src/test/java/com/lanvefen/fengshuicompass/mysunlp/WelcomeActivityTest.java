/*
 * Checks the welcome pager's two exits. The start button appears only on the third page, and it
 * opens HomeActivity and sets the "isShowWelcome" flag in SPUtil, as the skip control does too.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanvefen.fengshuicompass.R;
import com.wm.common.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Test
    public void startOnTheLastPageOpensHomeAndMarksTheWelcomeSeen() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        View start = activity.findViewById(R.id.tvStart);
        assertEquals(View.GONE, start.getVisibility());
        ((ViewPager) activity.findViewById(R.id.vpWelcome)).setCurrentItem(2);
        // Page index 2 is the third page, where the start button turns visible.
        assertEquals(View.VISIBLE, start.getVisibility());
        // The flag is still unset before any exit, so the later true comes from the tap.
        assertFalse(SPUtil.getBoolean("isShowWelcome"));

        start.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The welcome screen closes after it hands over to home.
        assertTrue(activity.isFinishing());
        assertTrue(SPUtil.getBoolean("isShowWelcome"));
    }

    @Test
    public void skipAlsoMarksTheWelcomeSeen() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        // Tapping slide_previous leads to the same exit as the start button.
        activity.findViewById(R.id.slide_previous).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SPUtil.getBoolean("isShowWelcome"));
    }
}
