/*
 * Paints a blurred, optionally tinted copy of a bitmap as the target view's background, and does
 * not animate it.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class BlurShadowAnimator extends PopupAnimator {
    public FloatEvaluator floatEvaluator = new FloatEvaluator();
    public Bitmap sourceBitmap;
    public boolean applyTint = false;
    public int tintColor;

    public BlurShadowAnimator(View target, int shadowColor) {
        super(target, 0);
        this.tintColor = shadowColor;
    }

    public BlurShadowAnimator() {
    }

    @Override
    public void initAnimator() {
        // sourceBitmap and target must be set before initAnimator runs; the no-argument
        // constructor leaves both null.
        Bitmap blurBitmap = BlurUtils.blur(target.getContext(), sourceBitmap, 10, true);
        BitmapDrawable drawable = new BitmapDrawable(target.getResources(), blurBitmap);
        // Tinting happens only when applyTint is set; tintColor comes from the two-argument
        // constructor.
        if(applyTint) drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_OVER);
        target.setBackground(drawable);
    }

    @Override
    public void animateShow() {
    }

    @Override
    public void animateDismiss() {
    }

}
