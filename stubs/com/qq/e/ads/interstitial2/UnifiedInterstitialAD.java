// Stand-in for the Tencent GDT interstitial ad (not served): loadFullScreenAD reports a plain ad at the price
// standin.StandInAds holds for the position id, or no fill; showFullScreenAD puts the plain ad over the activity
// and a click on it closes it (video complete, then closed).
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import standin.StandInAds;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> params, String token) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * The option is ignored in this stub, unlike the SDK, which applies it to the video.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void loadFullScreenAD() {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                int p = StandInAds.fill(posId);
                if (p == StandInAds.NO_FILL) {
                    listener.onNoAD(new AdError(AdError.NO_AD, "no ad"));
                    return;
                }
                price = p;
                loaded = true;
                listener.onADReceive();
                // The stub reports cached and rendered at once, with no video or template behind
                // them.
                listener.onVideoCached();
                listener.onRenderSuccess();
            }
        });
    }

    public void showFullScreenAD(Activity activity) {
        if (!loaded || shown || destroyed || activity == null) {
            return;
        }
        shown = true;
        StandInAds.showFullScreen(activity, price, new Runnable() {
            @Override
            public void run() {
                if (mediaListener != null) {
                    mediaListener.onVideoComplete();
                }
                listener.onADClosed();
            }
        });
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                listener.onADOpened();
                listener.onADExposure();
                if (mediaListener != null) {
                    mediaListener.onVideoStart();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
