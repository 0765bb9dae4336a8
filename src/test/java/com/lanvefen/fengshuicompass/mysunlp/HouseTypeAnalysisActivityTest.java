/*
 * Tests HouseTypeAnalysisActivity's door picker. Tapping the selector shows a list of directions,
 * and picking one hides the list and labels the selector. The next tap opens FSDistributedActivity
 * with the picked direction and the image path passed in. click drains the main looper after each
 * tap, so posted work has finished before the next step.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvefen.fengshuicompass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HouseTypeAnalysisActivityTest {

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDirectionPickedFromTheListOpensItsReading() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseTypeAnalysisActivity.class)
                .putExtra("iamgeUrl", "/storage/plan.jpg");
        HouseTypeAnalysisActivity activity = Robolectric.buildActivity(HouseTypeAnalysisActivity.class, intent).setup().get();

        click(activity.findViewById(R.id.rb_select_orientation));
        RecyclerView list = activity.findViewById(R.id.rv_orientation_list);
        list.measure(0, 0);
        // The explicit measure and layout give the list rows; without them getChildAt would have
        // no row to click.
        list.layout(0, 0, 400, 1000);
        // Child 3 is the fourth direction in the list, 东南, as the label check below confirms.
        click(list.getChildAt(3));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("大门方位：东南", activity.rbSelectOrientation.getText().toString());

        click(activity.findViewById(R.id.list_item));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FSDistributedActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("东南", open.getStringExtra("orientation"));
        assertEquals("/storage/plan.jpg", open.getStringExtra("image_file"));
    }
}
