/*
 * Glide bitmap transformation that scales an image to fit inside the requested width and height by
 * delegating to TransformationUtils.fitCenter, which keeps the aspect ratio. Its cache identity
 * rests on one fixed ID: updateDiskCacheKey feeds those bytes into the digest, and equals and
 * hashCode treat every instance as the same.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * 位图（Bitmap）的居中适配（FitCenter）变换。
 */
public class FitCenterTransformation extends BitmapTransformation {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.FitCenter";
    /**
     * Encoded once with Glide's key charset, so every digest update writes identical bytes.
     */
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    /**
     * 对输入的位图应用居中适配变换。
     *
     * @param pool        位图池
     * @param toTransform 原始位图
     * @param outWidth    输出位图的宽度
     * @param outHeight   输出位图的高度
     * @return 变换后的位图
     */
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    /**
     * 更新磁盘缓存的键值。
     *
     * @param messageDigest 用于计算键值的消息摘要对象
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // Any instance equals any other, matching the constant hashCode below, since the class
        // holds no per-instance settings.
        return o instanceof FitCenterTransformation;
    }
    @Override
    public int hashCode() {
        return 1572326941;
    }
}
