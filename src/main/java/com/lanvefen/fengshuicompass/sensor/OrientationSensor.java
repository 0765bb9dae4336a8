/*
 * Fuses accelerometer and magnetometer readings into device orientation. Each event stores the
 * latest reading of its type and forwards the raw values to the listener. It then rebuilds the
 * rotation matrix from both latest readings, hands that matrix to the rotation helper and reports
 * azimuth, pitch and roll. Both arrays start zeroed, so the first events compute from a zero
 * reading of the other sensor.
 */
package com.lanvefen.fengshuicompass.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

public class OrientationSensor extends BaseSensor {
    private float[] magneticValues = new float[3];
    private float[] accelerometerValues = new float[3];
    /**
     * Receives the inclination matrix from getRotationMatrix; the rotation itself goes into the
     * shared helper's matrix.
     */
    private float[] rotationMatrix = new float[16];
    private float[] orientationValues = new float[3];
    /**
     * Null until a caller sets it; each callback checks for null first.
     */
    public OrientationListener listener = null;

    public OrientationSensor(SensorManager sm) {
        super(sm);
        sensors.add(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
        sensors.add(sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = event.values;
            System.arraycopy(event.values, 0, magneticValues, 0, magneticValues.length);
            if (listener != null) {
                // Magnetic values are passed in sensor order x, y, z.
                listener.onMagneticChanged(magneticValues[0], magneticValues[1], magneticValues[2]);
            }
        } else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = event.values;
            System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.length);
            if (listener != null) {
                // Axes are passed in the order y, z, x
                listener.onAccelerometerChanged(accelerometerValues[1], accelerometerValues[2], accelerometerValues[0]);
            }
        }
        if (magneticValues != null && accelerometerValues != null) {
            SensorManager.getRotationMatrix(matrixHelper.matrix, rotationMatrix, accelerometerValues, magneticValues);
            // getOrientation fills azimuth, pitch and roll in radians, which reach the listener as
            // yaw, pitch and roll.
            SensorManager.getOrientation(matrixHelper.matrix, orientationValues);
            orientationHelper.setRotationMatrix(matrixHelper.matrix);
            if (listener != null) {
                listener.onOrientationChanged(orientationValues[0], orientationValues[1], orientationValues[2]);
            }
        }
    }

    public abstract static class OrientationListener {
        public abstract void onOrientationChanged(double yaw, double pitch, double roll);

        public void onAccelerometerChanged(double x, double y, double z) {

        }

        public void onMagneticChanged(double x, double y, double z) {

        }
    }
}
