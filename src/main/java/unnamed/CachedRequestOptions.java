/*
 * Static factories build CachedRequestOptions, an image-request options type that extends
 * BaseImageOptions and takes Glide types such as Priority, DecodeFormat and Transformation. The
 * parameterless presets are built once, passed through lock() and stored in static fields, so
 * repeated calls return the same object. These presets are center crop, fit center, circle crop,
 * center inside, placeholder, high priority and the two skip-memory-cache variants. Factories that
 * take an argument create a new instance on every call and apply a single with-method to it.
 * equals and hashCode defer to the base class, and equals also requires the other object to be a
 * CachedRequestOptions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class CachedRequestOptions extends BaseImageOptions<CachedRequestOptions> {
    /**
     * These fields are lazy caches for the presets, and each stays null until its factory is first
     * called. They are public and non-final, so other code can replace or clear them, and a
     * cleared field is rebuilt on the next call.
     */
    @Nullable
    public static CachedRequestOptions skipMemoryCacheEnabled;
    @Nullable
    public static CachedRequestOptions skipMemoryCacheDisabled;
    @Nullable
    public static CachedRequestOptions centerCropOptions;
    @Nullable
    public static CachedRequestOptions placeholderOptions;
    @Nullable
    public static CachedRequestOptions circleCropOptions;
    @Nullable
    public static CachedRequestOptions fitCenterOptions;
    @Nullable
    public static CachedRequestOptions priorityOptions;
    @Nullable
    public static CachedRequestOptions centerInsideOptions;

    @CheckResult
    @NonNull
    public static CachedRequestOptions centerCrop() {
        // The field is checked and assigned without synchronization, so concurrent first calls may
        // each build an instance, and later calls get whichever one was stored last.
        if (centerCropOptions == null) {
            // The cached object is the result of lock(), not the raw builder, and every later call
            // returns that same object.
            centerCropOptions = (new CachedRequestOptions()).applyCenterCrop().lock();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions fitCenter() {
        if (fitCenterOptions == null) {
            fitCenterOptions = (new CachedRequestOptions()).applyFitCenter().lock();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions priorityHigh() {
        if (priorityOptions == null) {
            priorityOptions = (new CachedRequestOptions()).applyHighPriority().lock();
        }
        return priorityOptions;
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions skipMemoryCache(boolean isSkip) {
        // There is one cache per flag value, so for example three calls with true return one
        // shared object, and a call with false returns a different one.
        if (isSkip) {
            if (skipMemoryCacheEnabled == null) {
                skipMemoryCacheEnabled = (new CachedRequestOptions()).applySkipMemoryCache(true).lock();
            }
            return skipMemoryCacheEnabled;
        } else {
            if (skipMemoryCacheDisabled == null) {
                skipMemoryCacheDisabled = (new CachedRequestOptions()).applySkipMemoryCache(false).lock();
            }
            return skipMemoryCacheDisabled;
        }
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions circleCrop() {
        if (circleCropOptions == null) {
            circleCropOptions = (new CachedRequestOptions()).applyCircleCrop().lock();
        }
        return circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions placeholder() {
        if (placeholderOptions == null) {
            placeholderOptions = (new CachedRequestOptions()).applyPlaceholder().lock();
        }
        return placeholderOptions;
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions centerInside() {
        if (centerInsideOptions == null) {
            centerInsideOptions = (new CachedRequestOptions()).applyCenterInside().lock();
        }
        return centerInsideOptions;
    }

    /**
     * Unlike the presets above, this factory and those below are not cached: each call returns a
     * new object made from new CachedRequestOptions() plus one with-method.
     */
    @CheckResult
    @NonNull
    public static CachedRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (new CachedRequestOptions()).withDownsample(strategy);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (new CachedRequestOptions()).withEncodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (new CachedRequestOptions()).withEncodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions placeholderRes(@DrawableRes int res) {
        return (new CachedRequestOptions()).withPlaceholderRes(res);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions placeholderDrawable(@Nullable Drawable drawable) {
        return (new CachedRequestOptions()).withPlaceholderDrawable(drawable);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions decodeFormat(@NonNull DecodeFormat format) {
        return (new CachedRequestOptions()).withDecodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions frameTime(@IntRange(from = 0) long frameTimeMicros) {
        return (new CachedRequestOptions()).withFrameTime(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static <T> CachedRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (new CachedRequestOptions()).withOption(option, value);
    }

    /**
     * overrideSquare(200) delegates to overrideSize(200, 200), so width and height take the same
     * value.
     */
    @CheckResult
    @NonNull
    public static CachedRequestOptions overrideSquare(int size) {
        return overrideSize(size, size);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions overrideSize(int width, int height) {
        return (new CachedRequestOptions()).withOverrideSize(width, height);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions fallbackRes(@DrawableRes int res) {
        return (new CachedRequestOptions()).withFallbackRes(res);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions fallbackDrawable(@Nullable Drawable drawable) {
        return (new CachedRequestOptions()).withFallbackDrawable(drawable);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions priority(@NonNull Priority priority) {
        return (new CachedRequestOptions()).withPriority(priority);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions signature(@NonNull Key signature) {
        return (new CachedRequestOptions()).withSignature(signature);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return (new CachedRequestOptions()).withSizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions timeout(@IntRange(from = 0) int value) {
        return (new CachedRequestOptions()).withTimeout(value);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (new CachedRequestOptions()).withTransform(transformation);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions resourceClass(@NonNull Class<?> resourceClass) {
        return (new CachedRequestOptions()).withResourceClass(resourceClass);
    }

    @CheckResult
    @NonNull
    public static CachedRequestOptions diskCacheStrategy(@NonNull CachePolicy strategy) {
        return (new CachedRequestOptions()).withDiskCacheStrategy(strategy);
    }

    /**
     * The other object must be a CachedRequestOptions before the base comparison runs, and null
     * fails instanceof and yields false.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CachedRequestOptions && super.equals(o);
    }

    /**
     * This reuses the base hash, which stays consistent with equals as long as the base hashCode
     * agrees with the base equals, because the added type check only narrows equality.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
