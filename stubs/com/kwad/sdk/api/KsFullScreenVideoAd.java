// Stand-in for the ad SDK's full-screen video ad: the plain ad over the whole activity (see KsAdSDK, PlainAd).
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd extends PlainAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    KsFullScreenVideoAd(KsScene scene, int ecpm) {
        super(scene, ecpm);
    }

    /** An ad can be shown once. */
    public boolean isAdEnable() {
        return !shown;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The config is ignored here, while the SDK reads playback options such as screen orientation
     * from it.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (!isAdEnable()) {
            return;
        }
        shown = true;
        showPage(activity, new PageEvents() {
            @Override
            public void onShow() {
                if (listener != null) {
                    listener.onVideoPlayStart();
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onPlayEnd() {
                if (listener != null) {
                    listener.onVideoPlayEnd();
                }
            }

            @Override
            public void onDismiss(boolean completed) {
                if (listener == null) {
                    return;
                }
                if (!completed) {
                    listener.onSkippedVideo();
                }
                listener.onPageDismiss();
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        default void onAdClicked() {
        }

        default void onPageDismiss() {
        }

        default void onVideoPlayError(int code, int extra) {
        }

        default void onVideoPlayEnd() {
        }

        default void onVideoPlayStart() {
        }

        default void onSkippedVideo() {
        }
    }
}
