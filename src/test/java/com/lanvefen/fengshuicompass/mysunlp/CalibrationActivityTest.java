/*
 * Drives CalibrationActivity with fake orientation readings. turnTo sends one azimuth, pitch and
 * roll reading, then advances the main looper one second so the screen's delayed check runs. The
 * test starts calibration from the list row and shows that turning on two axes leaves progress at
 * 0%. It then repeats a three-axis reading until the screen drops its sensor listener, checking
 * that every interim percentage lies strictly between 0 and 100.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.lanvefen.fengshuicompass.R;

import java.lang.reflect.Field;
import java.time.Duration;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CalibrationActivityTest {

    private static void turnTo(ShadowSensorManager sensors, Sensor sensor, float azimuth, float pitch, float roll) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{azimuth, pitch, roll}).build());
        // Each reading is checked one second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void turningOnAllThreeAxesCalibratesToTheEnd() throws Exception {
        // Butter Knife's debouncing is global: a tap left unsettled by another test would swallow ours.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null is passed as the target. Setting it to true re-arms the
        // debounce before this test's tap.
        enabled.setBoolean(null, true);
        CalibrationActivity activity = Robolectric.setupActivity(CalibrationActivity.class);
        SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(manager);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);
        TextView status = activity.findViewById(R.id.tv_calibration);

        // The tap hides the list row and shows the status text that the loop below reads.
        activity.findViewById(R.id.list_item).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.list_item).getVisibility());
        assertEquals(View.VISIBLE, status.getVisibility());
        // The first reading at 0, 0, 0 is the starting pose that the later readings turn away
        // from.
        turnTo(sensors, orientation, 0, 0, 0);
        // Turning on two axes only makes no progress.
        turnTo(sensors, orientation, 90, 60, 0);
        assertEquals("正在校准：0%", status.getText().toString());

        // The loop ends as soon as the screen unregisters its listener. The 30-turn cap stops a
        // stuck screen from looping forever, letting the assertions below fail instead.
        for (int i = 0; i < 30 && !sensors.getListeners().isEmpty(); i++) {
            turnTo(sensors, orientation, 90, 60, 60);
            String text = status.getText().toString();
            if (text.startsWith("正在校准：")) {
                // Stripping every non-digit turns "正在校准：42%" into 42.
                int percent = Integer.parseInt(text.replaceAll("\\D", ""));
                assertTrue(text, percent > 0 && percent < 100);
            }
        }
        assertEquals("校准已完成！", status.getText().toString());
        // Completion removes the listener, so no later reading can change the text.
        assertTrue(sensors.getListeners().isEmpty());
        // A single 500 ms vibration marks completion.
        assertEquals(500, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
