/*
 * Animates a Float between two endpoints by linear interpolation, optionally shaped by an
 * Interpolator handed to the Tween base.
 */
package unnamed;

import android.view.animation.Interpolator;
import com.airbnb.lottie.utils.MiscUtils;

public class FloatTween extends Tween<Float> {
    public FloatTween(Float f, Float f2) {
        super(f, f2);
    }

    public FloatTween(Float f, Float f2, Interpolator interpolator) {
        super(f, f2, interpolator);
    }

    @Override
    public Float interpolate(Float f, Float f2, float f3) {
        return MiscUtils.lerp(f, f2, f3);
    }
}
