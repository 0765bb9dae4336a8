/*
 * Checks the compass-face selector: which page shows which label and button text, what a tap on
 * the button does for a non-VIP and for a VIP user, and that a chosen face reaches the home page.
 * Before each test a HomeFragment is attached to a bare FragmentActivity and its dial ImageView is
 * kept. After a face is used, showsFace waits for that dial's Glide load and compares it with a
 * fresh load of the expected drawable. The saved choice is read back from the "compass_count"
 * preference as the face index.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.lanvefen.fengshuicompass.data.FengShuiData;
import com.lanvefen.fengshuicompass.fragment.HomeFragment;
import com.lanvefen.fengshuicompass.pay.PrefsUtil;
import com.wm.common.user.UserInfoManager;
import com.wm.common.util.SPUtil;
import com.lanvefen.fengshuicompass.R;

import java.lang.reflect.Field;
import java.time.Duration;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SelectCompassActivityTest {
    /**
     * The dial view of the HomeFragment built in openTheCompassPage, used by both tests in the
     * class.
     */
    private ImageView homeDial;

    @Before
    public void openTheCompassPage() throws Exception {
        // Butter Knife's debouncing is global: a tap left unsettled by another test would swallow ours.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Agreement to privacy policy version 1 is recorded before any screen is built.
        SPUtil.putInt("agreePrivacyPolicyVersion", 1);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        HomeFragment home = new HomeFragment();
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        homeDial = home.getView().findViewById(R.id.iv_luopan);
    }

    /**
     * Whether the compass page has finished showing this dial face: its Glide request is done and
     * asks for that drawable as a fresh request would.
     */
    private boolean showsFace(int drawableId) throws InterruptedException {
        // A DrawableImageViewTarget over the dial reads the request Glide last stored on that
        // view.
        Request shown = new DrawableImageViewTarget(homeDial).getRequest();
        // Waits for at most 200 rounds, about 2 s of real sleep and 4 s of looper time, then
        // stops; the final check still fails if the request never completed.
        for (int i = 0; i < 200 && !shown.isComplete(); i++) {
            // Glide decodes on its own threads and hands the result to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        ImageView probe = new ImageView(homeDial.getContext());
        // Glide's into(ImageView) picks a transformation from the view's scale type, so the probe
        // copies it to make the two requests comparable.
        probe.setScaleType(homeDial.getScaleType());
        Request expected = Glide.with(homeDial).load(drawableId).into(probe).getRequest();
        // isEquivalentTo compares the model and options of the two requests, so a load of a
        // different drawable id gives false.
        return shown.isComplete() && homeDial.getDrawable() != null && shown.isEquivalentTo(expected);
    }

    private static String text(SelectCompassActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the use button; idling lets Butter Knife's debouncing accept the next tap. */
    private static void use(SelectCompassActivity activity) {
        activity.findViewById(R.id.layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the selector through the full setup lifecycle, then moves its pager to the given page;
     * the label and button texts asserted afterwards follow that page.
     */
    private static SelectCompassActivity openOnPage(int page) {
        SelectCompassActivity activity = Robolectric.setupActivity(SelectCompassActivity.class);
        ((ViewPager) activity.findViewById(R.id.vp_show_compass)).setCurrentItem(page);
        return activity;
    }

    @Test
    public void nonVipUsesTheFirstFaceAndIsSentToTheVipPageForAnother() throws InterruptedException {
        SelectCompassActivity activity = openOnPage(0);
        assertEquals("罗盘一", text(activity, R.id.tv_luopan_func));
        assertEquals("使用中", text(activity, R.id.layout));
        use(activity);
        assertTrue(activity.isFinishing());
        // Face index 0 is stored; the default of -1 would show that nothing was written.
        assertEquals(0, PrefsUtil.getPref(activity, "compass_count", -1));
        assertTrue(showsFace(FengShuiData.roomIconIds[0]));

        activity = openOnPage(2);
        assertEquals("罗盘三", text(activity, R.id.tv_luopan_func));
        assertEquals("立刻购买", text(activity, R.id.layout));
        assertEquals("会员专享", text(activity, R.id.tv_title));
        use(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("selectCompass", next.getStringExtra("pay_reason"));
        assertFalse(activity.isFinishing());
        // The purchase route leaves the stored face at the 0 that the first part saved.
        assertEquals(0, PrefsUtil.getPref(activity, "compass_count", -1));
    }

    @Test
    public void vipSavesTheThirdFace() throws InterruptedException {
        // Stores the VIP info that the selector reads when choosing the button text for the third
        // face.
        UserInfoManager.saveVipInfo("13");
        SelectCompassActivity activity = openOnPage(2);
        assertEquals("立即使用", text(activity, R.id.layout));
        use(activity);
        assertTrue(activity.isFinishing());
        // For a VIP, the third face, index 2, is saved directly with no detour to the VIP page.
        assertEquals(2, PrefsUtil.getPref(activity, "compass_count", -1));
        assertTrue(showsFace(FengShuiData.roomIconIds[2]));

        // Back on the selector, the saved face is the one in use.
        activity = openOnPage(2);
        assertEquals("使用中", text(activity, R.id.layout));

        // Coming back to it on another face offers that one, under the selector's own title.
        ActivityController<SelectCompassActivity> again = Robolectric.buildActivity(SelectCompassActivity.class).setup();
        ((ViewPager) again.get().findViewById(R.id.vp_show_compass)).setCurrentItem(1);
        // Pausing and resuming the second activity after moving it to page 1 makes it show that
        // page's button text, as the next asserts check.
        again.pause().resume();
        assertEquals("立即使用", text(again.get(), R.id.layout));
        assertEquals("罗盘选择", text(again.get(), R.id.tv_title));
    }
}
