// Stand-in for the Pangle (CSJ) splash ad (not served): a plain ad view that reports show, click and, after
// standin.StandInAds.SPLASH_MILLIS, close (type 2, count-down over). No click-eye: it never reports ready-to-show.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAds;

/**
 * setDownloadListener drops its listener, unlike the SDK, which reports app download progress to
 * it; showSplashClickEyeView moves the full splash view into the container instead of building a
 * smaller one.
 */
public class CSJSplashAd {
    public static final int CLOSE_COUNTDOWN_OVER = 2;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    private final Context context;
    private final int price;
    private View splashView;
    private SplashAdListener splashAdListener;
    private SplashClickEyeListener clickEyeListener;
    private boolean shown;
    private boolean closed;

    CSJSplashAd(Context context, int price) {
        this.context = context;
        this.price = price;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("price", price);
        return map;
    }

    /** A plain ad opens a landing page; it downloads nothing. */
    public int getInteractionType() {
        return 2;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.splashAdListener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = StandInAds.plainView(context, price);
            splashView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (splashAdListener != null) {
                        splashAdListener.onSplashAdClick(CSJSplashAd.this);
                    }
                }
            });
        }
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        if (shown || container == null) {
            return;
        }
        shown = true;
        final View view = getSplashView();
        StandInAds.remove(view);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        StandInAds.setShowing(view);
        StandInAds.onFirstAttach(view, new Runnable() {
            @Override
            public void run() {
                if (splashAdListener != null) {
                    splashAdListener.onSplashAdShow(CSJSplashAd.this);
                }
            }
        });
        StandInAds.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (closed) {
                    return;
                }
                closed = true;
                StandInAds.remove(view);
                if (splashAdListener != null) {
                    splashAdListener.onSplashAdClose(CSJSplashAd.this, CLOSE_COUNTDOWN_OVER);
                }
            }
        }, StandInAds.SPLASH_MILLIS);
    }

    /** Puts the plain ad view into the given container (the small view after the splash). */
    public void showSplashClickEyeView(ViewGroup container) {
        if (container == null) {
            return;
        }
        View view = getSplashView();
        StandInAds.remove(view);
        container.addView(view);
    }
}
