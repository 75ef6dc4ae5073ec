/*
 * Lottie value callback that eases between two fixed values. On each frame, the animation's
 * overall progress goes through the interpolator, and the resulting fraction is handed to the
 * subclass's interpolate.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * A value callback that goes from a start value to an end value over the whole animation.
 */
public abstract class Tween<T> extends LottieValueCallback<T> {
    public final T startValue;
    public final T endValue;
    public final Interpolator interpolator;

    /**
     * Defaults to a linear interpolator, so progress reaches interpolate unchanged.
     */
    public Tween(T startValue, T endValue) {
        this(startValue, endValue, new LinearInterpolator());
    }

    public Tween(T startValue, T endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }

    @Override
    public T getValue(LottieFrameInfo<T> frameInfo) {
        // Uses overall progress rather than keyframe progress, so at overall 0.5 a linear tween
        // asks interpolate for the midpoint.
        float progress = this.interpolator.getInterpolation(frameInfo.getOverallProgress());
        return interpolate(this.startValue, this.endValue, progress);
    }

    public abstract T interpolate(T startValue, T endValue, float progress);
}
