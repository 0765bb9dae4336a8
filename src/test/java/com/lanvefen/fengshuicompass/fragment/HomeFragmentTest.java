/*
 * Robolectric tests for the compass page hosted in a bare AppCompatActivity. A fake accelerometer
 * and magnetometer are added to the shadow SensorManager before each test. Each test then sends
 * hand-made readings and checks the direction text, the mountain text and the arrow rotation. They
 * also cover the lock button, which unregisters the orientation listener, and the consent gate:
 * before agreement, readings are ignored and the notice shows once.
 */
package com.lanvefen.fengshuicompass.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.dialog.ActionItemDialog;
import com.lanvefen.fengshuicompass.sensor.OrientationSensor;
import com.wm.common.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.SENSOR_SERVICE);
    /**
     * Shadow sensors stand in for hardware; they must be added to the manager before the page
     * opens, so the fragment can find and register with them.
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    private ActivityController<AppCompatActivity> controller;
    private View page;

    @Before
    public void addSensors() {
        shadowOf(sensorManager).addSensor(accelerometer);
        shadowOf(sensorManager).addSensor(magnetic);
    }

    private void openPage() {
        // setup() takes the host activity through create, start and resume before the fragment is
        // added.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        HomeFragment fragment = new HomeFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        page = fragment.getView();
    }

    /** A phone lying flat whose top edge points east (90) or south (180): north is then -x or -y. */
    private void face(int heading) {
        // Gravity on +z means the phone lies face up. The field's horizontal part points along -x
        // for heading 90 or -y for heading 180, and its -z part adds a downward component that
        // does not change the heading.
        float[] north = heading == 90 ? new float[]{-20, 0, -40} : new float[]{0, -20, -40};
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(magnetic, north).build());
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private float dialAngle() {
        // Reads the end angle of the arrow's current animation through its private mToDegrees
        // field; the dial turns by minus the heading, so 90 gives -90.
        return ReflectionHelpers.getField(page.findViewById(R.id.main_arrow_img).getAnimation(), "mToDegrees");
    }

    private void click(int id) {
        page.findViewById(id).performClick();
        // Idling the main looper runs anything the click posted, so the checks after it see the
        // updated UI.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headingShowsDirectionMountainAndTurnsTheDial() {
        SPUtil.putInt("agreePrivacyPolicyVersion", 1);
        openPage();

        face(90);
        // The first view shows a direction word and the heading in degrees, and the second the
        // mountain and facing pair for that heading.
        assertEquals("东:90.0", text(R.id.tv_orientation));
        assertEquals("酉山卯向", text(R.id.tv_orientation_icon));
        assertEquals(-90f, dialAngle(), 0.01f);

        face(180);
        assertEquals("南:180.0", text(R.id.tv_orientation));
        assertEquals("子山午向", text(R.id.tv_orientation_icon));
        assertEquals(-180f, dialAngle(), 0.01f);
    }

    @Test
    public void lockingStopsUpdatesAndUnlockingResumesThem() {
        SPUtil.putInt("agreePrivacyPolicyVersion", 1);
        openPage();
        face(90);

        click(R.id.iv_lock);
        ImageView lock = page.findViewById(R.id.iv_lock);
        assertEquals(R.drawable.icon_lock_on, shadowOf(lock.getDrawable()).getCreatedFromResId());
        // Locking must unregister the orientation listener, so the next reading cannot reach the
        // page, and the text stays at 90.
        assertEquals(0, levelSensors());
        face(180);
        assertEquals("东:90.0", text(R.id.tv_orientation));

        click(R.id.iv_lock);
        assertEquals(R.drawable.icon_lock_off, shadowOf(lock.getDrawable()).getCreatedFromResId());
        face(180);
        assertEquals("南:180.0", text(R.id.tv_orientation));
        // A pause and resume after unlocking must leave exactly one orientation listener, not none
        // and not a duplicate.
        controller.pause().resume();
        assertEquals(1, levelSensors());
    }

    private long levelSensors() {
        return shadowOf(sensorManager).getListeners().stream().filter(l -> l instanceof OrientationSensor).count();
    }

    @Test
    public void beforeConsentTheNoticeShowsOnceAndAgreeingStartsTheCompass() {
        // No agreement is stored here, so the page opens in its pre-consent state.
        openPage();
        // The extra pause and resume checks that a resumed page does not show the notice again.
        controller.pause().resume();

        long notices = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ActionItemDialog).count();
        assertEquals(1, notices);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_hint).getVisibility());
        face(90);
        // Before consent, sensor readings leave the direction text empty.
        assertEquals("", text(R.id.tv_orientation));

        click(R.id.tv_hint);
        Dialog function = ShadowDialog.getLatestDialog();
        // Agreeing in the dialog opened from the hint starts the compass, so the next reading is
        // shown.
        function.findViewById(com.wm.common.R.id.wm_privacy_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.INVISIBLE, page.findViewById(R.id.tv_hint).getVisibility());
        face(90);
        assertEquals("东:90.0", text(R.id.tv_orientation));
    }
}
