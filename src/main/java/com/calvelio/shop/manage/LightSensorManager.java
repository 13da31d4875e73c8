/*
 * Holds one shared listener for the light sensor. start registers it with the system sensor
 * service, each reading's first value is passed to the listener set through setListener, and stop
 * unregisters it. If the device has no light sensor, start registers nothing and the listener is
 * never called.
 */
package com.calvelio.shop.manage;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports the ambient light (lux) to a listener while started.
 */
public class LightSensorManager implements SensorEventListener {
    /**
     * Created eagerly; the whole app shares this one sensor listener.
     */
    private static final LightSensorManager INSTANCE = new LightSensorManager();
    private SensorManager sensorManager;
    private OnLightChangeListener listener;

    public interface OnLightChangeListener {
        void onLightChange(float value);
    }

    public static LightSensorManager getInstance() {
        return INSTANCE;
    }

    public void setListener(OnLightChangeListener listener) {
        this.listener = listener;
    }

    public void start(Context context) {
        // Uses the application context, so the sensor service lookup does not hold on to the
        // caller's activity.
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor light = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (light != null) {
            sensorManager.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            // Removes this listener from every sensor it was registered for. sensorManager is
            // kept, so start can be called again later.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (listener != null) {
            // For a TYPE_LIGHT event, values[0] is the light level in lux.
            listener.onLightChange(event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
