/*
 * Holds one splash ad and its view in a process-wide instance between screens. setSplashInfo
 * stores them, isClickEyeSupported checks that both are present, and startClickEyeAnimation moves
 * the view into the next screen's container and shrinks it. The end of the animation takes the
 * view out of the layout but leaves the stored references in place until clearSplashData is
 * called.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏广告的点睛（开屏结束后缩成小窗）：保存开屏广告和它的视图，开屏页关闭后在下一个页面把它缩到角落。
 */
public class SplashClickEyeManager {

    /** 缩小动画的时长（毫秒） */
    public static final int ANIMATION_DURATION = 300;

    /**
     * Created eagerly when the class loads, so every caller shares the same stored ad and view.
     */
    private static final SplashClickEyeManager INSTANCE = new SplashClickEyeManager();

    private CSJSplashAd splashAd;
    private View splashView;

    /** 点睛动画的回调 */
    public interface AnimationCallback {
        void onAnimationStart(int duration);

        void onAnimationEnd();
    }

    public static SplashClickEyeManager getInstance() { return INSTANCE; }

    /** 记下开屏广告和它的视图，供开屏页关闭后的页面使用 */
    public void setSplashInfo(CSJSplashAd splashAd, View splashView) {
        this.splashAd = splashAd;
        this.splashView = splashView;
    }

    public CSJSplashAd getSplashAd() { return splashAd; }

    /** 有保存的开屏广告和视图时才能做点睛 */
    public boolean isClickEyeSupported() { return splashAd != null && splashView != null; }

    public void clearSplashData() {
        splashAd = null;
        splashView = null;
    }

    /**
     * 把开屏视图放进 content，缩到右下角的小窗，结束后回调 onAnimationEnd。
     * 返回放进去的视图（没有保存的视图时返回 null）。
     */
    public View startClickEyeAnimation(final ViewGroup content, final AnimationCallback callback) {
        // Read once into a local, so the end action works on the same view even if the field
        // changes before it runs.
        final View view = splashView;
        if (content == null || view == null) {
            return null;
        }
        // A view can have only one parent, so it is detached from its old layout before it is
        // added to the holder.
        ScreenHelper.removeFromParent(view);
        final FrameLayout holder = new FrameLayout(content.getContext());
        holder.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(holder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (callback != null) {
            callback.onAnimationStart(ANIMATION_DURATION);
        }
        // The pivot sits at the container's bottom-right corner, so scaling to 0.3 shrinks towards
        // that corner. A 1080x1920 container ends with a 324x576 box there. Width and height are 0
        // if the container has not been laid out yet.
        holder.setPivotX(content.getWidth());
        holder.setPivotY(content.getHeight());
        // These view changes and the animation need the UI thread, so this method must be called
        // there.
        holder.animate().scaleX(0.3f).scaleY(0.3f).setDuration(ANIMATION_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Detaches the view and removes the holder, which leaves content as it was before
                // the call.
                ScreenHelper.removeFromParent(view);
                content.removeView(holder);
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }
        }).start();
        return holder;
    }
}
