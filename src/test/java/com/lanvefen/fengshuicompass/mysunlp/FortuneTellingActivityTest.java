/*
 * Checks that FortuneTellingActivity lists six items. Tapping the fifth must open
 * BaseWebViewActivity with that item's title and page address as extras.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvefen.fengshuicompass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FortuneTellingActivityTest {
    @Test
    public void anItemOpensItsPage() {
        FortuneTellingActivity activity = Robolectric.setupActivity(FortuneTellingActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Idling lets the RecyclerView lay out, so view holders exist for the positions requested
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, list.getAdapter().getItemCount());

        // Position 4 is the fifth entry, the 八字合婚 item.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("八字合婚", next.getStringExtra("title"));
        assertEquals("https://guess.bianxianmao.com?channelId=0&productId=9&appKey=YOUR_APP_KEY", next.getStringExtra("webUrl"));
    }
}
