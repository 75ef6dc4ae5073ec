/*
 * Computes the Integer value of an animation within one keyframe. A null start value throws, and a
 * null end value holds the value at the start. A registered value callback can override the
 * result; otherwise the value is interpolated linearly with Lottie's MiscUtils.lerp.
 */
package unnamed;

import com.airbnb.lottie.utils.MiscUtils;
import java.util.List;

/**
 * Plays int keyframes, interpolating linearly between their values.
 */
public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int startValue = keyframe.startValue;
        int endValue = keyframe.endValue == null ? startValue : keyframe.endValue;
        if (this.valueCallback != null) {
            // The callback receives the keyframe's progress range, both end values and three
            // progress figures. When it returns null, interpolation decides the value.
            Integer value = this.valueCallback.getValue(keyframe.getStartProgress(), keyframe.getEndProgress(), startValue, endValue,
                    keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        // For example, start 10, end 20 and progress 0.5 give 15.
        return MiscUtils.lerp(startValue, endValue, keyframeProgress);
    }
}
