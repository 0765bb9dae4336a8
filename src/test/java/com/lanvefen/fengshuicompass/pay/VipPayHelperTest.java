/*
 * Tests VipPayHelper's static entry points against a plain Activity. The cases are the renew
 * dialog for a membership ending today, the lifetime offer's countdown, and checkAndPay for a user
 * who is already a permanent VIP. The first two tests agree to the privacy function dialog before
 * calling the helper. The first also writes the first-visit time and the expiry straight into
 * preferences.
 */
package com.lanvefen.fengshuicompass.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanvefen.fengshuicompass.bean.VIPHelper;
import com.lanvefen.fengshuicompass.mysunlp.VipNewActivity;
import com.wm.common.pay.PayInfoBean;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.user.UserInfoManager;
import com.wm.commonlib.R;
import com.wm.commonlib.dialog.RenewDialog;
import com.wm.commonlib.dialog.VipPayDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class VipPayHelperTest {

    @Before
    public void startAsAFreshInstall() {
        // utilcode keeps its SPUtils instances in a static map that outlives one test.
        SPUtils.getInstance().clear();
        // The coupon countdowns tick every few ms and redraw: frames must not move the clock.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void renewDialogShowsOnceForAVipExpiringToday() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Shows the privacy function dialog and taps agree, so the helper's dialogs below come
        // after that agreement.
        PrivacyManager.getInstance().showFunctionDialog(activity, null);
        ShadowDialog.getLatestDialog().findViewById(com.wm.common.R.id.wm_privacy_agree).performClick();
        // The first visit was five days ago, so the launch coupons are over.
        SPUtils.getInstance().put("coupon_init_time_6_38", System.currentTimeMillis() - 5 * VIPHelper.dayMills_1);
        // The test's own VIP: a membership that ends tonight.
        Calendar tonight = Calendar.getInstance();
        // Hour, minute and second are set to 23:59:59 while milliseconds keep their current value,
        // so the expiry falls at the very end of today.
        tonight.set(Calendar.HOUR_OF_DAY, 23);
        tonight.set(Calendar.MINUTE, 59);
        tonight.set(Calendar.SECOND, 59);
        // commit() writes synchronously, so the expiry is stored before the helper is called.
        activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putLong("vip_time_expire", tonight.getTimeInMillis()).commit();

        VipPayHelper.showRenewDialog(activity);
        RenewDialog dialog = (RenewDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // An expiry later today is reported as one day left.
        assertEquals("您的会员仅剩1天到期", ((TextView) dialog.findViewById(R.id.tv_renew_time)).getText().toString());
        // Counted while the renew dialog is showing, so a second showing would raise the count.
        int shown = ShadowDialog.getShownDialogs().size();

        dialog.findViewById(R.id.iv_renew_dialog_receive).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipNewActivity.class.getName(), next.getComponent().getClassName());
        // The pay reason names the dialog the purchase started from.
        assertEquals("RenewDialog", next.getStringExtra("pay_reason"));

        dialog.dismiss();
        VipPayHelper.showRenewDialog(activity);
        // After the dismiss, a second call shows nothing new, so the dialog appears only once.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void closingTheLifetimeOfferStopsItsCountdown() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PrivacyManager.getInstance().showFunctionDialog(activity, null);
        ShadowDialog.getLatestDialog().findViewById(com.wm.common.R.id.wm_privacy_agree).performClick();
        VipPayHelper.showLifetimeCouponDialog(activity);
        VipPayDialog offer = (VipPayDialog) ShadowDialog.getLatestDialog();
        TextView millis = offer.findViewById(R.id.tv_dialog_millisecond);
        // Lets the countdown run for 50 ms of looper time before the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        offer.findViewById(R.id.iv_close).performClick();
        // The text is read right after closing; another 50 ms must not change it.
        String shown = millis.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(shown, millis.getText().toString());
    }

    @Test
    public void checkAndPayRefusesAPermanentVipAfterSignIn() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The VIP info is saved after the activity is set up and before checkAndPay runs.
        UserInfoManager.saveVipInfo("13");
        // A one-element array lets the anonymous callback store its result where the test can read
        // it afterwards.
        Boolean[] paid = new Boolean[1];
        VipPayHelper.checkAndPay(activity, false, new PayInfoBean("compass", "12", 39, 1f, "test"), new VipPayHelper.PayCallback<Boolean>() {
            @Override
            public void cancel() {
            }

            @Override
            public void accept(Boolean result) {
                paid[0] = result;
            }
        });
        // accept has already run with false by the time checkAndPay returns.
        assertEquals(Boolean.FALSE, paid[0]);
        // utilcode's toast carries its text in its own view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("您已是永久会员，无需重复购买！", message.getText().toString());
    }
}
