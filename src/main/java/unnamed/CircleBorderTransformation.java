/*
 * A Glide bitmap transformation that crops the image to a circle and, when the width is positive,
 * strokes a ring of the given colour on top. The disk cache key, equals and hashCode all depend on
 * the width and the colour, so Glide keeps results with different borders apart.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * 圆形裁剪并绘制圆形边框的变换：borderWidth 为边框宽度（像素），borderColor 为边框颜色。
 */
public class CircleBorderTransformation extends BitmapTransformation {
    private static final String ID = "unnamed.CircleBorderTransformation";

    private final float borderWidth;
    private final int borderColor;

    public CircleBorderTransformation(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // A zero or negative width returns the plain circle crop.
        if (borderWidth <= 0) {
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        // The stroke is centred on the radius, so the radius is reduced by half the width to keep
        // the ring inside the bitmap. For example, 100 px with width 4 gives radius 48 and a ring
        // from 46 to 50.
        float size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, (size - borderWidth) / 2f, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The width and colour are appended as text to the id, so changing either changes the disk
        // cache key.
        messageDigest.update((ID + borderWidth + borderColor).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleBorderTransformation
                && ((CircleBorderTransformation) o).borderWidth == borderWidth
                && ((CircleBorderTransformation) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // The width is scaled by 1000 and truncated, so widths less than 0.001 apart can share a
        // hash; equals still tells them apart.
        return ID.hashCode() + (int) (borderWidth * 1000) + borderColor * 10;
    }
}
