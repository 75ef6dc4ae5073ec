/*
 * Tween for PointF values that interpolates x and y linearly.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import com.airbnb.lottie.utils.MiscUtils;

public class PointFKeyframe extends Tween<PointF> {
   public final PointF result = new PointF();

   public PointFKeyframe(PointF startValue, PointF endValue) {
      super(startValue, endValue);
   }

   public PointFKeyframe(PointF startValue, PointF endValue, Interpolator startInterpolator) {
      super(startValue, endValue, startInterpolator);
   }

   @Override
   public PointF interpolate(PointF from, PointF to, float progress) {
      // One PointF is reused and returned, so each call overwrites the previous result. From (0,0)
      // to (10,20) at progress 0.5 yields (5,10).
      this.result.set(MiscUtils.lerp(from.x, to.x, progress), MiscUtils.lerp(from.y, to.y, progress));
      return this.result;
   }
}
