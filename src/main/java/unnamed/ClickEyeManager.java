/*
 * Process-wide singleton holding the state of the splash ad's shrink-to-corner window. show
 * records the ad and its views and clears ready, and setReady marks the window as ready.
 * showWithCallback puts the view into a container and scales it to 30% toward the bottom-right
 * corner. dismiss resets every field.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏点睛（开屏结束后缩成小窗）的状态：开屏展示时记下广告和视图，
 * 平台通知可以展示后把视图缩到容器里，小窗关闭时清掉。
 */
public class ClickEyeManager {

    /** 缩小动画的时长（毫秒） */
    public static final int ANIMATION_DURATION = 300;
    /** 展示失败的原因：没有可用的视图或容器 */
    public static final int FAIL_NO_VIEW = 1;

    private static final ClickEyeManager INSTANCE = new ClickEyeManager();

    private CSJSplashAd splashAd;
    private View clickEyeView;
    private View decorView;
    private boolean ready;
    private boolean showing;

    /** 点睛展示的回调 */
    public interface Callback {
        void onShow();

        void onFail(int reason);
    }

    public static ClickEyeManager getInstance() { return INSTANCE; }

    /** 开屏广告展示时记下广告、要缩小的视图和页面的根视图 */
    public void show(CSJSplashAd splashAd, View clickEyeView, View decorView) {
        this.splashAd = splashAd;
        this.clickEyeView = clickEyeView;
        this.decorView = decorView;
        // A newly recorded splash starts as not ready until setReady(true) arrives.
        this.ready = false;
    }

    /** 平台通知点睛可以展示 */
    public void setReady(boolean ready) { this.ready = ready; }

    public boolean isReady() { return ready; }

    public boolean isShowing() { return showing; }

    public CSJSplashAd getSplashAd() { return splashAd; }

    /** 把视图缩到容器的右下角，动画结束后回调 onShow；没有视图或容器时回调 onFail */
    public void showWithCallback(final View view, final ViewGroup container, final Callback callback) {
        if (view == null || container == null) {
            if (callback != null) {
                callback.onFail(FAIL_NO_VIEW);
            }
            return;
        }
        // showing is set before the animation starts and stays true until dismiss.
        showing = true;
        // A view can have only one parent, so it is detached from any other parent first. A view
        // already in the container stays where it is.
        if (view.getParent() != container) {
            ScreenHelper.removeFromParent(view);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // With the view filling the container, this pivot is the view's bottom-right corner, so
        // scaling to 0.3 shrinks it toward that corner.
        view.setPivotX(container.getWidth());
        view.setPivotY(container.getHeight());
        view.animate().scaleX(0.3f).scaleY(0.3f).setDuration(ANIMATION_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onShow();
                }
            }
        }).start();
    }

    /** 点睛结束（小窗交给平台或已关闭），清掉记下的广告和视图 */
    public void dismiss() {
        showing = false;
        ready = false;
        splashAd = null;
        clickEyeView = null;
        decorView = null;
    }
}
