package unnamed;

import android.view.animation.Interpolator;
import androidx.annotation.Nullable;

/**
 * One keyframe of an animated value: the value at its start and end, the progress range it covers and the
 * interpolator between them. A keyframe made from a single value is static and covers the whole animation.
 */
public class Keyframe<T> {
    @Nullable public final T startValue;
    @Nullable public T endValue;
    @Nullable public final Interpolator interpolator;
    public final float startProgress;
    public final float endProgress;

    public Keyframe(T value) {
        this(value, value, null, 0f, 1f);
    }

    public Keyframe(@Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator,
            float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    public float getStartProgress() {
        return this.startProgress;
    }

    public float getEndProgress() {
        return this.endProgress;
    }

    public boolean isStatic() {
        return this.interpolator == null;
    }

    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    @Override
    public String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue
                + ", startProgress=" + this.startProgress + ", endProgress=" + this.endProgress + '}';
    }
}
