/*
 * Glide bitmap transformation that applies a GPUImage sepia tone filter at a chosen intensity; its
 * cache key, equality and hash all follow that intensity, so each intensity is cached separately.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import com.bumptech.glide.load.Key;
import jp.wasabeef.glide.transformations.gpu.GPUFilterTransformation;

public class SepiaFilterTransformation extends GPUFilterTransformation {

    public static final int VERSION = 1;
    /**
     * Prefix of the disk cache key; changing VERSION or this string changes every key.
     */
    public static final String ID =
            "jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation." + VERSION;

    public final float intensity;

    public SepiaFilterTransformation() {
        this(1.0f);
    }

    public SepiaFilterTransformation(float intensity) {
        super(new GPUImageSepiaToneFilter());
        this.intensity = intensity;
        ((GPUImageSepiaToneFilter) getFilter()).setIntensity(intensity);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + intensity).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SepiaFilterTransformation && ((SepiaFilterTransformation) obj).intensity == intensity;
    }

    @Override
    public int hashCode() {
        // Equal intensities give equal hashes; 1.0 gives 895516075, while 1.0 and 1.05 both
        // truncate to 10, which equals still tells apart.
        return 895516065 + (int) (10 * intensity);
    }

    @Override
    public String toString() {
        return "SepiaFilterTransformation(intensity=" + intensity + ")";
    }
}
