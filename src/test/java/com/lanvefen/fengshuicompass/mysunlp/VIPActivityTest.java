/*
 * Exercises VIPActivity's payment paths without completing a payment: a coupon tap followed by a
 * pay tap with no network, and the back offer paid through Alipay. Before each test, utilcode's
 * preferences are cleared and the choreographer is paused. The checks then read the saved coupon,
 * the "vip_is_used" flag, UserManager's VIP state and the latest dialog.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.SPUtils;
import com.lanvefen.fengshuicompass.pay.VipPayHelper;
import com.wm.common.user.UserManager;
import com.wm.commonlib.dialog.CancelPayDialog;
import com.wm.commonlib.dialog.VipBackDialog;
import com.lanvefen.fengshuicompass.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VIPActivityTest {

    @Before
    public void startAsAFreshInstall() {
        // utilcode keeps its SPUtils instances in a static map that outlives one test.
        SPUtils.getInstance().clear();
        // The coupon countdowns tick every few ms and redraw: frames must not move the clock.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void failedPaymentWithNoNetworkLeavesTheCouponUnused() {
        VIPActivity activity = Robolectric.setupActivity(VIPActivity.class);
        activity.findViewById(R.id.iv_vip_status).performClick();
        // The status icon tap stores a coupon; the later assert shows that the failed payment did
        // not mark it used.
        assertNotNull(VipPayHelper.getSavedCoupon());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device report no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.rl_pay).performClick();

        // The default is false, so this passes whether the flag is absent or stored as false.
        assertFalse(SPUtils.getInstance().getBoolean("vip_is_used", false));
        assertFalse(UserManager.getInstance().isVip());
    }

    @Test
    public void backOfferPaidThroughTheStandInsEndsUnpaidWithTheCancelDialog() {
        VIPActivity activity = Robolectric.setupActivity(VIPActivity.class);
        activity.onBackPressed();
        // For a non-VIP, back opens the back offer and does not finish the activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipBackDialog);

        // Alipay: there is no WeChat app here.
        ShadowDialog.getLatestDialog().findViewById(com.wm.commonlib.R.id.tv_dialog_vip_back_ali).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.wm.commonlib.R.id.iv_dialog_vip_back_buy).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof CancelPayDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(UserManager.getInstance().isVip());
        // The activity stays open behind the cancel dialog.
        assertFalse(activity.isFinishing());
    }
}
