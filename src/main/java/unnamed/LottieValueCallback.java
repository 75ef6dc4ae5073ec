package unnamed;

import androidx.annotation.Nullable;

/**
 * Supplies the value of an animated property in place of its keyframes. setAnimation(animation) attaches it to the
 * animation it feeds (null detaches it); a callback made with a value hands that value out.
 */
public class LottieValueCallback<T> {
    @Nullable public BaseKeyframeAnimation<?, ?> animation;
    @Nullable public T value;

    public LottieValueCallback() {
    }

    public LottieValueCallback(@Nullable T staticValue) {
        this.value = staticValue;
    }

    public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }

    public final void setValue(@Nullable T value) {
        this.value = value;
        if (this.animation != null) {
            this.animation.notifyListeners();
        }
    }

    @Nullable
    public T getValue(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress,
            float interpolatedKeyframeProgress, float overallProgress) {
        return this.value;
    }
}
