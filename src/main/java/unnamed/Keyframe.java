package unnamed;

import android.view.animation.Interpolator;
import androidx.annotation.Nullable;

/**
 * One keyframe of an animated value: the value at its start and end, the progress range it covers and the
 * interpolator between them. A keyframe made from a single value is static and covers the whole animation.
 * Progress accessors: GOF() start, Xaq() end; JO4F() = isStatic(); VrWC(p) = whether p falls in its range.
 */
public class Keyframe<T> {
    @Nullable public final T startValue;
    @Nullable public T endValue;
    @Nullable public final Interpolator Gzk;
    public final float startProgress;
    public final float endProgress;

    public Keyframe(T value) {
        this(value, value, null, 0f, 1f);
    }

    public Keyframe(@Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator,
            float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.Gzk = interpolator;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    public float GOF() {
        return this.startProgress;
    }

    public float Xaq() {
        return this.endProgress;
    }

    public boolean isStatic() {
        return this.Gzk == null;
    }

    public boolean JO4F() {
        return isStatic();
    }

    public boolean VrWC(float progress) {
        return progress >= GOF() && progress < Xaq();
    }

    @Override
    public String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue
                + ", startProgress=" + this.startProgress + ", endProgress=" + this.endProgress + '}';
    }
}
