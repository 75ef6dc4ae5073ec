/*
 * Holds the settings of one Glide image load behind a fluent API: scaling, placeholder and
 * fallback images, encode and decode formats, size, priority, caching and extra options. T is the
 * concrete subclass, so each setter returns self() typed as that subclass, and chained calls keep
 * the subclass's methods. Every setter first goes through change(), which throws once lock() has
 * been called. equals and hashCode cover every setting except the lock flag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.quaronia.weather.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Settings of one image request: scaling, placeholders, caching, size, priority and options.
 * A locked instance is shared and can no longer be changed.
 */
public abstract class BaseImageOptions<T extends BaseImageOptions<T>> {
    /**
     * Set by lock() and never cleared here; from then on every setter throws.
     */
    private boolean isLocked;
    @Nullable
    private DownsampleStrategy downsampleStrategy;
    @Nullable
    private Transformation<Bitmap> transformation;
    @Nullable
    private Bitmap.CompressFormat encodeFormat;
    /**
     * This -1, like the starting values of frameTimeMicros and timeoutMs, lies below the range its
     * setter is annotated with, so it cannot equal a value set through that setter.
     */
    private int encodeQuality = -1;
    private int placeholderId;
    @Nullable
    private Drawable placeholderDrawable;
    private int fallbackId;
    @Nullable
    private Drawable fallbackDrawable;
    @Nullable
    private DecodeFormat decodeFormat;
    private long frameTimeMicros = -1;
    private int overrideWidth = -1;
    private int overrideHeight = -1;
    @NonNull
    private Priority priority = Priority.NORMAL;
    @Nullable
    private Key signature;
    private float sizeMultiplier = 1f;
    private int timeoutMs = -1;
    private boolean skipMemoryCache;
    @NonNull
    private Class<?> resourceClass = Object.class;
    @NonNull
    private CachePolicy diskCacheStrategy = CachePolicy.AUTOMATIC;
    /**
     * Extra options keyed by Option; they count in equals and hashCode, so the values' own equals
     * decides whether two instances match.
     */
    private final Map<Option<?>, Object> options = new HashMap<>();

    /**
     * The unchecked cast holds as long as each subclass passes itself as T.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    private T change() {
        // Called first in every setter, so a locked instance throws before any field changes.
        if (isLocked) {
            throw new IllegalStateException("You cannot modify locked options");
        }
        return self();
    }

    @NonNull
    public T lock() {
        // Calling it again is harmless; from here on the setters throw IllegalStateException.
        isLocked = true;
        return self();
    }

    @NonNull
    public T applyCenterCrop() {
        // Each preset sets the downsample strategy and the matching transformation together;
        // center crop and circle crop share CENTER_OUTSIDE and differ only in the transformation.
        return withScaling(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
    }

    @NonNull
    public T applyFitCenter() {
        return withScaling(DownsampleStrategy.FIT_CENTER, new FitCenter());
    }

    @NonNull
    public T applyCenterInside() {
        return withScaling(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
    }

    @NonNull
    public T applyCircleCrop() {
        return withScaling(DownsampleStrategy.CENTER_OUTSIDE, new CircleCrop());
    }

    private T withScaling(DownsampleStrategy strategy, Transformation<Bitmap> bitmapTransformation) {
        change();
        downsampleStrategy = strategy;
        transformation = bitmapTransformation;
        return self();
    }

    @NonNull
    public T applyHighPriority() {
        return withPriority(Priority.HIGH);
    }

    @NonNull
    public T applySkipMemoryCache(boolean isSkip) {
        change();
        skipMemoryCache = isSkip;
        return self();
    }

    /** The app's default placeholder (the one ImageLoader shows while loading). */
    @NonNull
    public T applyPlaceholder() {
        // Goes through withPlaceholderRes, so it also clears any placeholder drawable.
        return withPlaceholderRes(R.mipmap.img_placeholder);
    }

    @NonNull
    public T withDownsample(@NonNull DownsampleStrategy strategy) {
        change();
        // Unlike the presets, this changes only the downsample strategy and keeps the
        // transformation; withTransform does the converse.
        downsampleStrategy = Objects.requireNonNull(strategy);
        return self();
    }

    @NonNull
    public T withEncodeFormat(@NonNull Bitmap.CompressFormat format) {
        change();
        encodeFormat = Objects.requireNonNull(format);
        return self();
    }

    @NonNull
    public T withEncodeQuality(@IntRange(from = 0, to = 100) int quality) {
        change();
        encodeQuality = quality;
        return self();
    }

    @NonNull
    public T withPlaceholderRes(@DrawableRes int res) {
        change();
        placeholderId = res;
        // Resource and drawable placeholders exclude each other: setting one resets the other to 0
        // or null, so only the last one set is kept. The fallback setters follow the same rule.
        placeholderDrawable = null;
        return self();
    }

    @NonNull
    public T withPlaceholderDrawable(@Nullable Drawable drawable) {
        change();
        placeholderDrawable = drawable;
        placeholderId = 0;
        return self();
    }

    @NonNull
    public T withFallbackRes(@DrawableRes int res) {
        change();
        fallbackId = res;
        fallbackDrawable = null;
        return self();
    }

    @NonNull
    public T withFallbackDrawable(@Nullable Drawable drawable) {
        change();
        fallbackDrawable = drawable;
        fallbackId = 0;
        return self();
    }

    @NonNull
    public T withDecodeFormat(@NonNull DecodeFormat format) {
        change();
        decodeFormat = Objects.requireNonNull(format);
        return self();
    }

    @NonNull
    public T withFrameTime(@IntRange(from = 0) long frameTime) {
        change();
        frameTimeMicros = frameTime;
        return self();
    }

    @NonNull
    public <Y> T withOption(@NonNull Option<Y> option, @NonNull Y value) {
        change();
        // A null option or value throws NullPointerException; setting the same option again
        // replaces its value.
        options.put(Objects.requireNonNull(option), Objects.requireNonNull(value));
        return self();
    }

    @NonNull
    public T withOverrideSize(int width, int height) {
        change();
        overrideWidth = width;
        overrideHeight = height;
        return self();
    }

    @NonNull
    public T withPriority(@NonNull Priority value) {
        change();
        priority = Objects.requireNonNull(value);
        return self();
    }

    @NonNull
    public T withSignature(@NonNull Key key) {
        change();
        signature = Objects.requireNonNull(key);
        return self();
    }

    @NonNull
    public T withSizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float multiplier) {
        // The range is checked before change(), so a bad value on a locked instance throws
        // IllegalArgumentException rather than IllegalStateException. NaN fails both comparisons,
        // so it passes the check and is stored.
        if (multiplier < 0f || multiplier > 1f) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        change();
        sizeMultiplier = multiplier;
        return self();
    }

    @NonNull
    public T withTimeout(@IntRange(from = 0) int value) {
        change();
        timeoutMs = value;
        return self();
    }

    @NonNull
    public T withTransform(@NonNull Transformation<Bitmap> bitmapTransformation) {
        change();
        transformation = Objects.requireNonNull(bitmapTransformation);
        return self();
    }

    @NonNull
    public T withResourceClass(@NonNull Class<?> type) {
        change();
        resourceClass = Objects.requireNonNull(type);
        return self();
    }

    @NonNull
    public T withDiskCacheStrategy(@NonNull CachePolicy strategy) {
        change();
        diskCacheStrategy = Objects.requireNonNull(strategy);
        return self();
    }

    @Override
    public boolean equals(Object o) {
        // Instances of different subclasses can compare equal when all settings match.
        if (!(o instanceof BaseImageOptions)) {
            return false;
        }
        BaseImageOptions<?> other = (BaseImageOptions<?>) o;
        // Float.compare agrees with how Float hashes inside Objects.hash, so two NaN multipliers
        // are equal and hash alike, which keeps equals and hashCode in step.
        return encodeQuality == other.encodeQuality
                && placeholderId == other.placeholderId
                && fallbackId == other.fallbackId
                && frameTimeMicros == other.frameTimeMicros
                && overrideWidth == other.overrideWidth
                && overrideHeight == other.overrideHeight
                && Float.compare(sizeMultiplier, other.sizeMultiplier) == 0
                && timeoutMs == other.timeoutMs
                && skipMemoryCache == other.skipMemoryCache
                && Objects.equals(downsampleStrategy, other.downsampleStrategy)
                && Objects.equals(transformation, other.transformation)
                && encodeFormat == other.encodeFormat
                && Objects.equals(placeholderDrawable, other.placeholderDrawable)
                && Objects.equals(fallbackDrawable, other.fallbackDrawable)
                && decodeFormat == other.decodeFormat
                && priority == other.priority
                && Objects.equals(signature, other.signature)
                && resourceClass.equals(other.resourceClass)
                && diskCacheStrategy == other.diskCacheStrategy
                && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal options share a hash. Changing a
        // setting changes the hash, so an unlocked instance used as a map key must not be changed.
        return Objects.hash(downsampleStrategy, transformation, encodeFormat, encodeQuality, placeholderId,
                placeholderDrawable, fallbackId, fallbackDrawable, decodeFormat, frameTimeMicros, overrideWidth,
                overrideHeight, priority, signature, sizeMultiplier, timeoutMs, skipMemoryCache, resourceClass,
                diskCacheStrategy, options);
    }
}
