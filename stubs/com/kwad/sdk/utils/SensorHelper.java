// Stand-in for the ad SDK's sensor helper: registers listeners with the system SensorManager.
// Sensor codes as the callers use them: 1 = accelerometer (shake), 2 = gyroscope (rotation); the rate is a
// SensorManager delay (SENSOR_DELAY_*).
package com.kwad.sdk.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.kwad.sdk.context.ContextHolder;

public final class SensorHelper {
    private static volatile SensorHelper instance;

    public interface FailureCallback {
        void onFailed();
    }

    private SensorHelper() {
    }

    public static SensorHelper getInstance() {
        if (instance == null) {
            synchronized (SensorHelper.class) {
                if (instance == null) {
                    instance = new SensorHelper();
                }
            }
        }
        return instance;
    }

    public void register(int sensorCode, int rate, SensorEventListener listener, FailureCallback failureCallback) {
        SensorManager manager = manager();
        Sensor sensor = null;
        if (manager != null) {
            sensor = manager.getDefaultSensor(sensorCode == 2 ? Sensor.TYPE_GYROSCOPE : Sensor.TYPE_ACCELEROMETER);
        }
        boolean registered = sensor != null && listener != null && manager.registerListener(listener, sensor, rate);
        if (!registered && failureCallback != null) {
            failureCallback.onFailed();
        }
    }

    public void unregister(SensorEventListener listener) {
        SensorManager manager = manager();
        if (manager != null && listener != null) {
            manager.unregisterListener(listener);
        }
    }

    private static SensorManager manager() {
        Context context = ContextHolder.getContext();
        return context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }
}
