/*
 * Runs the live-scene compass screen under Robolectric and checks what it shows and what its
 * buttons do. The first test gives the shadow sensor manager one accelerometer reading and one
 * magnetic reading. It idles the main looper so the screen updates, then reads the direction text
 * and icons and taps the help and back buttons. The second test fires the fake surface holder's
 * callbacks itself. It then pauses and resumes the activity, reading the private camera field each
 * time to see the camera released and a previewing one in its place.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvefen.fengshuicompass.R;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RealSceneActivityTest {

    /**
     * Returns the drawable resource id that the view's shadow drawable was created from, so icons
     * compare as R.drawable ids and not as bitmaps.
     */
    private static int iconOf(RealSceneActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void facingEastShowsItsNameAndIcons() throws Exception {
        // Butter Knife's debouncing is global: a tap left unsettled by another test would swallow ours.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so setBoolean takes null for the instance.
        enabled.setBoolean(null, true);
        // Only create() runs here, so both sensors are in the shadow manager before start and
        // resume run.
        ActivityController<RealSceneActivity> controller = Robolectric.buildActivity(RealSceneActivity.class).create();
        RealSceneActivity activity = controller.get();
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
        controller.start().resume().visible();

        // Lying flat with north to the device's left: the top points east.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
        // The horizontal part of this field, (-30, 0), lies along the device's negative x axis and
        // -40 is its vertical part; with gravity straight along z this yields the 90-degree
        // heading checked in the text below.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{-30, 0, -40}).build());
        // Sensor callbacks may post their UI updates; idling runs them before the asserts read the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("东:90.0", ((TextView) activity.findViewById(R.id.tv_orientation)).getText().toString());
        assertEquals("酉山卯向", ((TextView) activity.findViewById(R.id.tv_orientation_icon)).getText().toString());
        assertEquals(R.drawable.ic_fw_dong, iconOf(activity, R.id.iv_fw_icon));
        assertEquals(R.drawable.ic_xiang_mao, iconOf(activity, R.id.iv_icon));

        activity.findViewById(R.id.tv_use).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the shadow's queue, so each started activity
        // is read once.
        Intent tutorial = shadowOf(activity).getNextStartedActivity();
        assertEquals(FSUseTutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check instead of passing by chance.
        assertEquals(2, tutorial.getIntExtra("type", 0));
        activity.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCameraIsReleasedOnPauseAndOpenedAgainOnResume() {
        ActivityController<RealSceneActivity> controller = Robolectric.buildActivity(RealSceneActivity.class).setup();
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) controller.get().findViewById(R.id.surface_view)).getFakeSurfaceHolder();
        // The fake holder creates no surface on its own, so the test calls surfaceCreated on every
        // callback the activity registered.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Reads the activity's private camera field; this object is kept so it can be checked
        // after the pause.
        Camera first = ReflectionHelpers.getField(controller.get(), "camera");
        assertTrue(shadowOf(first).isPreviewing());

        controller.pause();
        assertTrue(shadowOf(first).isReleased());
        // The surface may change while paused, with no camera to focus.
        holder.emitSurfaceChanged(PixelFormat.RGBA_8888, 720, 1280);
        controller.resume();
        Camera reopened = ReflectionHelpers.getField(controller.get(), "camera");
        // Only the newly read camera is checked here; the test does not require it to be a
        // different object from the released one.
        assertTrue(shadowOf(reopened).isPreviewing());
    }
}
