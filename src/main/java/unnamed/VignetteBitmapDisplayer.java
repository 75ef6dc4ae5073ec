/*
 * Displays images in a Universal Image Loader ImageView as a rounded drawable that darkens toward
 * its edges. Each bounds change rebuilds an elliptical radial gradient and composes it over the
 * bitmap shader on the drawable's paint. Targets that do not wrap an ImageView are rejected.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class VignetteBitmapDisplayer extends RoundedBitmapDisplayer {

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        } else {
            // The radius and margin come from the RoundedBitmapDisplayer fields set by the
            // constructor.
            imageAware.setImageDrawable(new VignetteDrawable(bitmap, this.cornerRadius, this.margin));
        }
    }

    public VignetteBitmapDisplayer(int cornerRadius, int margin) {
        super(cornerRadius, margin);
    }
    public static class VignetteDrawable extends RoundedBitmapDisplayer.RoundedDrawable {

        @Override
        public void onBoundsChange(Rect rect) {
            super.onBoundsChange(rect);
            // The centre y is divided by 0.7 and the local matrix below scales y by 0.7, so the
            // centre maps back to the middle and the circle becomes a vertically squashed ellipse.
            // For a 200x100 rect, the centre y is 71.4, which maps to 50, and the radius is 130
            // across and 91 down. The colour stays transparent up to 70% of the radius, then fades
            // to half-opaque black, and CLAMP keeps that black beyond the edge.
            RadialGradient shader = new RadialGradient(
                    this.mRect.centerX(),
                    this.mRect.centerY() * 1.0F / 0.7F,
                    this.mRect.centerX() * 1.3F,
                    new int[]{0, 0, 0x7F000000},
                    new float[]{0, 0.7F, 1},
                    Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setScale(1, 0.7F);
            shader.setLocalMatrix(matrix);
            // Replaces the paint's shader. SRC_OVER places the gradient over the bitmap shader.
            paint.setShader(new ComposeShader(bitmapShader, shader, PorterDuff.Mode.SRC_OVER));
        }

        public VignetteDrawable(Bitmap bitmap, int cornerRadius, int margin) {
            super(bitmap, cornerRadius, margin);
        }
    }
}
