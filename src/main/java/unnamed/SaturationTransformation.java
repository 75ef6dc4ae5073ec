/*
 * Glide bitmap transformation that redraws the source through a saturation colour matrix into a
 * pooled bitmap of the same size. equals, hashCode and updateDiskCacheKey all depend only on the
 * saturation value. As a result, Glide treats two instances with the same percentage as the same
 * cached result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 调整位图饱和度的变换，saturation 为百分比（100 = 原图，0 = 灰度）。
 */
public class SaturationTransformation extends BitmapTransformation {
    private static final String ID = "unnamed.SaturationTransformation";

    private final int saturation;

    public SaturationTransformation(int saturation) {
        this.saturation = saturation;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        // The output keeps the source size and ignores outWidth and outHeight. A missing config
        // falls back to ARGB_8888 because pool.get needs one.
        Bitmap bitmap = pool.get(width, height, config);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        ColorMatrix matrix = new ColorMatrix();
        // Converts the percentage to a matrix scale: 50 becomes 0.5, halfway between grey and the
        // original colours.
        matrix.setSaturation(saturation / 100f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The saturation value is part of the key, so different values never share a disk cache
        // entry.
        messageDigest.update((ID + saturation).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SaturationTransformation && ((SaturationTransformation) o).saturation == saturation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + saturation * 10;
    }
}
