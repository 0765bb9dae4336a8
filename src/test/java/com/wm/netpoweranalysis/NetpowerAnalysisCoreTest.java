/*
 * Checks that an event passed to NetpowerAnalysisCore.uploadData is kept in the
 * WmTrackSqliteManager table when sending fails, polling the database while idling the main
 * looper.
 */
package com.wm.netpoweranalysis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wm.netpoweranalysis.sqlite.TrackData;
import com.wm.netpoweranalysis.sqlite.WmTrackSqliteManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetpowerAnalysisCoreTest {
    @After
    public void tearDown() {
        // Shuts the singleton core down after each test.
        NetpowerAnalysisCore.getInstance().onDestroyed();
    }

    /** The analytics host cannot be reached here, so the upload fails and the row waits for a retry. */
    @Test
    public void failedUploadStaysQueuedWithRetryCountRaised() throws Exception {
        NetpowerAnalysisCore.getInstance().uploadData("compass_open", new JSONObject().put("page", "home"));

        List<TrackData> waiting = null;
        // Polls for up to 600 rounds of 50 ms, about 30 seconds, since the row only appears once
        // the upload attempt has failed.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            waiting = WmTrackSqliteManager.getInstance().find(-1, 0, 10, new String[]{"false", "2"}, true, true);
            if (!waiting.isEmpty()) {
                break;
            }
            Thread.sleep(50);
        }
        assertEquals(1, waiting.size());
        // The stored row holds the event as JSON, with the name under "en" and the parameters
        // under "ep".
        JSONObject event = new JSONObject(waiting.get(0).getTrackData());
        assertEquals("compass_open", event.getString("en"));
        assertEquals("home", event.getJSONObject("ep").getString("page"));
        // Exactly one row in all, so the failed upload did not add a second copy.
        assertEquals(1, WmTrackSqliteManager.getInstance().find(-1, 0, 10, null).size());
    }
}
