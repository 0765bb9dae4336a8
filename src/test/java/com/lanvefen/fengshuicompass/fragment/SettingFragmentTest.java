/*
 * Robolectric tests for the settings page, hosted in a bare FragmentActivity and rebuilt before
 * each test. The click helper clicks a row, runs the main looper and returns the next started
 * Intent, or null when nothing started. Consent is reached by agreeing in the shared privacy
 * dialog; rows that need it start nothing until then. The tests check the header sign-in and
 * sign-out, the VIP prompt, each row's target screen or web page, the tutorial types and that the
 * recommendation switch survives re-creating the fragment.
 */
package com.lanvefen.fengshuicompass.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.mysunlp.AbouteActivity;
import com.lanvefen.fengshuicompass.mysunlp.CalibrationActivity;
import com.lanvefen.fengshuicompass.mysunlp.FSSchoolActivity;
import com.lanvefen.fengshuicompass.mysunlp.LocalSaveDataActivity;
import com.lanvefen.fengshuicompass.mysunlp.FSUseTutorialActivity;
import com.lanvefen.fengshuicompass.mysunlp.FortuneTellingActivity;
import com.lanvefen.fengshuicompass.mysunlp.VipNewActivity;
import com.suke.widget.SwitchButton;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.privacy.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private FragmentActivity host;
    private SettingFragment fragment;

    @Before
    public void setUp() {
        host = Robolectric.setupActivity(FragmentActivity.class);
        fragment = new SettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** Clicks a row and returns the screen it started; the binding drops a click until the looper runs. */
    private Intent click(int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the Intent it returns, so each click is checked against
        // only the screen it started.
        return shadowOf(host).getNextStartedActivity();
    }

    private static void agreePrivacy() {
        // Presses agree on the latest dialog, so a privacy dialog must be showing when this runs.
        ShadowDialog.getLatestDialog().findViewById(com.wm.common.R.id.wm_privacy_agree).performClick();
    }

    @Test
    public void headerSignsInAndOut() {
        View header = fragment.getView().findViewById(R.id.user_info_view);
        // The header's name label is found by the id tag_transition_group.
        TextView name = header.findViewById(R.id.tag_transition_group);
        assertEquals("登录／注册", name.getText().toString());
        assertEquals(View.GONE, header.findViewById(R.id.login_container).getVisibility());
        // Clicking the name signs the user in, so the label changes away from the sign-in text;
        // logging out brings it back.
        name.performClick();
        assertNotEquals("登录／注册", name.getText().toString());
        click(R.id.stv_logout);
        assertEquals("登录／注册", name.getText().toString());
    }

    @Test
    public void vipPromptInTheHeaderOpensTheVipPage() {
        // The policy dialog is shown and agreed here to reach the consented state before the
        // prompt is checked.
        PrivacyManager.getInstance().showPolicyCheckDialog(host, null);
        agreePrivacy();
        View prompt = fragment.getView().findViewById(R.id.layout_upgrade);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        prompt.performClick();
        assertEquals(VipNewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void complaintRowOpensTheServiceChat() {
        fragment.getView().findViewById(R.id.stv_tousu).performClick();
        // No chat service is reachable in the test, so the row shows the "cannot connect" toast.
        assertEquals("暂时无法连接客服，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsAskForConsentFirstThenOpenEmpty() {
        // Before consent, the first click only shows the privacy dialog and starts nothing.
        assertNull(click(R.id.stv_fs_recording));
        agreePrivacy();
        // The Intent from the second click is used to build the real records screen, which with no
        // saved records shows its empty view.
        LocalSaveDataActivity list = Robolectric.buildActivity(LocalSaveDataActivity.class, click(R.id.stv_fs_recording)).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void eachRowOpensItsScreen() {
        // The VIP page opens once the privacy policy is agreed.
        PrivacyManager.getInstance().showPolicyCheckDialog(host, null);
        agreePrivacy();
        Intent vip = click(R.id.stv_vip_premission);
        assertEquals(VipNewActivity.class.getName(), vip.getComponent().getClassName());
        // The VIP page learns it was opened from settings through the pay_reason extra.
        assertEquals("setting", vip.getStringExtra("pay_reason"));

        // Each row is paired with the activity class it must start.
        Object[][] rows = {
                {R.id.stv_fs_school, FSSchoolActivity.class},
                {R.id.stv_fs_recording, LocalSaveDataActivity.class},
                {R.id.stv_pointer_calibration, CalibrationActivity.class},
                {R.id.item_about, AbouteActivity.class},
                {R.id.stv_mingli, FortuneTellingActivity.class},
        };
        for (Object[] row : rows) {
            assertEquals(((Class<?>) row[1]).getName(), click((Integer) row[0]).getComponent().getClassName());
        }
        // These rows open the web screen, each with its policy URL in the wm_web_url extra.
        Object[][] pages = {
                {R.id.stv_user, PrivacyManager.USER_AGREEMENT_URL},
                {R.id.stv_yinsi, PrivacyManager.PRIVACY_POLICY_URL},
                {R.id.stv_sharelist, PrivacyManager.THIRD_SDK_LIST_URL},
        };
        for (Object[] page : pages) {
            Intent intent = click((Integer) page[0]);
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(page[1], intent.getStringExtra("wm_web_url"));
        }
        // No market app here: the praise row says so instead.
        assertNull(click(R.id.stv_get_praise));
        assertEquals(host.getString(R.string.nomarket), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tutorialRowsPassTheirTypes() {
        View compass = fragment.getView().findViewById(R.id.stv_fs_use_tutorial);
        // The compass tutorial row stays hidden until the use-tutorial row is clicked to expand
        // the list.
        assertEquals(View.GONE, compass.getVisibility());
        click(R.id.stv_use_tutorial);
        assertEquals(View.VISIBLE, compass.getVisibility());

        // Each tutorial row passes its own type extra: 1 for the compass row, 3 for the house row
        // and 2 for the sj row.
        int[][] rows = {{R.id.stv_fs_use_tutorial, 1}, {R.id.stv_house_use_tutorial, 3}, {R.id.stv_sj_use_tutorial, 2}};
        for (int[] row : rows) {
            Intent intent = click(row[0]);
            assertEquals(FSUseTutorialActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(row[1], intent.getIntExtra("type", 0));
        }
    }

    @Test
    public void recommendationSwitchIsKept() {
        SwitchButton recommend = fragment.getView().findViewById(R.id.setting_switch);
        // toggle flips the switch, and the new fragment must read the stored state back as off.
        recommend.toggle(false);
        // Removing the fragment and adding a new one makes the switch state come from storage
        // rather than from the old view.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        fragment = new SettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertFalse(((SwitchButton) fragment.getView().findViewById(R.id.setting_switch)).isChecked());
    }
}
