/*
 * Places an ad into a container view and sizes the container, or the ad's view, to match the ad's
 * aspect ratio. bindView takes one of two paths. If the ad has its own view, it adds that view and
 * hands it to adjustImageLayout or adjustMediaLayout, chosen by videoMode; both resize from a
 * global-layout listener. Otherwise it adds an ImageView, loads the first image URL through
 * ImageLoader, and on completion posts applyBitmap, which sets the container height from the
 * bitmap ratio and imageStyle. A failed load goes through requestLoad, which loadCount limits to a
 * single extra attempt. Those listeners read imageStyle and videoMode only when they fire, so set
 * them before layout happens.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 图片广告样式渲染处理器类。
 * 该类负责将广告的图片或视频视图添加到容器中，并根据图片和/或视频的宽高比动态调整容器或视图的大小。
 * 支持加载网络图片，加载失败时重试一次。
 */
public class ImageBannerRender extends BaseImageRender {
    /**
     * Same value as the initial imageStyle below; the layout code compares imageStyle against the
     * literal 1.
     */
    public static final int DEFAULT_IMAGE_STYLE = 1;
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Receives the added view. Its width drives every height calculation, and its LayoutParams
     * height is overwritten, so it needs LayoutParams before any resize runs.
     */
    public ViewGroup container;
    /**
     * Set by bindView to the first URL of the ad; loadImage reads it again for the retry, and a
     * null or empty value means no request is made.
     */
    public String imageUrl;
    public boolean circle;
    public boolean customCorner;
    /**
     * -1 means no uniform radius. createImageView uses it only when it is above 0 and circle is
     * false.
     */
    public int cornerRadius;
    /**
     * The per-corner radii apply only when customCorner is true, circle is false and cornerRadius
     * is not positive; the five-radius constructor sets up exactly that case.
     */
    public int cornerTopLeft;
    public int cornerBottomRight;
    public int cornerTopRight;
    public int cornerBottomLeft;
    /**
     * With value 1, adjustImageLayout keeps the real ratio of landscape views and forces portrait
     * views to 16:9, and applyBitmap caps tall bitmaps at the 16:9 height.
     */
    @ImageStyle
    public int imageStyle = 1;
    /**
     * 0 selects adjustImageLayout and 1 selects adjustMediaLayout; any other value leaves the ad
     * view at its own size.
     */
    @VideoMode
    public int videoMode = 0;
    /**
     * Keeps applyBitmap from registering more than one layout-change listener; it is never reset.
     */
    public boolean layoutListenerAdded;
    /**
     * Counts requestLoad calls: the first one loads and later ones only log. The initial load in
     * bindView does not go through requestLoad and is not counted.
     */
    public int loadCount;
    /**
     * 保证容器布局变化后只重新应用一次 Bitmap。
     */
    public final AtomicInteger pendingLayoutCount = new AtomicInteger(0);

    /**
     * 构造函数。
     *
     * @param container 广告图片/视频将要显示的容器 ViewGroup。
     */
    public ImageBannerRender(ViewGroup container) {
        // Chains to circle false and radius -1, so createImageView builds a plain ImageView.
        this(container, false);
    }

    /**
     * 构造函数。
     *
     * @param container 广告图片/视频将要显示的容器 ViewGroup。
     * @param circle    是否将图片显示为圆形。
     */
    public ImageBannerRender(ViewGroup container, boolean circle) {
        // -1 disables the uniform radius, leaving only the circle choice.
        this(container, circle, -1);
    }

    /**
     * 构造函数。
     *
     * @param container 广告图片/视频将要显示的容器 ViewGroup。
     * @param cusCorner 自定义圆角半径（像素）。
     */
    public ImageBannerRender(ViewGroup container, int cusCorner) {
        // Any positive value makes createImageView build a RoundImageView with this one radius for
        // all corners.
        this(container, false, cusCorner);
    }

    /**
     * 构造函数。
     *
     * @param container 广告图片/视频将要显示的容器 ViewGroup。
     * @param circle    是否将图片显示为圆形。
     * @param cusCorner 自定义圆角半径（像素）。
     */
    public ImageBannerRender(ViewGroup container, boolean circle, int cusCorner) {
        this.container = container;
        this.circle = circle;
        cornerRadius = cusCorner;
        // customCorner keeps its default false, so the per-corner radii are not used for instances
        // built here.
        loadCount = 0;
    }

    /**
     * 构造函数。
     *
     * @param container   广告图片/视频将要显示的容器 ViewGroup。
     * @param topLeft     左上角圆角半径
     * @param topRight    右上角圆角半径
     * @param bottomLeft  左下角圆角半径
     * @param bottomRight 右下角圆角半径
     */
    public ImageBannerRender(ViewGroup container, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        this.container = container;
        this.circle = false;
        customCorner = true;
        // -1 skips the uniform-radius branch in createImageView so that the per-corner branch is
        // reached.
        cornerRadius = -1;
        cornerTopLeft = topLeft;
        cornerBottomRight = bottomRight;
        cornerTopRight = topRight;
        cornerBottomLeft = bottomLeft;
        loadCount = 0;
    }

    /**
     * 调整普通图片样式的布局。
     * 使用 ViewTreeObserver 监听视图树的全局布局变化，在布局完成后按比例调整容器高度。
     *
     * @param view 需要调整布局的图片或视频视图。
     */
    public void adjustImageLayout(View view) {
        long startTime = System.currentTimeMillis();
        final View targetView = view;
        // The listener stays registered through layout passes that leave the view at zero width or
        // height. After the first measured pass it removes itself, so the resize runs once.
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                // 尚未测量（宽或高为 0）时保留监听，等下一次布局
                if (targetView.getWidth() == 0 || targetView.getHeight() == 0) {
                    return;
                }
                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 1. 获取图片或视频的实际宽高
                int realWidth = targetView.getWidth();
                int realHeight = targetView.getHeight();

                // Ratio of width to height; the check above guarantees the height is not zero.
                double realScale = (double) realWidth / (double) realHeight;

                // 判断图片样式是否为 1
                boolean isMainstream = (getImageStyle(ImageBannerRender.this) == 1);

                // 2. 确定图片或视频的比例（宽/高）
                double scale = realScale;
                // Example with a container 1080 wide. Style 1 with a 1920x1080 view keeps 1.777…
                // and gives height 607. Style 1 with a 1080x1920 view is forced to 16:9 and also
                // gives 607. Any other style with a landscape view uses 0.5625 and gives 1920. Any
                // other style with a portrait view keeps its real ratio.
                if (realHeight < realWidth) {
                    // 横屏：样式不为 1 时按9:16计算，否则使用实际比例
                    if (!isMainstream) {
                        scale = 0.5625;
                    }
                } else if (isMainstream) {
                    // 竖屏且样式为 1：按16:9计算
                    scale = 1.7777777910232544;
                }

                // 3. 获取容器宽度和高度
                int width = container.getWidth();
                int height = container.getHeight();

                // 根据比例计算新的高度
                int newHeight = (int) (width / scale);

                // 4. 打印日志
                SdkLog.d(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + realWidth + StringDecoder.decode("", "") + realHeight);
                SdkLog.d(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + width + StringDecoder.decode("", "") + height);

                // 5. 如果新的高度与当前高度不同，则调整容器高度
                if (newHeight != height) {
                    SdkLog.d(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + height + StringDecoder.decode("", "") + newHeight);
                    container.getLayoutParams().height = newHeight;
                    container.requestLayout();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715682195692L) {
                    System.out.println(endTime - startTime + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195692L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 创建 ImageView 实例。
     * 根据 circle、cornerRadius 和 customCorner 等参数，创建 ImageView 或
     * RoundImageView。
     *
     * @return 创建的 ImageView 实例。
     */
    public ImageView createImageView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView;
        // Precedence runs circle, then a positive uniform radius, then per-corner radii, then a
        // plain ImageView; every variant uses the container's context.
        if (circle) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setAutoCircle(true);
        } else if (cornerRadius > 0) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setCusCorner(cornerRadius);
        } else if (customCorner) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setCusCorner(cornerTopLeft, cornerBottomRight, cornerTopRight,
                    cornerBottomLeft);
        } else {
            imageView = new ImageView(container.getContext());
        }

        // 默认都是居中裁剪
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195692L) {
            System.out.println(endTime - startTime + "");
        }
        return imageView;
    }

    @Override
    public void bindView(BaseAdView<?> adView) {
        long startTime = System.currentTimeMillis();
        // With no container or no ad, nothing is added and no load starts.
        if (container == null || adView == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682195692L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        // 有广告视图时直接添加并按视频模式调整布局，否则加载第一张图片
        View adViewLayout = adView.getAdView();
        // A null ad view selects the image path; otherwise the ad's own view is shown and resized.
        if (adViewLayout == null) {
            List<String> imageUrls = adView.getImageUrls();
            // With no image URLs the container stays empty.
            if (imageUrls == null || imageUrls.size() == 0) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715682195692L) {
                    System.out.println(endTime - startTime + "");
                }
                return;
            }
            // Created before the listener so the listener can capture it for applyBitmap.
            final ImageView imageView = createImageView();

            // 加载图片
            imageUrl = imageUrls.get(0);
            SdkLog.d(TAG, StringDecoder.decode("", "") + imageUrl);

            // 创建图片加载监听器
            ImageLoadListener listener = new ImageLoadListener() {

                /**
                 * 图片加载失败回调，通过 requestLoad 重试。
                 */
                @Override
                public void onLoadFailed(String imageUri, View view, FailReason failReason) {
                    long startTime = System.currentTimeMillis();
                    // Goes through requestLoad. The first failure raises loadCount to 1 and loads
                    // again; a second failure raises it to 2 and only logs, so there is one retry
                    // at most.
                    dispatchLoad(ImageBannerRender.this, this);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1715682195692L) {
                        System.out.println(endTime - startTime + "");
                    }
                }

                /**
                 * 图片加载完成回调。
                 *
                 * @param imageUri
                 * 加载的图片 URI
                 * @param view
                 * 目标 View
                 * @param loadedImage
                 * 加载完成的 Bitmap
                 */
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    long startTime = System.currentTimeMillis();
                    SdkLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // 通过容器的 post 执行 applyBitmap
                    container.post(() -> showBitmap(loadedImage, imageView));
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1715682195692L) {
                        System.out.println(endTime - startTime + "");
                    }
                }

                /**
                 * 显示 Bitmap 到指定的 ImageView。
                 *
                 * @param loadedImage
                 * 要显示的 Bitmap
                 * @param targetView
                 * 目标 ImageView
                 */
                private void showBitmap(Bitmap loadedImage, ImageView targetView) {
                    long startTime = System.currentTimeMillis();
                    applyBitmap(loadedImage, targetView);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1715682195692L) {
                        System.out.println(endTime - startTime + "");
                    }
                }
            };

            // 异步加载图片
            loadImage(listener);
            // 添加到容器
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            ViewExposureTracker.track(adViewLayout);
            container.addView(adViewLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Read once here. Any mode other than 0 or 1 adds the view without resizing it.
            int videoMode = this.videoMode;
            if (videoMode == 0) {
                adjustImageLayout(adViewLayout);
            } else if (videoMode == 1) {
                adjustMediaLayout(adViewLayout);
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195692L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 调整媒体视图的布局。
     * 在媒体视图宽高有效后，按比例调整媒体视图的宽高；竖屏媒体按16:9计算并设置背景色。
     *
     * @param view 需要调整布局的媒体视图。
     */
    public void adjustMediaLayout(View view) {
        long startTime = System.currentTimeMillis();
        final View targetView = view;
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                // For a MediaViewLayout the inner view returned by getMediaViewLayout is measured
                // and resized. The listener and the background color stay on the outer view.
                View finalView = targetView;
                if (targetView instanceof MediaViewLayout) {
                    finalView = ((MediaViewLayout) targetView).getMediaViewLayout();
                }
                // 1. 获取图片或视频的实际宽高
                int realWidth = finalView.getWidth();
                int realHeight = finalView.getHeight();
                // Zero size keeps the listener registered until a later layout pass produces a
                // measured size.
                if (realWidth == 0 || realHeight == 0) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1715682195692L) {
                        System.out.println(endTime - startTime + "");
                    }
                    return;
                }

                double realScale = (double) realWidth / (double) realHeight;

                // 2. 确定图片或视频的比例（宽/高）
                boolean isPortrait;
                double scale;
                // Unlike adjustImageLayout, imageStyle plays no part here: landscape keeps its
                // real ratio and portrait always uses 16:9.
                if (realHeight < realWidth) {
                    // 横屏：直接使用实际比例
                    isPortrait = false;
                    scale = realScale;
                } else {
                    // 竖屏：按16:9计算
                    scale = 1.7777777910232544;
                    isPortrait = true;
                }

                // 3. 获取容器宽度和高度
                int width = container.getWidth();
                int height = container.getHeight();

                // 根据比例计算新的高度和宽度
                int newHeight = (int) (width / scale);
                // The media keeps its own ratio at the new height. Example with a container 1080
                // wide and 720x1280 media: newHeight is 607 and viewWidth is 341. With 1280x720
                // media: newHeight is 607 and viewWidth is 1079 after truncation.
                int viewWidth = (int) (newHeight * realScale);

                // 4. 打印日志
                SdkLog.d(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + realWidth + StringDecoder.decode("", "") + realHeight);
                SdkLog.d(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + width + StringDecoder.decode("", "") + height);

                // 5. 如果新的宽高与容器宽高不同，则调整媒体视图宽高
                if (newHeight != height || viewWidth != width) {
                    SdkLog.d(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + height + StringDecoder.decode("", "") + newHeight);

                    finalView.getLayoutParams().height = newHeight;
                    // A width of 0 keeps whatever width the inner view already had.
                    if (viewWidth != 0) {
                        finalView.getLayoutParams().width = viewWidth;
                    }

                    if (isPortrait) {
                        // Only portrait media, narrowed below the container width, gets a
                        // background color on the outer view.
                        targetView.setBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
                    }
                    container.requestLayout();
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715682195692L) {
                    System.out.println(endTime - startTime + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195692L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 设置图片样式。
     *
     * @param imageStyle
     * 图片样式常量，参考 {@link ImageStyle}。
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        long startTime = System.currentTimeMillis();
        this.imageStyle = imageStyle;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195692L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 设置视频的显示模式。
     *
     * @param videoMode
     * 视频模式常量，参考 {@link VideoMode}。
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long startTime = System.currentTimeMillis();
        this.videoMode = videoMode;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195692L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 异步加载图片。
     * 使用 ImageLoader 加载图片，并通过监听器回调加载结果。
     */
    public final void loadImage(ImageLoadingCallback listener) {
        long startTime = System.currentTimeMillis();
        // 加载图片
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadImage(imageUrl, DisplayImageOptions.createSimple(), listener);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195692L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 按图片宽高比调整容器高度并显示图片。
     * 容器宽度为 0 时，等待 ImageView 布局变化后再应用一次。
     *
     * @param bitmap
     * 要显示的图片。
     * @param target
     * 用于显示图片的 ImageView。
     */
    public void applyBitmap(Bitmap bitmap, final ImageView target) {
        long startTime = System.currentTimeMillis();
        SdkLog.d(TAG, StringDecoder.decode("", ""));

        // 获取图片的宽度和高度，用于布局计算
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();

        int width = container.getWidth();

        // Width 0 means the container has not been laid out yet. The height is left alone and a
        // one-time listener on the ImageView reapplies the bitmap later; the bitmap is still set
        // below in the meantime.
        if (width == 0) {
            if (!layoutListenerAdded) {
                SdkLog.d(TAG, StringDecoder.decode("", ""));
                layoutListenerAdded = true;

                // 添加布局监听器
                target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                            int oldRight, int oldBottom) {
                        long startTime = System.currentTimeMillis();
                        SdkLog.d(StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") + left
                                + StringDecoder.decode("", "") + top + StringDecoder.decode("", "") + right
                                + StringDecoder.decode("", "") + bottom);

                        // Removed first so that this callback handles only one layout change.
                        target.removeOnLayoutChangeListener(this); // 移除监听器
                        // Only the caller that sees 0 re-enters. If the container is still 0 wide
                        // then, layoutListenerAdded is already true, so no new listener is added.
                        if (getPendingLayoutCount(ImageBannerRender.this).getAndIncrement() == 0) {
                            applyBitmap(bitmap, target);
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1715682195692L) {
                            System.out.println(endTime - startTime + "");
                        }
                    }
                });
            }
        } else {
            // 按16:9计算的默认高度
            int defaultHeight = (int) (width / 1.7777778F);
            int newHeight;

            double scale = (double) bmpWidth / (double) bmpHeight;
            // Style 1 with a ratio of 0.8 or less (800x1000 gives exactly 0.8) keeps the 16:9
            // height and CENTER_CROP. Any other case uses the exact ratio: 1000x500 gives 2.0, so
            // 1080 / 2.0 = 540, drawn with FIT_XY.
            if (imageStyle == 1 && scale <= 0.8) {
                SdkLog.d(TAG, StringDecoder.decode("", "") + defaultHeight);
                newHeight = defaultHeight;
            } else {
                newHeight = (int) (width / scale);

                // 使用 FIT_XY 填充
                target.setScaleType(ImageView.ScaleType.FIT_XY);
                SdkLog.d(TAG, StringDecoder.decode("", "") + newHeight);
            }

            SdkLog.d(TAG, StringDecoder.decode("", "") + bmpWidth
                    + StringDecoder.decode("", "") + bmpHeight
                    + StringDecoder.decode("", "") + width
                    + StringDecoder.decode("", "") + newHeight);

            // 应用新计算的高度到容器布局
            container.getLayoutParams().height = newHeight;

            // 新高度与默认高度不同时更新布局
            if (defaultHeight != newHeight) {
                SdkLog.d(TAG, StringDecoder.decode("", "") + defaultHeight
                        + StringDecoder.decode("", "") + newHeight);
                // 使容器的布局更新
                container.requestLayout();
            }
        }

        // 将 Bitmap 设置到 ImageView 中
        target.setImageBitmap(bitmap);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195692L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Returns the instance's shared counter itself, so getAndIncrement on the result changes that
     * instance's state.
     */
    public static AtomicInteger getPendingLayoutCount(ImageBannerRender w) {
        long startTime = System.currentTimeMillis();
        AtomicInteger atomicInteger = w.pendingLayoutCount;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195692L) {
            System.out.println(endTime - startTime + "");
        }
        return atomicInteger;
    }

    /**
     * Lets the anonymous load listener reach requestLoad on the enclosing instance.
     */
    public static void dispatchLoad(ImageBannerRender w, ImageLoadListener listener) {
        long startTime = System.currentTimeMillis();
        w.requestLoad(listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195692L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Reads the field when called, so a setImageStyle call made before a layout listener fires
     * takes effect.
     */
    public static int getImageStyle(ImageBannerRender w) {
        long startTime = System.currentTimeMillis();
        int imageStyle = w.imageStyle;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195692L) {
            System.out.println(endTime - startTime + "");
        }
        return imageStyle;
    }

    /**
     * 请求加载图片，只允许加载一次。
     */
    public final void requestLoad(ImageLoadListener listener) {
        long startTime = System.currentTimeMillis();
        // Incremented before the check, so only the first call passes. Because it is never reset,
        // each instance gets exactly one load through this method.
        loadCount++;
        String tag = TAG;
        SdkLog.d(tag, StringDecoder.decode("", "") + loadCount);
        if (loadCount > 1) {
            SdkLog.w(tag, StringDecoder.decode("", ""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682195692L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        SdkLog.d(tag, StringDecoder.decode("", ""));
        loadImage(listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195692L) {
            System.out.println(endTime - startTime + "");
        }
    }
}
