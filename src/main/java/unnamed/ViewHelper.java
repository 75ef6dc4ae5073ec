/*
 * Helpers for ad views. attachWithClose adds a close button to the container that already holds
 * the ad, and bindOnDetach runs a callback when the ad view leaves its window. The exposure
 * methods take a view and return at once.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ViewHelper {

    public static void trackExposure(View arg0) { }
    public static void untrackExposure(View arg0) { }

    /**
     * 已放进容器的广告视图加一个关闭按钮：点关闭从容器移除广告和按钮并执行 onClose。
     */
    public static void attachWithClose(final ViewGroup container, final View adView, final Runnable onClose) {
        // Without a container or an ad view, nothing is added and onClose never runs.
        if (container == null || adView == null) {
            return;
        }
        // The button is a plain TextView showing the multiplication sign.
        final TextView close = new TextView(container.getContext());
        close.setText("\u00d7");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes both the ad and the button, so the container keeps no stray close
                // button.
                container.removeView(adView);
                container.removeView(close);
                if (onClose != null) {
                    onClose.run();
                }
            }
        });
        // In a FrameLayout the button sits in the top end corner over the ad. Other containers
        // append it with their default layout params.
        if (container instanceof FrameLayout) {
            container.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        } else {
            container.addView(close);
        }
    }

    /**
     * 广告视图从窗口移除（页面关闭、容器清空）时执行 onDetach。
     */
    public static void bindOnDetach(ViewGroup container, View adView, final Runnable onDetach) {
        // The container argument is not used; only the ad view's attach state matters.
        if (adView == null) {
            return;
        }
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The listener removes itself first, so onDetach runs at most once even if the
                // view is attached and detached again.
                v.removeOnAttachStateChangeListener(this);
                if (onDetach != null) {
                    onDetach.run();
                }
            }
        });
    }
}
