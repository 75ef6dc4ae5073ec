/*
 * Animates a shape path from keyframes: getValue blends the keyframe's start and end ShapeData by
 * progress into tempShape, then converts it into tempPath.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;

public class ShapePathInterpolator extends BaseKeyframeAnimation<ShapeData, Path> {
    /**
     * Both temporary objects are reused on every call, so the returned Path is overwritten by the
     * next getValue and must be copied if kept.
     */
    public final ShapeData tempShape = new ShapeData();
    public final Path tempPath = new Path();

    public ShapePathInterpolator(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        ShapeData start = keyframe.startValue;
        ShapeData end = keyframe.endValue;

        tempShape.interpolateBetween(start, end, keyframeProgress);
        MiscUtils.getPathFromData(tempShape, tempPath);
        return tempPath;
    }
}
