/*
 * Tests HomeActivity's title, its float, welfare and menu buttons, and when its banner shows.
 * Consent and coupon state are written to the preference stores before the screen is built, and
 * open drains the main looper so posted startup work has run. The banner must stay hidden without
 * consent and show with it. It must hide again once today's date is stored under the HomeActivity
 * key.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanvefen.fengshuicompass.bean.VIPHelper;
import com.lanvefen.fengshuicompass.pay.TimeUtil;
import com.wm.common.util.SPUtil;
import com.lanvefen.fengshuicompass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Agrees to the policy; the first visit was five days ago, so no launch coupon offer shows. */
    private static void agree() {
        // Version 1 counts as agreement; the banner test shows this when the banner becomes
        // visible right after.
        SPUtil.putInt("agreePrivacyPolicyVersion", 1);
        // The stored time is five times VIPHelper.dayMills_1 before now.
        SPUtils.getInstance().put("coupon_init_time_6_38", System.currentTimeMillis() - 5 * VIPHelper.dayMills_1);
    }

    private static HomeActivity open() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void homeShowsTheCompassPageTitleAndItsButtonsWork() {
        agree();
        HomeActivity activity = open();
        assertEquals("罗盘指南", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.iv_float_close).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_float).getVisibility());
        // Drain so the close has fully taken effect before the next click.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.right).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("领取福利", web.getStringExtra("title"));
        // Type "2" makes BaseWebViewActivity show its second type row.
        assertEquals("2", web.getStringExtra("type"));

        activity.findViewById(R.id.expanded_menu).performClick();
        assertEquals(VipNewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerNeedsConsentAndIsKeptAwayForTheDayItWasClosed() {
        // No agree() has run yet in this test, so no consent is stored and the banner stays
        // hidden.
        assertEquals(View.GONE, open().findViewById(R.id.banner_container).getVisibility());

        agree();
        assertEquals(View.VISIBLE, open().findViewById(R.id.banner_container).getVisibility());

        // Today's date string under the HomeActivity key marks the banner as closed today, so the
        // next open hides it.
        SPUtils.getInstance().put("HomeActivity", new TimeUtil().getDateString());
        assertEquals(View.GONE, open().findViewById(R.id.banner_container).getVisibility());
    }
}
