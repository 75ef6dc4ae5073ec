/*
 * Returns the value shown for a text keyframe. A non-null result from the value callback wins.
 * Otherwise the start value holds until progress is exactly 1, and only then is the end value
 * shown, if one exists.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;
import java.util.List;

/**
 * Plays text keyframes: text does not interpolate, a keyframe shows its start value until it ends.
 */
public class ScalarKeyframe extends BaseKeyframeAnimation<DocumentData, DocumentData> {
    public ScalarKeyframe(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public DocumentData getValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {
        if (this.valueCallback != null) {
            // A missing end value is passed as the start value, so the callback never receives a
            // null end.
            DocumentData value = this.valueCallback.getValue(keyframe.getStartProgress(), keyframe.getEndProgress(), keyframe.startValue,
                    keyframe.endValue == null ? keyframe.startValue : keyframe.endValue, keyframeProgress,
                    getInterpolatedCurrentKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        if (keyframeProgress != 1.0f || keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return keyframe.endValue;
    }
}
