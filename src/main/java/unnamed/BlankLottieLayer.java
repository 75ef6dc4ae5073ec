/*
 * A Lottie layer that paints nothing and reports empty bounds: drawLayer does nothing, and
 * getBounds lets the base layer fill the rectangle before zeroing it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;

public class BlankLottieLayer extends BaseLayer {
    public BlankLottieLayer(LottieDrawable var1, Layer var2) {
        super(var1, var2);
    }

    @Override
    public void drawLayer(Canvas var1, Matrix var2, int var3) {
    }

    @Override
    public void getBounds(RectF var1, Matrix var2, boolean var3) {
        super.getBounds(var1, var2, var3);
        // Runs after the base call, so whatever the base class wrote is replaced and callers
        // always see a zero-size rectangle at the origin.
        var1.set(0.0F, 0.0F, 0.0F, 0.0F);
    }
}
