/*
 * Checks VipNewActivity's plan prices, which plan is offered and preselected, the back-key offer,
 * the screen a permanent VIP sees, and an Alipay purchase that ends unpaid. Each test starts from
 * cleared utilcode preferences. Time-dependent offers are driven by writing the first-visit time
 * "coupon_init_time_6_38" and by advancing the main looper with idleFor while the choreographer
 * stays paused.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.bean.VIPHelper;
import com.lanvefen.fengshuicompass.pay.VipPayHelper;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.user.UserInfoManager;
import com.wm.common.user.UserManager;
import com.wm.commonlib.dialog.CancelPayDialog;
import com.wm.commonlib.dialog.VipBackDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VipNewActivityTest {

    @Before
    public void startAsAFreshInstall() {
        // utilcode keeps its SPUtils instances in a static map that outlives one test.
        SPUtils.getInstance().clear();
        // The coupon countdowns tick every few ms and redraw: frames must not move the clock.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Reads a TextView's text as a String, so it can be compared with literal prices.
     */
    private static String text(VipNewActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsFourPlansAndThePermanentOneOnlyWhileOnSale() {
        VipNewActivity activity = Robolectric.setupActivity(VipNewActivity.class);
        assertEquals("49", text(activity, R.id.tv_member_des));
        assertEquals("49", text(activity, R.id.tv_2nd_new_price));
        assertEquals("39", text(activity, R.id.tv_3rd_new_price));
        assertEquals("9.9", text(activity, R.id.tv_month_new_price));
        assertEquals("原价：18元", text(activity, R.id.tv_month_original_price));
        // On a fresh install, the permanent plan is visible and preselected.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_plan_1st).getVisibility());
        assertTrue(activity.findViewById(R.id.layout_plan_1st).isSelected());

        // The permanent plan is sold for one day after the first visit.
        SPUtils.getInstance().put("coupon_init_time_6_38", System.currentTimeMillis() - 2 * VIPHelper.dayMills_1);
        // The first-visit time written above is two days back, more than the one-day window. So
        // this new activity hides the permanent plan, shows the old price and selects the second
        // plan.
        activity = Robolectric.setupActivity(VipNewActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_plan_1st).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_1st_old_price).getVisibility());
        assertTrue(activity.findViewById(R.id.layout_plan_2nd).isSelected());
        assertEquals("49", text(activity, R.id.tv_2nd_new_price));
    }

    @Test
    public void backOffersTheCouponToANonVip() {
        VipNewActivity activity = Robolectric.setupActivity(VipNewActivity.class);
        // Back arrives here through onKeyDown with a key-down event.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipBackDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The offer takes the place of closing: the activity is still open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void permanentVipSeesNoPurchaseAreaAndNoOffer() {
        UserInfoManager.saveVipInfo("13");
        VipNewActivity activity = Robolectric.setupActivity(VipNewActivity.class);
        // A permanent VIP gets neither the submit area nor the bottom area.
        assertEquals(View.GONE, activity.findViewById(R.id.submit_area).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_area).getVisibility());

        PrivacyManager.getInstance().showFunctionDialog(activity, null);
        ShadowDialog.getLatestDialog().findViewById(com.wm.common.R.id.wm_privacy_agree).performClick();
        // Counted after the privacy dialog is agreed, so equality below means neither the lifetime
        // offer nor the back key showed another dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        VipPayHelper.showLifetimeCouponDialog(activity);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // For this user, back finishes the activity at once.
        assertTrue(activity.isFinishing());
        assertTrue(UserManager.getInstance().isPermanentVip());
    }

    @Test
    public void alipayPaySignsInAndOffersTheCancelDialogWhenUnpaid() {
        VipNewActivity activity = Robolectric.setupActivity(VipNewActivity.class);
        // The Alipay plan is picked first; the pay tap then leaves the user signed in, with the
        // cancel dialog showing.
        activity.findViewById(R.id.layout_plan_ali).performClick();
        activity.findViewById(R.id.tv_pay).performClick();
        assertTrue(UserManager.getInstance().isLogin());
        assertTrue(ShadowDialog.getLatestDialog() instanceof CancelPayDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(UserManager.getInstance().isVip());

        // Closing the offer stops its countdown.
        CancelPayDialog offer = (CancelPayDialog) ShadowDialog.getLatestDialog();
        TextView millis = offer.findViewById(com.wm.commonlib.R.id.tv_dialog_pay_cancel_ms);
        // Lets the dialog's countdown run for 50 ms of looper time before the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        offer.findViewById(com.wm.commonlib.R.id.iv_dialog_cancel_pay_close).performClick();
        // The text is read right after the close; another 50 ms must leave it unchanged.
        String shown = millis.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(shown, millis.getText().toString());
    }
}
