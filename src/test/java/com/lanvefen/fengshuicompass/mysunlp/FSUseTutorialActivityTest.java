/*
 * Opens FSUseTutorialActivity once for each type from 1 to 3. Each time it checks that the
 * matching title text appears somewhere on screen and that the back icon finishes the screen.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvefen.fengshuicompass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FSUseTutorialActivityTest {

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly.
     * Because of this search, the test never needs the id of the title view.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void eachTypeShowsItsTutorialAndBackClosesIt() {
        String[] titles = {"罗盘使用教程", "实景罗盘使用教程", "户型分析使用教程"};
        for (int type = 1; type <= 3; type++) {
            // The type goes in as an int extra and maps to titles[type - 1]; for example, 2
            // expects 实景罗盘使用教程.
            Intent intent = new Intent().putExtra("type", type);
            FSUseTutorialActivity activity = Robolectric.buildActivity(FSUseTutorialActivity.class, intent).setup().get();
            assertTrue(titles[type - 1], shows(activity.getWindow().getDecorView(), titles[type - 1]));
            activity.findViewById(R.id.iv_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
