/*
 * Table-driven tests for six article screens, each pairing a WebView with an offline panel. With a
 * network, every screen must load an http page and show no dialog. With the active network
 * cleared, every screen must hide its WebView, show its panel, and show a dialog whose button
 * opens system settings. Tapping the retry row must then bring the page back.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import com.lanvefen.fengshuicompass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ArticleScreensTest {
    /** Each article screen with its WebView, offline panel, retry row and its dialog's "go" button. */
    private static final Object[][] SCREENS = {
            {LeanerActivity.class, R.id.my_web, R.id.lyt_no_network, R.id.lyt_connect_network, R.id.btn_go},
            {JICHU_Activity.class, R.id.float_id, R.id.tt_item_select_img, R.id.item_root_id, R.id.btn_go},
            {JUJIA_Activity.class, R.id.web_view_jujia, R.id.ll_no_network_jujia, R.id.rl_retry_jujia, R.id.btn_go},
            {CX_Activity.class, R.id.web_view_cx, R.id.ll_no_network_cx, R.id.rl_retry_cx, R.id.tv_ensure},
            {DX_Activity.class, R.id.web_view, R.id.ll_no_network, R.id.rl_retry, R.id.tv_ensure},
            {ZC_Activity.class, R.id.webView, R.id.ll_no_network, R.id.rl_reload, R.id.right_btn},
    };

    @SuppressWarnings("unchecked")
    private static Activity open(Object[] screen) {
        // The unchecked cast holds only because column 0 of every row is an Activity subclass.
        return Robolectric.setupActivity((Class<? extends Activity>) screen[0]);
    }

    @Test
    public void withNetworkEachScreenLoadsItsPage() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            WebView webView = activity.findViewById((Integer) screen[1]);
            assertEquals(View.VISIBLE, webView.getVisibility());
            assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http"));
            // ShadowDialog keeps the latest dialog of the whole test, so null means no screen
            // checked so far has opened one.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void withoutNetworkEachScreenShowsItsOfflinePanelAndDialogAndRetryLoadsThePage() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info in the shadow, each screen built below starts offline. The
        // setting lasts for the whole loop.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (Object[] screen : SCREENS) {
            // The simple name labels each assertion, so a failure says which screen broke.
            String name = ((Class<?>) screen[0]).getSimpleName();
            Activity activity = open(screen);
            WebView webView = activity.findViewById((Integer) screen[1]);
            View offlinePanel = activity.findViewById((Integer) screen[2]);
            assertEquals(name, View.GONE, webView.getVisibility());
            assertEquals(name, View.VISIBLE, offlinePanel.getVisibility());
            // A null last URL proves the page was never requested, not merely hidden.
            assertNull(name, shadowOf(webView).getLastLoadedUrl());

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(name, dialog.isShowing());
            dialog.findViewById((Integer) screen[4]).performClick();
            assertFalse(name, dialog.isShowing());
            // The button both dismisses the dialog and starts the settings screen.
            // getNextStartedActivity also consumes that intent, so it cannot leak into the next
            // screen's check.
            assertEquals(name, Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

            // The network is still absent here, yet the retry row must swap the views back and
            // request a page.
            activity.findViewById((Integer) screen[3]).performClick();
            assertEquals(name, View.VISIBLE, webView.getVisibility());
            assertEquals(name, View.GONE, offlinePanel.getVisibility());
            assertNotNull(name, shadowOf(webView).getLastLoadedUrl());
        }
    }
}
