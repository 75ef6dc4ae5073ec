/*
 * Detects device rotation by integrating angular rates from sensor events into per-axis angles in
 * degrees and notifying the listener once any axis passes its threshold from rotateInfo. start
 * resets state and registers GyroListener through SensorHelper; each later event adds rate times
 * elapsed time to angles, refreshes maxAngles, then checks thresholds. After a trigger the
 * detector stays disabled until start runs again, and stop unregisters the listener.
 */
package com.kwad.sdk.core.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.SensorHelper;

import java.util.Arrays;

import unnamed.StringDecoder;

public final class RotationDetector {
    @Nullable
    private GyroListener gyroListener;
    @Nullable
    private RotationCallback listener;
    private AdMatrixInfo.RotateInfo rotateInfo;
    /**
     * Cleared when a rotation fires so later events neither update maxAngles nor notify again;
     * start sets it back.
     */
    private volatile boolean enabled = true;
    /**
     * Zero means no previous event, so the next event only records its timestamp and integrates
     * nothing.
     */
    private long lastTimestamp = 0L;
    /**
     * Multiplies a nanosecond timestamp difference to get seconds; the value is approximately
     * 1e-9.
     */
    private double nanoScale = 9.999999717180685E-10; // 纳秒到秒的转换
    /**
     * Per axis, the signed angle with the largest magnitude seen since start; these are the values
     * the callback reports.
     */
    private double[] maxAngles = new double[]{0.0d, 0.0d, 0.0d}; // 测量最大偏移角度
    private double[] angles = new double[]{0.0d, 0.0d, 0.0d}; // 测量偏移角度

    public RotationDetector(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    // 重置状态
    private void resetState() {
        Arrays.fill(maxAngles, 0.0d);
        Arrays.fill(angles, 0.0d);
        lastTimestamp = 0L;
    }

    // 更新最大角度
    private void updateMaxAngles() {
        if (!enabled) {
            return;
        }

        // Compared by magnitude but stored with its sign, e.g. an angle of -40 replaces a stored
        // 25 and is kept as -40.
        if (Math.abs(angles[0]) > Math.abs(maxAngles[0])) {
            maxAngles[0] = angles[0];
        }
        if (Math.abs(angles[1]) > Math.abs(maxAngles[1])) {
            maxAngles[1] = angles[1];
        }
        if (Math.abs(angles[2]) > Math.abs(maxAngles[2])) {
            maxAngles[2] = angles[2];
        }
    }

    // 检查旋转是否符合要求
    private void checkRotation() {
        if (!enabled) {
            return;
        }

        if (rotateInfo == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        // Axes are tried in x, y, z order, and the first one over its threshold short-circuits the
        // rest.
        if (exceedsThreshold(0, rotateInfo.x.rotateDegree, rotateInfo.x.direction)
                || exceedsThreshold(1, rotateInfo.y.rotateDegree, rotateInfo.y.direction)
                || exceedsThreshold(2, rotateInfo.z.rotateDegree, rotateInfo.z.direction)) {
            // Disabled before notifying, so each start yields at most one onRotate call.
            enabled = false;
            listener.onRotate(buildAnglesString());
        }
    }

    public final void start(Context context) {
        if (context == null) {
            return;
        }
        // Clears earlier angles and the timestamp so a restart does not integrate across the gap
        // since the last event.
        resetState();
        enabled = true;
        if (gyroListener == null) {
            gyroListener = new GyroListener();
        }
        SensorHelper.getInstance().register(2, 2, gyroListener, failedCallback);
    }

    public final synchronized void stop(Context context) {
        if (context == null) {
            return;
        }
        if (gyroListener != null) {
            SensorHelper.getInstance().unregister(gyroListener);
            gyroListener = null;
        }
    }

    public final void setRotateInfo(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    public final void setListener(@Nullable RotationCallback listener) {
        this.listener = listener;
    }

    // 检查是否超过阈值
    private boolean exceedsThreshold(int i, double threshold, int direction) {
        // A non-positive degree turns this axis off.
        if (threshold <= 0) {
            return false;
        }
        double temp = Math.abs(angles[i]);

        // Direction 1 ignores positive angles and direction 2 ignores negative ones; any other
        // value accepts both signs. E.g. threshold 30 with angle -35 triggers for direction 1 but
        // not for direction 2.
        if (temp >= threshold && !((angles[i] > 0 && direction == 1) || (angles[i] < 0 && direction == 2))) {
            return true;
        }
        return false;
    }

    private final SensorHelper.FailureCallback failedCallback = new SensorHelper.FailureCallback() {
        @Override
        public void onFailed() {
            if (listener != null) {
                listener.onRegisterFailed();
            }
        }
    };

    private String buildAnglesString() {
        StringBuilder builder = new StringBuilder(StringDecoder.decode("", ""));
        builder.append(maxAngles[0])
                .append(StringDecoder.decode("", ""))
                .append(maxAngles[1])
                .append(StringDecoder.decode("", ""))
                .append(maxAngles[2])
                .append(StringDecoder.decode("", ""));
        return builder.toString();
    }

    public final class GyroListener implements SensorEventListener {

        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            if (lastTimestamp != 0) {
                // E.g. events 20,000,000 ns apart give 0.02 s; a rate of 1.5 on x then adds
                // toDegrees(0.03), about 1.72 degrees, to angles[0].
                final double timestampInSecond = (event.timestamp - lastTimestamp) * nanoScale;
                // 累加角度
                angles[0] += Math.toDegrees(x * timestampInSecond);
                angles[1] += Math.toDegrees(y * timestampInSecond);
                angles[2] += Math.toDegrees(z * timestampInSecond);
                updateMaxAngles();
                checkRotation();
            }
            lastTimestamp = event.timestamp;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
