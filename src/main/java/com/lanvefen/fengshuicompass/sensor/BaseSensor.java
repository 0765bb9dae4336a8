/*
 * Base for sensor listeners. A subclass fills the sensors list, then registerSensors subscribes
 * this object to each sensor at game rate, and unregisterSensors removes it from all of them. The
 * matrix and rotation helpers are created once and shared with the subclass.
 */
package com.lanvefen.fengshuicompass.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.lanvefen.fengshuicompass.pay.MatrixState;
import com.lanvefen.fengshuicompass.pay.RotationQuaternion;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSensor implements SensorEventListener {
    protected final MatrixState matrixHelper;

    protected final RotationQuaternion orientationHelper;

    protected SensorManager sensorManager;

    /**
     * Starts empty; subclasses add their sensors in their constructors, and only sensors added
     * before registerSensors runs are subscribed.
     */
    protected List<Sensor> sensors = new ArrayList<>();

    public BaseSensor(SensorManager sm) {
        this.sensorManager = sm;

        matrixHelper = new MatrixState();
        orientationHelper = new RotationQuaternion();
    }


    public void registerSensors() {
        for (Sensor sensor : sensors) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * Stops every listed sensor reporting to this listener.
     */
    public void unregisterSensors() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
