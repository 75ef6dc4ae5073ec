// Stand-in for the ad SDK's splash ad: a plain ad view shown for a few seconds (see KsAdSDK).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends PlainAd {
    /** How long the splash stays before it ends by itself. */
    static final long SHOW_MILLIS = 3000L;

    KsSplashScreenAd(KsScene scene, int ecpm) {
        super(scene, ecpm);
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        final boolean[] ended = {false};
        View view = KsAdSDK.plainAdView(context, v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        return attachReporting(view, () -> {
            if (listener == null) {
                return;
            }
            listener.onAdShowStart();
            KsAdSDK.postDelayed(() -> {
                if (!ended[0]) {
                    ended[0] = true;
                    listener.onAdShowEnd();
                }
            }, SHOW_MILLIS);
        });
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
