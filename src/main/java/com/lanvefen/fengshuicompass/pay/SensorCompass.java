/*
 * start() registers this object for the accelerometer and the magnetic field sensor, and each
 * reading is copied into its own buffer. Once both have arrived, getRotationMatrix and
 * getOrientation turn them into an azimuth, which goes to the listener directly or is posted
 * through a main-looper Handler. stop() unregisters and forgets both readings, so after a restart
 * nothing is reported until fresh values of each type come in.
 */
package com.lanvefen.fengshuicompass.pay;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Compass heading from the accelerometer and the magnetic field sensor. The listener gets the
 * azimuth in degrees, 0 to 360 clockwise from north, on the main thread. Without those sensors
 * nothing is reported.
 */
public class SensorCompass implements SensorEventListener {

    public interface OnAzimuthChangedListener {
        void onAzimuthChanged(float azimuth);
    }

    private final SensorManager sensorManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];
    /**
     * Set by the first reading of each sensor; both must be true before a heading is computed.
     */
    private boolean hasGravity, hasGeomagnetic;
    private OnAzimuthChangedListener listener;

    public SensorCompass(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setListener(OnAzimuthChangedListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Without a sensor service start() registers nothing; a single missing sensor is skipped
        // the same way.
        if (sensorManager == null) return;
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        if (magnetic != null) {
            sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
        hasGravity = false;
        hasGeomagnetic = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        // getRotationMatrix returns false when the readings give no usable rotation, such as in
        // free fall, and that event is dropped.
        if (!hasGravity || !hasGeomagnetic
                || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        SensorManager.getOrientation(rotation, orientation);
        // getOrientation gives radians from -π to π; adding 360 and taking the remainder maps the
        // degrees to 0 to 360, e.g. -90 becomes 270.
        final float azimuth = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
        // Events registered without a Handler arrive on the main thread, so the heading is usually
        // delivered at once; from any other thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(azimuth);
        } else {
            // The posted lambda captures this reading's value, so later readings do not change it.
            mainHandler.post(() -> deliver(azimuth));
        }
    }

    private void deliver(float azimuth) {
        if (listener != null) listener.onAzimuthChanged(azimuth);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
