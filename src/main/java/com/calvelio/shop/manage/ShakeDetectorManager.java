/*
 * Detects shakes from the accelerometer through a lazily created shared instance. start()
 * registers that instance as the sensor listener and stop() unregisters it. Each accepted reading
 * is compared with the previous one. The listener is then told, true or false, whether the rate of
 * change exceeded shakeThreshold.
 */
package com.calvelio.shop.manage;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetectorManager implements SensorEventListener {

    private static ShakeDetectorManager instance;
    private OnShakeListener listener;

    // 配置参数
    public int shakeThreshold = 200;
    /**
     * Minimum gap in milliseconds between evaluated readings. Faster events are dropped without
     * updating the stored values or the timestamp.
     */
    static final int UPDATE_INTERVAL = 60;

    private ShakeDetectorManager() {
    }

    public static ShakeDetectorManager getInstance() {
        if (instance == null) {
            instance = new ShakeDetectorManager();
        }
        return instance;
    }

    SensorManager mSensorManager;
    float mLastX;
    float mLastY;
    float mLastZ;
    long mLastUpdateTime;

    public void start(Context context) {
        // 获得传感器管理器
        mSensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        // 获得加速度传感器
        Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        if (mSensor != null) {
            boolean success = mSensorManager.registerListener(this, mSensor,
                    SensorManager.SENSOR_DELAY_GAME);
            if (!success) {
                // A missing accelerometer and a failed registration both surface as
                // UnsupportedOperationException, so callers must catch it on devices without the
                // sensor.
                throw new UnsupportedOperationException();
            }
        } else {
            throw new UnsupportedOperationException();
        }
    }

    public void stop() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentUpdateTime = System.currentTimeMillis();
        long timeInterval = currentUpdateTime - mLastUpdateTime;
        if (timeInterval < UPDATE_INTERVAL) {
            return;
        }
        mLastUpdateTime = currentUpdateTime;

        // 获得x,y,z坐标
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        // 计算坐标偏移值
        float deltaX = x - mLastX;
        float deltaY = y - mLastY;
        float deltaZ = z - mLastZ;

        mLastX = x;
        mLastY = y;
        mLastZ = z;

        // This is the length of the change vector per millisecond, scaled by 10000. For example,
        // deltas (3, 4, 0) over 100 ms give 5 / 100 * 10000 = 500, which is above the default 200,
        // so onShake(true) is called. The first reading is compared against zeros over an interval
        // measured from time 0, so its value is near zero.
        float shakeValue = (float) (Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
                * deltaZ)
                / timeInterval * 10000);
        // 回调是否达到速度阈值
        if (listener != null) {
            listener.onShake(shakeValue > shakeThreshold);
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setListener(OnShakeListener listener) {
        this.listener = listener;
    }

    public interface OnShakeListener {
        public void onShake(boolean shake);
    }

}
