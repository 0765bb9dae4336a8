/*
 * Tests BaseWebViewActivity, which takes a page url, a title and a type string as extras. The type
 * picks which of two rows shows: "0" shows neither, "1" the first, "2" the second. A second test
 * fills the web view's history and sends one back press, down then up, expecting exactly one
 * goBack.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvefen.fengshuicompass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {
    /**
     * Every extra is set on each call, since only type varies between cases.
     */
    private BaseWebViewActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra("webUrl", "https://example.com/").putExtra("title", "居家风水").putExtra("type", type);
        return Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
    }

    private static int[] typeRows(BaseWebViewActivity activity) {
        // Returns the visibilities of rl_type1 and rl_type2, in that order.
        return new int[]{activity.findViewById(R.id.rl_type1).getVisibility(), activity.findViewById(R.id.rl_type2).getVisibility()};
    }

    @Test
    public void showsTheTitleAndTheTypeRowsTheTypeAsksFor() {
        BaseWebViewActivity activity = open("0");
        assertEquals("居家风水", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, typeRows(activity)[0]);
        assertEquals(View.GONE, typeRows(activity)[1]);

        activity = open("1");
        assertEquals(View.VISIBLE, typeRows(activity)[0]);
        assertEquals(View.GONE, typeRows(activity)[1]);

        activity = open("2");
        assertEquals(View.GONE, typeRows(activity)[0]);
        assertEquals(View.VISIBLE, typeRows(activity)[1]);
    }

    @Test
    public void oneBackPressGoesBackOnePage() {
        ViewGroup info = open("0").findViewById(R.id.rl_info);
        // The web view is not found by id. It is the first child of the last child of rl_info, so
        // a layout change there breaks this lookup.
        WebView web = (WebView) ((ViewGroup) info.getChildAt(info.getChildCount() - 1)).getChildAt(0);
        for (String page : new String[]{"a", "b", "c"}) {
            // Three history entries give the shadow pages to go back to, so the listener has
            // somewhere to return.
            shadowOf(web).pushEntryToHistory("https://example.com/" + page);
        }
        // The web view's stand-in engine hands keys to no listener, so the press goes to its own.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        // Down and up together make one press. The count of 1 below shows that the listener acts
        // on only one of the two events.
        keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }
}
