/*
 * Detects a shake from three-axis sensor samples and notifies ShakeCallback. start registers a
 * ShakeListener through SensorHelper; each event is smoothed by a low-pass filter, reduced to a
 * vector length, corrected for gravity when that length lies within tolerance of it, and compared
 * with threshold. A hit clears enabled, so later events are ignored until resume or start; stop
 * unregisters the listener, and a registration failure reaches the same callback.
 */
package com.kwad.sdk.core.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.annotation.Nullable;

import com.kwad.sdk.components.Components;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.SensorHelper;

import java.util.Random;

import unnamed.StringDecoder;

/**
 * 摇一摇检测器
 */
public final class ShakeDetector {
    /**
     * Reference magnitude in m/s² that is subtracted from a sample whose length lies within
     * tolerance of it.
     */
    private static float GRAVITY = 9.81f;

    //tolerance of calculation error
    //used to decide whether the sensor vector is close to gravity
    private static double tolerance = 0.01d;
    private float threshold;
    @Nullable
    private ShakeListener shakeListener;
    @Nullable
    private ShakeCallback listener;
    /**
     * Cleared the moment a shake is reported; resume and start set it back.
     */
    private volatile boolean enabled = true;

    public ShakeDetector(float threshold) {
        // Non-positive thresholds fall back to 5, e.g. new ShakeDetector(0) fires on a magnitude
        // of 5 or more.
        if (threshold <= 0) {
            this.threshold = 5;
        } else {
            this.threshold = threshold;
        }
    }

    public synchronized final void resume() {
        enabled = true;
    }

    public final void start(Context context) {
        if (context == null) {
            Logger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }

        enabled = true;
        if (shakeListener == null) {
            shakeListener = new ShakeListener();
        }
        SensorHelper.getInstance().register(1, 2, shakeListener, failedCallback);
    }

    public synchronized final void stop(Context context) {
        if (context == null) {
            return;
        }
        if (shakeListener != null) {
            SensorHelper.getInstance().unregister(shakeListener);
            shakeListener = null;
        }
    }

    public final void setListener(@Nullable ShakeCallback listener) {
        this.listener = listener;
    }

    public final void setThreshold(float threshold) {
        // Stored as given; the constructor's fallback to 5 is not applied here.
        this.threshold = threshold;
    }

    private final SensorHelper.FailureCallback failedCallback = new SensorHelper.FailureCallback() {
        @Override
        public void onFailed() {
            if (listener != null) {
                listener.onRegisterFailed();
            }
        }
    };

    public final class ShakeListener implements SensorEventListener {
        private float[] smoothed = new float[]{0.0f, 0.0f, 0.0f};
        private float[] sample = new float[]{0.0f, 0.0f, 9.8f};
        private Random random;
        private boolean skipSampling = false;

        @Override
        public void onSensorChanged(SensorEvent event) {
            // evaluateSample writes the smoothed vector back into event.values.
            evaluateSample(event.values);

            if (this.skipSampling) {
                maybeSample();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        private void maybeSample() {
            if (random == null) {
                this.random = new Random();
            }
            if (random.nextInt(100) == 1) {
                evaluateSample(sample);
            }
        }

        public ShakeListener() {
            DevelopMangerComponents developMangerComponents = Components.get(DevelopMangerComponents.class);
            if (developMangerComponents != null) {
                skipSampling = false;
            }
        }

        private void evaluateSample(float[] values) {
            // After this call values holds the filtered vector, so the length and the gravity
            // check below use smoothed data.
            lowPassFilter(values);
            float f1 = values[0];
            float f2 = values[1];
            float f3 = values[2];
            double d;
            d = Math.abs(Math.sqrt(f1 * f1 + f2 * f2 + f3 * f3));

            //Is the sensor vector close to the gravitational acceleration?
            if (isNearGravity(values)) {
                // Gravity is removed only from a near-gravity vector. E.g. smoothed (0, 0, 9.81)
                // has length 9.81, which becomes 0. Smoothed (3, 4, 9) has length about 10.30 and
                // is 0.49 from gravity, so it is compared unchanged and triggers at the default
                // threshold 5.
                d = Math.abs(d - GRAVITY);
            }
            if (enabled && d >= threshold && listener != null) {
                // Disabled before the callback, so one shake produces a single onShake until
                // resume or start.
                enabled = false;
                listener.onShake(d);
            }
        }

        private static boolean isNearGravity(float[] values) {
            float f1 = values[0];
            float f2 = values[1];
            float f3 = values[2];
            double d1 = Math.abs(Math.sqrt(f1 * f1 + f2 * f2 + f3 * f3));
            double d2 = Math.abs(d1 - GRAVITY);
            // True when the vector length is within 0.01 of 9.81, that is between 9.80 and 9.82.
            return d2 <= tolerance;
        }

        private void lowPassFilter(float[] values) {
            float alpha = 0.6f;
            float[] smoothed = this.smoothed;
            if (smoothed[0] == 0.0f && smoothed[1] == 0.0f && smoothed[2] == 0.0f) {
                // With no previous observation the new sample is taken as is.
                alpha = 1.0f;
            }
            float oneMinusAlpha = 1.0f - alpha;
            // Exponential smoothing: with smoothed x 2 and new x 7, the result is 0.6*7 + 0.4*2 =
            // 5.0.
            values[0] = alpha * values[0] + oneMinusAlpha * smoothed[0];
            values[1] = alpha * values[1] + oneMinusAlpha * smoothed[1];
            values[2] = alpha * values[2] + oneMinusAlpha * smoothed[2];
            // The filtered result becomes the state for the next sample, so an all-zero result
            // makes the next sample pass through unfiltered.
            System.arraycopy(values, 0, smoothed, 0, 3);
        }
    }
}
