/*
 * Robolectric tests for the A/B setup. One test covers the local config after privacy agreement:
 * the drawn group is stored in SPUtils, copied into the analysis headers and queued as one stat
 * event. The other feeds a parsed model directly to check the proportion draw and the rule that
 * prices are stored only when complete. Preferences are wiped before each test, and the analysis
 * core is shut down only after its upload thread pool has drained.
 */
package com.lanvefen.fengshuicompass.abtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.wm.common.util.SPUtil;
import com.wm.netpoweranalysis.NetPowerAnalysis;
import com.wm.netpoweranalysis.NetpowerAnalysisCore;
import com.wm.netpoweranalysis.sqlite.TrackData;
import com.wm.netpoweranalysis.sqlite.WmTrackSqliteManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ABTestTest {
    private boolean coreStarted;

    @Before
    public void setUp() {
        // Clears the stored group, the prices and the initABTest flag, so each test draws afresh.
        SPUtils.getInstance().clear(true);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Only the test that started the analysis core has uploads or a core to shut down.
        if (coreStarted) {
            // Let the failing upload finish before the client goes, so it cannot touch a later test.
            while (NetPowerAnalysis.threadPoolExecutor.getActiveCount() > 0 || !NetPowerAnalysis.threadPoolExecutor.getQueue().isEmpty()) {
                Thread.sleep(50);
            }
            NetpowerAnalysisCore.getInstance().onDestroyed();
        }
    }

    /** After agreement, as SdkInitializer starts the client; the group goes to headers and a stat event. */
    @Test
    public void localConfigAssignsAGroupStoresItsPricesAndReportsIt() throws Exception {
        // The agreement must be stored before the core is first created, as it is after the user
        // agrees.
        SPUtil.putInt("agreePrivacyPolicyVersion", 1);
        NetpowerAnalysisCore.getInstance();
        coreStarted = true;

        ABTest.initABTest();
        // Runs the work posted to the main looper, so the assignment and reporting have finished
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        String group = SPUtils.getInstance().getString("test_1");
        assertTrue(SPUtils.getInstance().getBoolean("initABTest"));
        // The draw is random, so the test accepts either group and checks the prices that belong
        // to it.
        if (group.equals("test_1_group_1")) {
            assertEquals("6.0", SPUtils.getInstance().getString("test_1_MonthPrice"));
            assertEquals("39.0", SPUtils.getInstance().getString("test_1_YearPrice"));
            assertEquals("49.0", SPUtils.getInstance().getString("test_1_LifetimePrice"));
            assertEquals(1, ABTest.getPriceExperiment_6_39());
        } else {
            assertEquals("test_1_group_0", group);
            assertEquals("", SPUtils.getInstance().getString("test_1_MonthPrice"));
        }
        assertEquals(group, NetpowerAnalysisCore.getInstance().getHeaders().getString(ABTestConstant.AB_LOCAL_TEST_1));
        // Id -1 with no filters returns up to ten queued rows; exactly one must be the A/B stat
        // event.
        List<TrackData> queued = WmTrackSqliteManager.getInstance().find(-1, 0, 10, null);
        assertEquals(1, queued.size());
        JSONObject event = new JSONObject(queued.get(0).getTrackData());
        assertEquals("test_1", event.getString("en"));
        assertEquals(group, event.getJSONObject("ep").getString("abValue"));
    }

    /** Groups are drawn by their running share of 100; prices are kept only when month, year and lifetime are all set. */
    @Test
    public void groupIsPickedByProportionAndPartialPricesAreNotStored() {
        // Group 1 has share 0 and group 2 has share 100, so the draw always lands on group 2;
        // group 2 lacks lifetimePrice, so no prices are kept.
        ABTestModel model = new Gson().fromJson("{\"data\":[{\"ab_name\":\"test_1\",\"openflavor\":\"all\",\"ab_group\":["
                + "{\"name\":\"test_1_group_1\",\"proportion\":0,\"monthPrice\":6,\"yearPrice\":39,\"lifetimePrice\":49},"
                + "{\"name\":\"test_1_group_2\",\"proportion\":100,\"monthPrice\":6,\"yearPrice\":39}]}]}", ABTestModel.class);

        ABTest.initABTest(model);

        assertEquals("test_1_group_2", SPUtils.getInstance().getString("test_1"));
        assertEquals("", SPUtils.getInstance().getString("test_1_MonthPrice"));
    }
}
