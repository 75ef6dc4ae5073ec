/*
 * A Glide transformation that runs images through GPUImage's brightness filter. The level is fixed
 * when the object is built and goes into the cache key, equality and hash, so results at different
 * levels are cached apart.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import com.bumptech.glide.load.Key;
import jp.wasabeef.glide.transformations.gpu.GPUFilterTransformation;

public class BrightnessTransformation extends GPUFilterTransformation {

    public static final int VERSION = 1;

    public static final String ID = "jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation" + "." + VERSION;

    public final float brightness;

    public BrightnessTransformation() {
        this(0.0f);
    }

    public BrightnessTransformation(float brightness) {
        // The filter object is handed to the superclass first, then fetched back through getFilter
        // so its level can be set.
        super(new GPUImageBrightnessFilter());
        this.brightness = brightness;
        GPUImageBrightnessFilter filter = (GPUImageBrightnessFilter) getFilter();
        filter.setBrightness(brightness);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Appends the level to ID, so each brightness gets its own disk-cache entry; for example,
        // 0.5 adds the text 0.5.
        messageDigest.update((ID + brightness).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BrightnessTransformation &&
                ((BrightnessTransformation) o).brightness == brightness;
    }

    @Override
    public int hashCode() {
        // Truncates ten times the shifted level. For example, 0.5 gives (int) 15 and a hash of
        // -1311211939, so levels within a tenth of each other can share a hash.
        return -1311211954 + (int) (10 * (brightness + 1.0f));
    }

    @Override
    public String toString() {
        return "BrightnessFilterTransformation(brightness=" + brightness + ")";
    }
}
