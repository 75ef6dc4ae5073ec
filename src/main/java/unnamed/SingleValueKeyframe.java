/*
 * Keyframe animation with an empty keyframe list whose value always comes from the value callback.
 * The static value is passed as both start and end, with the current progress in all three
 * progress slots.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

public class SingleValueKeyframe<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A staticValue;
    public final ValueCache<A> cache = new ValueCache<>();
    public SingleValueKeyframe(LottieValueCallback<A> valueCallback) {
        this(valueCallback, null);
    }

    public SingleValueKeyframe(LottieValueCallback<A> valueCallback, @Nullable A staticValue) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.staticValue = staticValue;
    }

    @Override
    public void notifyListeners() {
        if (valueCallback != null) {
            // Listeners are notified only once a value callback is set.
            super.notifyListeners();
        }
    }

    @Override
    public float getEndProgress() {
        // With no keyframes to read from, the end is fixed at 1, so progress covers the whole
        // range from 0 to 1.
        return 1.0f;
    }

    @Override public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        // The keyframe and its progress are ignored; the result is the same as getCurrentValue.
        return getCurrentValue();
    }

    @Override
    public A getCurrentValue() {
        return valueCallback
                .getValue(0f, 0f, staticValue, staticValue, getProgress(), getProgress(), getProgress());
    }
}
