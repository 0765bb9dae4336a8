/*
 * Checks that clicking the item_rit_id view finishes InterceptActivity.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertTrue;

import com.lanvefen.fengshuicompass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterceptActivityTest {
    @Test
    public void closeButtonFinishesTheScreen() {
        InterceptActivity activity = Robolectric.setupActivity(InterceptActivity.class);
        activity.findViewById(R.id.item_rit_id).performClick();
        assertTrue(activity.isFinishing());
    }
}
