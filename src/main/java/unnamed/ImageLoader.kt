/*
 * Wraps Glide so that images from URLs, local paths, files, bitmaps and drawable resources can be
 * shown in an ImageView with placeholders, error drawables and bitmap transformations such as
 * rounded corners, circles and blur. Most public helpers follow one path: a builder assembles a
 * RequestOptions, usually with placeholder, error drawable, ARGB_8888 decoding, a cache policy and
 * a transformation chain. A loader then returns early for a destroyed Activity, starts the Glide
 * request, usually with a cross-fade, and applies those options into the view. loadAsync adds an
 * RxJava route that first looks the URL up in Glide's cache on an IO thread, then picks one of two
 * display paths on the main thread.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation as ImageTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy as CachePolicy
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop as CircleCropTransformation
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory as TransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as RequestOptions
import com.bumptech.glide.request.RequestListener as LoadListener
import com.bumptech.glide.request.RequestOptions as CachedRequestOptions
import com.quaronia.weather.R

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation as ColorOverlayTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Holds no fields, so calls share nothing but Glide's own caches; the into(view) calls must run on
 * the main thread, which Glide requires for view targets.
 */
object ImageLoader {

    /**
     * Loads url into view with i as the error drawable, ARGB_8888 decoding and full disk caching;
     * loadAsync calls it after downloadToFile has found url in Glide's cache, so the load is
     * normally served from that cache.
     */
    fun displayCachedFile(i: Int, context: Context, url: String?, view: ImageView, file: File?) {
        val opts2 = CachedRequestOptions()
                .error(i)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(CachePolicy.ALL)
        loadWithOptions(context, url, opts2, view)
    }

    /**
     * Rounds the bitmap's corners with radius i and margin i1, the argument order of the wasabeef
     * RoundedCornersTransformation; i2 and i3 are the placeholder and error drawables. The options
     * come from createPriorityOptions, so the bitmap is center-cropped before rounding.
     */
    fun displayBitmapRounded(context: Context, bitmap: Bitmap?, view: ImageView, i: Int, i1: Int, @DrawableRes i2: Int = R.mipmap.img_placeholder, @DrawableRes i3: Int = R.mipmap.img_placeholder, type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL) {
        loadBitmapInto(context, bitmap, createPriorityOptions(i2, i3, false,
                RoundedCornersTransformation(i, i1, type)), view)
    }

    /**
     * Goes through loadFileIfExists, so only an existing local path is shown and anything else
     * leaves the view unchanged; the flags pick the transformation as described at createOptions.
     */
    fun displayWithStrategy(context: Context, url: String?, view: ImageView, isFitCenter: Boolean = false, isCircle: Boolean = false, transformation: ImageTransformation<Bitmap>? = null, strategy: CachePolicy = CachePolicy.ALL) {
        loadFileIfExists(context, url, createOptions(isFitCenter, isCircle, transformation, strategy), view)
    }

    /**
     * Same rounding as displayBitmapRounded but from url through loadWithOptions, so the result
     * gets the 300 ms cross-fade.
     */
    fun displayRoundedWithPlaceholders(context: Context, url: String?, view: ImageView, i: Int, i1: Int, @DrawableRes i2: Int = R.mipmap.img_placeholder, @DrawableRes i3: Int = R.mipmap.img_placeholder, type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL) {
        loadWithOptions(context, url, createPriorityOptions(i2, i3, false,
                RoundedCornersTransformation(i, i1, type)), view)
    }

    /**
     * Error path of loadAsync: it still loads url from its source, showing i while loading and i1
     * if this load fails as well.
     */
    fun displayPlaceholderOnError(i: Int, i1: Int, context: Context, url: String?, view: ImageView, e: Throwable) {
        val options = CachedRequestOptions()
                .placeholder(i)
                .error(i1)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(CachePolicy.ALL)
        loadWithOptions(context, url, options, view)
    }

    /**
     * Blocks the calling thread on Glide's future, which is why loadAsync runs it on
     * Schedulers.io(). onlyRetrieveFromCache(true) means nothing is fetched here: the future
     * succeeds only when url is already in Glide's cache.
     */
    fun downloadToFile(context: Context, url: String?, emitter: ObservableEmitter<File>) {
        var file: File? = null
        try {
            file = com.bumptech.glide.Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .apply(CachedRequestOptions().onlyRetrieveFromCache(true))
                    .submit()
                    .get() as File
        } catch (e: Exception) {
            // A cache miss or an interrupted wait lands here; file stays null and the check below
            // turns that into onError.
            e.printStackTrace()
        }

        // Exactly one of onNext or onError is signalled per call, so loadAsync's subscriber takes
        // exactly one display path.
        if (file != null && file.exists()) {
            emitter.onNext(file)
        } else {
            emitter.onError(Throwable(""))
        }
    }

    /**
     * Rounded variant that reports load results to wt through displayWithListener; url is non-null
     * here, unlike the other URL helpers.
     */
    fun displayRoundedWithListener(context: Context, url: String, view: ImageView, i: Int, i1: Int, @DrawableRes i2: Int = R.mipmap.img_placeholder, @DrawableRes i3: Int = R.mipmap.img_placeholder, type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL, wt: LoadListener<Drawable>?) {
        displayWithListener(context, url, createPriorityOptions(i2, i3, false,
                RoundedCornersTransformation(i, i1, type)), view, wt)
    }

    /**
     * Applies transformation alone, with no CenterCrop before it, and lets the caller choose the
     * disk cache strategy, ALL by default.
     */
    fun createCustomOptions(@DrawableRes placeholder: Int, @DrawableRes error: Int, isCircle: Boolean, transformation: ImageTransformation<Bitmap>?, strategy: CachePolicy = CachePolicy.ALL): CachedRequestOptions {
        val request = CachedRequestOptions()
                .placeholder(placeholder)
                .error(error)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .transform(transformation)
                .diskCacheStrategy(strategy)
        return request
    }

    /**
     * Options for displayFileDefault: nothing is written to the disk cache, and the transforms
     * call sets the saturation filter followed by a colour overlay as the request's transformation
     * chain, applied in that order.
     */
    fun createDefaultOptions(): CachedRequestOptions {
        val options = CachedRequestOptions()
                .diskCacheStrategy(CachePolicy.NONE)
        return options.apply {
            BlurTransformation()
            transforms(SaturationTransformation(100), ColorOverlayTransformation(Color.parseColor(StringCodec.decode("", ""))))
        }
    }

    /**
     * Glide's load(Bitmap) turns disk caching off for the request, though options applied after it
     * can set a strategy again.
     */
    fun loadBitmapInto(context: Context, bitmap: Bitmap?, options: CachedRequestOptions, view: ImageView) {
        // Glide rejects loads started for a destroyed Activity, so the call returns first and the
        // view keeps its current drawable.
        if (context is Activity && context.isDestroyed) return
        com.bumptech.glide.Glide.with(context)
                .load(bitmap)
                .transition(RequestOptions().crossFade())
                .apply(options)
                .into(view)
    }

    /**
     * Uses createCenterCropOptions, so the image is center-cropped, rounded with radius i and
     * margin i1 on the corners named by type, and never stored in the disk cache.
     */
    fun displayRoundedCorners(context: Context, url: String?, view: ImageView, i: Int, i1: Int, type: RoundedCornersTransformation.CornerType) {
        loadWithOptions(context, url, createCenterCropOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false,
                RoundedCornersTransformation(i, i1, type)), view)
    }

    /**
     * Requests a Drawable explicitly and sets no transition, so the image appears without the
     * cross-fade that loadWithOptions adds.
     */
    fun loadDrawable(context: Context, url: String?, options: CachedRequestOptions, view: ImageView) {
        if (context is Activity && context.isDestroyed) return
        com.bumptech.glide.Glide.with(context)
                .asDrawable()
                .load(url)
                .apply(options)
                .into(view)
    }

    /**
     * Bitmap counterpart of displayRoundedCorners, using the default placeholder as both
     * placeholder and error drawable.
     */
    fun displayBitmapRoundedCorners(context: Context, bitmap: Bitmap?, view: ImageView, i: Int, i1: Int, type: RoundedCornersTransformation.CornerType) {
        loadBitmapInto(context, bitmap, createCenterCropOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false,
                RoundedCornersTransformation(i, i1, type)), view)
    }

    /**
     * Disk caching is off, so each load fetches the source again. Glide keeps one Bitmap
     * transformation per request and each call sets it anew: with a transformation, the transforms
     * call replaces the earlier centerCrop and any circleCrop, running CenterCrop and then
     * transformation; with isCircle alone the result is a circle crop.
     */
    fun createCenterCropOptions(@DrawableRes placeholder: Int, @DrawableRes error: Int, isCircle: Boolean, transformation: ImageTransformation<Bitmap>?): CachedRequestOptions {
        val options = CachedRequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .error(error)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(CachePolicy.NONE)
        return options.apply {
            if (isCircle) circleCrop()
            if (transformation != null) transforms(CenterCropTransformation(), transformation)
        }
    }

    /**
     * Main builder behind most helpers; it sets no disk cache strategy, so Glide's default
     * applies. transforms runs CenterCrop and then transformation on the cropped bitmap: a 400×200
     * source in a 100×100 view is cropped to 100×100 before its corners are rounded. When isCircle
     * is also true, this chain replaces the circle crop.
     */
    fun createPriorityOptions(@DrawableRes placeholder: Int, @DrawableRes error: Int, isCircle: Boolean, transformation: ImageTransformation<Bitmap>?): CachedRequestOptions {
        val options = CachedRequestOptions()
                .placeholder(placeholder)
                .error(error)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .priority(Priority.NORMAL)
        return options.apply {
            if (isCircle) circleCrop()
            if (transformation != null) transforms(CenterCropTransformation(), transformation)
        }
    }

    /**
     * Same shape as createCenterCropOptions but starts from fitCenter, puts
     * FitCenterTransformation ahead of transformation and takes a disk cache strategy, ALL by
     * default.
     */
    fun createFitCenterOptions(@DrawableRes placeholder: Int, @DrawableRes error: Int, isCircle: Boolean, transformation: ImageTransformation<Bitmap>?, strategy: CachePolicy = CachePolicy.ALL): CachedRequestOptions {
        val options = CachedRequestOptions()
                .fitCenter()
                .placeholder(placeholder)
                .error(error)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(strategy)
        return options.apply {
            if (isCircle) circleCrop()
            if (transformation != null) transforms(FitCenterTransformation(), transformation)
        }
    }

    /**
     * i2 serves as both placeholder and error drawable, and all four corners are rounded with
     * radius i and margin i1.
     */
    fun displayRoundedWithPlaceholder(context: Context, url: String?, view: ImageView, i: Int, i1: Int, @DrawableRes i2: Int) {
        loadWithOptions(context, url, createPriorityOptions(i2, i2, false,
                RoundedCornersTransformation(i, i1, RoundedCornersTransformation.CornerType.ALL)), view)
    }

    fun loadDrawableRounded(context: Context, url: String?, view: ImageView, i: Int, i1: Int, type: RoundedCornersTransformation.CornerType) {
        loadDrawable(context, url, createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false,
                RoundedCornersTransformation(i, i1, type)), view)
    }

    /**
     * setCrossFadeEnabled(true) fades the previous drawable out while the new one fades in, so a
     * placeholder does not show through transparent parts of the result. When wt is non-null, it
     * gets Glide's success and failure callbacks before the view is updated.
     */
    fun displayWithListener(context: Context, url: String?, options: CachedRequestOptions, view: ImageView, wt: LoadListener<Drawable>?) {
        if (context is Activity && context.isDestroyed) return
        val switf = TransitionOptions.Builder().setCrossFadeEnabled(true).build()
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .transition(RequestOptions.withCrossFade(switf))
                .apply(options)
                .listener(wt)
                .into(view)
    }

    /**
     * Loads a drawable resource id through the full pipeline, so the transformations in options
     * apply to it, with Glide's default cross-fade.
     */
    fun loadResource(context: Context, i: Int, options: CachedRequestOptions, view: ImageView) {
        if (context is Activity && context.isDestroyed) return
        com.bumptech.glide.Glide.with(context)
                .load(i)
                .transition(RequestOptions().crossFade())
                .apply(options)
                .into(view)
    }

    /**
     * override(i2, i3) fixes the decode size at i2 by i3 pixels instead of the view's size, so the
     * center crop and the corner radius i work on that size; i4 and i5 are the placeholder and
     * error drawables.
     */
    fun displayResized(context: Context, url: String?, view: ImageView, i: Int, i1: Int, i2: Int, i3: Int, @DrawableRes i4: Int = R.mipmap.img_placeholder, @DrawableRes i5: Int = R.mipmap.img_placeholder) {
        val options = createPriorityOptions(i4, i5, false,
                RoundedCornersTransformation(i, i1, RoundedCornersTransformation.CornerType.ALL)).override(i2, i3)
        loadWithOptions(context, url, options, view)
    }

    /**
     * Here i and i1 are the placeholder and error drawables and i2 and i3 are radius and margin,
     * an order unlike the neighbouring helpers.
     */
    fun displayRoundedWithRadius(context: Context, url: String?, view: ImageView, i: Int, i1: Int, i2: Int, i3: Int, type: RoundedCornersTransformation.CornerType) {
        loadWithOptions(context, url, createPriorityOptions(i, i1, false,
                RoundedCornersTransformation(i2, i3, type)), view)
    }

    /**
     * File counterpart of displayWithListener, with the same cross-fade and listener handling.
     */
    fun displayFile(context: Context, file: File?, options: CachedRequestOptions, view: ImageView, wt: LoadListener<Drawable>?) {
        if (context is Activity && context.isDestroyed) return
        val switf = TransitionOptions.Builder().setCrossFadeEnabled(true).build()
        com.bumptech.glide.Glide.with(context)
                .load(file)
                .transition(RequestOptions.withCrossFade(switf))
                .apply(options)
                .listener(wt)
                .into(view)
    }

    /**
     * Passes CircleCrop as the transformation after CenterCrop, so the image is first cropped to
     * the view's shape and then cut to a circle.
     */
    fun displayCircleCrop(context: Context, url: String?, view: ImageView) {
        loadWithOptions(context, url, createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false,
                CircleCropTransformation()), view)
    }

    fun displayBitmapWithCorners(context: Context, bitmap: Bitmap?, view: ImageView, i: Int, i1: Int) {
        loadBitmapInto(context, bitmap, createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false,
                RoundedCornersTransformation(i, i1, RoundedCornersTransformation.CornerType.ALL)), view)
    }

    fun displayCornersWithPlaceholder(context: Context, url: String?, view: ImageView, i: Int, i1: Int, type: RoundedCornersTransformation.CornerType) {
        loadWithOptions(context, url, createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false,
                RoundedCornersTransformation(i, i1, type)), view)
    }

    /**
     * Builds fit-center options, so the whole image is scaled to fit before corners with radius i2
     * and margin i3 are rounded; i and i1 are the placeholder and error drawables.
     */
    fun displayCenterCropRounded(context: Context, url: String?, view: ImageView, @DrawableRes i: Int, @DrawableRes i1: Int, i2: Int, i3: Int, type: RoundedCornersTransformation.CornerType) {
        loadWithOptions(context, url, createFitCenterOptions(i, i1, false,
                RoundedCornersTransformation(i2, i3, type)), view)
    }

    // Downloads the image on an IO thread, then shows it; on failure the placeholder options are used.
    fun loadAsync(context: Context, url: String?, imageView: ImageView, radius: Int, margin: Int, @DrawableRes placeholder: Int = R.mipmap.img_placeholder, @DrawableRes error: Int = R.mipmap.img_placeholder): Disposable {
        // Disposing the returned Disposable stops delivery, so neither display call runs
        // afterwards; results are observed on the main thread because both callbacks start Glide
        // loads into the view.
        return Observable.create<File> { emitter -> downloadToFile(context, url, emitter) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { file -> displayCachedFile(error, context, url, imageView, file) },
                        { e -> displayPlaceholderOnError(placeholder, error, context, url, imageView, e) }
                )
    }

    /**
     * i2 is both placeholder and error drawable, i and i1 are radius and margin, and i3 by i4 sets
     * the decode size.
     */
    fun displayRoundedResized(context: Context, url: String?, view: ImageView, i: Int, i1: Int, type: RoundedCornersTransformation.CornerType, i2: Int, i3: Int, i4: Int) {
        val options = createPriorityOptions(i2, i2, false,
                RoundedCornersTransformation(i, i1, type)).override(i3, i4)
        loadWithOptions(context, url, options, view)
    }

    /**
     * Shared URL loader behind most helpers: after the destroyed-Activity check it loads url with
     * a 300 ms cross-fade, then applies options, which carry the placeholder, error drawable,
     * caching and transformations.
     */
    fun loadWithOptions(context: Context, url: String?, options: CachedRequestOptions, view: ImageView) {
        if (context is Activity && context.isDestroyed) return
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .transition(RequestOptions.withCrossFade(300))
                .apply(options)
                .into(view)
    }

    /**
     * fitCenter, centerCrop, transform and circleCrop each set the request's single Bitmap
     * transformation, so the last applicable call wins: circleCrop when isCircle is set, else
     * transformation when given, else fitCenter or centerCrop. For example, isFitCenter = true
     * with a blur transformation and isCircle = false leaves only the blur as the transformation.
     */
    fun createOptions(isFitCenter: Boolean = false, isCircle: Boolean = false, transformation: ImageTransformation<Bitmap>? = null, strategy: CachePolicy = CachePolicy.ALL): CachedRequestOptions {
        val options = CachedRequestOptions()
                .diskCacheStrategy(strategy)

        return options.apply {
            if (isFitCenter) fitCenter()
            else centerCrop()
            if (transformation != null) transform(transformation)
            if (isCircle) circleCrop()
        }
    }

    fun displayCenterCropRoundedWithPlaceholders(context: Context, url: String?, view: ImageView, i: Int, i1: Int, @DrawableRes i2: Int = R.mipmap.img_placeholder, @DrawableRes i3: Int = R.mipmap.img_placeholder) {
        loadWithOptions(context, url, createFitCenterOptions(i2, i3, false,
                RoundedCornersTransformation(i, i1, RoundedCornersTransformation.CornerType.ALL)), view)
    }

    fun displayResourceRoundedCorners(context: Context, i: Int, view: ImageView, i1: Int, i2: Int, type: RoundedCornersTransformation.CornerType) {
        loadResource(context, i, createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false,
                RoundedCornersTransformation(i1, i2, type)), view)
    }

    /**
     * url is treated as a local file path. When it is null, empty or names a missing file, nothing
     * is requested, so no placeholder or error drawable is shown and the view keeps whatever it
     * had.
     */
    fun loadFileIfExists(context: Context, url: String?, options: CachedRequestOptions, view: ImageView) {
        if (context is Activity && context.isDestroyed) return
        if (!TextUtils.isEmpty(url) && File(url).exists()) {
            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .transition(RequestOptions().crossFade())
                    .apply(options)
                    .into(view)
        }
    }

    /**
     * i is both placeholder and error drawable, i1 and i2 are radius and margin, and i3 by i4 is
     * the decode size.
     */
    fun displayRoundedSized(context: Context, url: String?, view: ImageView, i: Int, i1: Int, i2: Int, type: RoundedCornersTransformation.CornerType, i3: Int, i4: Int) {
        val options = createPriorityOptions(i, i, false,
                RoundedCornersTransformation(i1, i2, type)).override(i3, i4)
        loadWithOptions(context, url, options, view)
    }

    fun displayResourceCorners(context: Context, i: Int, view: ImageView, i1: Int, i2: Int) {
        loadResource(context, i, createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false,
                RoundedCornersTransformation(i1, i2, RoundedCornersTransformation.CornerType.ALL)), view)
    }

    /**
     * Builds the same request as displayResourceCorners.
     */
    fun displayResourceAllCorners(context: Context, i: Int, view: ImageView, i1: Int, i2: Int) {
        loadResource(context, i, createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false,
                RoundedCornersTransformation(i1, i2, RoundedCornersTransformation.CornerType.ALL)), view)
    }

    fun displayResourceRoundedWithPlaceholders(context: Context, i: Int, view: ImageView, i1: Int, i2: Int, @DrawableRes i3: Int = R.mipmap.img_placeholder, @DrawableRes i4: Int = R.mipmap.img_placeholder) {
        loadResource(context, i, createPriorityOptions(i3, i4, false,
                RoundedCornersTransformation(i1, i2, RoundedCornersTransformation.CornerType.ALL)), view)
    }

    /**
     * i is both placeholder and error drawable; the options come from createCenterCropOptions, so
     * nothing is disk-cached.
     */
    fun displayBitmapWithRadius(context: Context, bitmap: Bitmap?, view: ImageView, i: Int, i1: Int, i2: Int, type: RoundedCornersTransformation.CornerType) {
        loadBitmapInto(context, bitmap, createCenterCropOptions(i, i, false,
                RoundedCornersTransformation(i1, i2, type)), view)
    }

    /**
     * Uses the drawable already in view as the placeholder, so the old image stays visible until
     * the new one is ready, and dontAnimate makes the swap instant; skipMemoryCache(false) keeps
     * the memory cache in use.
     */
    fun loadWithCurrentPlaceholder(context: Context, url: String?, view: ImageView) {
        val options = CachedRequestOptions()
                .placeholder(view.drawable)
                .skipMemoryCache(false)
                .dontAnimate()
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .into(view)
    }

    fun displayRoundedResizedDefault(context: Context, url: String?, view: ImageView, i: Int, i1: Int, type: RoundedCornersTransformation.CornerType, i2: Int, i3: Int) {
        val options = createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false,
                RoundedCornersTransformation(i, i1, type)).override(i2, i3)
        loadWithOptions(context, url, options, view)
    }

    /**
     * isCircle is true, but a transformation is passed as well, so inside createPriorityOptions
     * the CenterCrop plus CircleBorderTransformation chain replaces the circle crop; f and i go to
     * CircleBorderTransformation unchanged.
     */
    fun displayCircleWithBorder(context: Context, url: String?, view: ImageView, f: Float, i: Int) {
        loadWithOptions(context, url, createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, true,
                CircleBorderTransformation(f, i)), view)
    }

    fun displayRoundedAllCorners(context: Context, url: String?, view: ImageView, i: Int, i1: Int) {
        loadWithOptions(context, url, createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false,
                RoundedCornersTransformation(i, i1, RoundedCornersTransformation.CornerType.ALL)), view)
    }

    fun displayResourceRoundedWithPlaceholder(context: Context, i: Int, view: ImageView, i1: Int, i2: Int, i3: Int, type: RoundedCornersTransformation.CornerType) {
        loadResource(context, i, createPriorityOptions(i1, i1, false,
                RoundedCornersTransformation(i2, i3, type)), view)
    }

    /**
     * Loads the launcher icon from the base module's resources; with no transformation passed,
     * createPriorityOptions keeps its circle crop.
     */
    fun displayLauncherIcon(context: Context, view: ImageView) {
        loadResource(context, com.quaronia.base.R.mipmap.ic_launcher, createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, true,
                null), view)
    }

    /**
     * Passes 0 as the placeholder resource, and i becomes the error drawable.
     */
    fun displayRoundedWithError(context: Context, url: String?, view: ImageView, i: Int, i1: Int, i2: Int, type: RoundedCornersTransformation.CornerType) {
        loadWithOptions(context, url, createPriorityOptions(0, i, false,
                RoundedCornersTransformation(i1, i2, type)), view)
    }

    /**
     * Uses createCustomOptions, so the corners are rounded without a CenterCrop step and the
     * source is disk-cached with strategy ALL.
     */
    fun displayRoundedCenterCrop(context: Context, url: String?, view: ImageView, i: Int, i1: Int, i2: Int, i3: Int, type: RoundedCornersTransformation.CornerType) {
        loadWithOptions(context, url, createCustomOptions(i, i1, false,
                RoundedCornersTransformation(i2, i3, type)), view)
    }

    /**
     * With a null transformation, createPriorityOptions adds no transform, so the bitmap is only
     * decoded and shown, with i as both placeholder and error drawable.
     */
    fun displayBitmapWithPlaceholder(context: Context, bitmap: Bitmap?, view: ImageView, @DrawableRes i: Int) {
        loadBitmapInto(context, bitmap, createPriorityOptions(i, i, false,
                null), view)
    }

    fun loadDrawableWithPlaceholder(context: Context, url: String?, view: ImageView, @DrawableRes i: Int) {
        loadDrawable(context, url, createPriorityOptions(i, i, false, null), view)
    }

    fun displayCenterCropWithPlaceholders(context: Context, url: String?, view: ImageView, @DrawableRes i: Int, @DrawableRes i1: Int) {
        loadWithOptions(context, url, createFitCenterOptions(i, i1, false, null), view)
    }

    /**
     * Listener variant built on createDefaultOptions, so the file is never disk-cached and gets
     * the saturation and colour-overlay transforms.
     */
    fun displayFileDefault(context: Context, file: File?, view: ImageView, wt: LoadListener<Drawable>?) {
        displayFile(context, file, createDefaultOptions(), view, wt)
    }

    fun displayWithPlaceholder(context: Context, url: String?, view: ImageView, @DrawableRes i: Int) {
        loadWithOptions(context, url, createPriorityOptions(i, i, false,
                null), view)
    }

    fun displayResource(context: Context, i: Int, view: ImageView) {
        loadResource(context, i, createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false,
                null), view)
    }

    /**
     * i and i1 are the placeholder and error drawables; i2 is the blur radius, applied after
     * CenterCrop.
     */
    fun displayWithTransform(context: Context, url: String?, view: ImageView, i: Int, i1: Int, i2: Int) {
        loadWithOptions(context, url, createPriorityOptions(i, i1, false,
                BlurTransformation(i2)), view)
    }

    fun displayResourceWithPlaceholder(context: Context, i: Int, view: ImageView, @DrawableRes i1: Int) {
        loadResource(context, i, createPriorityOptions(i1, i1, false,
                null), view)
    }

    /**
     * No transformation is passed, so the circleCrop from createPriorityOptions stays in effect.
     */
    fun displayCircle(context: Context, url: String?, view: ImageView) {
        loadWithOptions(context, url, createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, true,
                null), view)
    }

    fun displayBitmapCenterCrop(context: Context, bitmap: Bitmap?, view: ImageView, @DrawableRes i: Int) {
        loadBitmapInto(context, bitmap, createCenterCropOptions(i, i, false,
                null), view)
    }

    /**
     * The default createOptions center-crop with full disk caching, and only an existing local
     * path is loaded.
     */
    fun displayDefault(context: Context, url: String?, view: ImageView) {
        loadFileIfExists(context, url, createOptions(), view)
    }

    fun displayCircleWithPlaceholders(context: Context, url: String?, view: ImageView, @DrawableRes i: Int, @DrawableRes i1: Int) {
        loadWithOptions(context, url, createPriorityOptions(i, i1, true,
                null), view)
    }

    /**
     * Plain URL load with the default placeholder as both placeholder and error drawable, and no
     * transformation.
     */
    fun displayWithDefaultPlaceholder(context: Context, url: String?, view: ImageView) {
        loadWithOptions(context, url, createPriorityOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false,
                null), view)
    }
}
