/*
 * Draws a bitmap stretched to fill the given bounds. A zero radius draws it directly. A non-zero
 * radius paints a rounded rectangle through a clamped BitmapShader. The shader and its matrix are
 * built on the first draw and cached, and setBounds and applyCornerRadius drop the cache when
 * their inputs change. setBounds must come before draw, or the bounds stay empty.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedBitmapShape implements BitmapShape {
    /**
     * getBounds returns this same object. Changing it directly does not clear the cached shader,
     * whose matrix would then be stale.
     */
    public final RectF bounds = new RectF();

    public Shader shader;
    public float cornerRadius;

    public RoundedBitmapShape(@FloatRange(from = 0) float cornerRadius) {
        applyCornerRadius(cornerRadius);
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
        // The shader matrix depends on the bounds, so it is rebuilt on the next draw.
        shader = null;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (cornerRadius == 0) {
            // The plain path leaves the paint's shader untouched.
            canvas.drawBitmap(bitmap, null, bounds, paint);
        } else {
            // The cache is keyed only on bounds and radius. A different bitmap passed later is
            // ignored until the cache is cleared.
            if (shader == null) {
                shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

                Matrix shaderMatrix = new Matrix();
                shaderMatrix.setTranslate(bounds.left, bounds.top);
                // For example, a 100x50 bitmap in 200x200 bounds at (10,20) is scaled by 2 across
                // and 4 down, then shifted so that its corner sits at (10,20).
                shaderMatrix.preScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
                shader.setLocalMatrix(shaderMatrix);
            }
            // The shader stays set on the caller's paint after the draw.
            paint.setShader(shader);

            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        }
    }

    public final void applyCornerRadius(@FloatRange(from = 0) float cornerRadius) {
        // Negative radii are clamped to 0. An unchanged value keeps the cached shader.
        cornerRadius = Math.max(0, cornerRadius);
        if (cornerRadius != this.cornerRadius) {
            this.cornerRadius = cornerRadius;
            shader = null;
        }
    }

    public void setCornerRadius(@FloatRange(from = 0) float cornerRadius) { applyCornerRadius(cornerRadius); }
    @FloatRange(from = 0) public float getCornerRadius() { return cornerRadius; }
    @NonNull public RectF getBounds() { return bounds; }
}
