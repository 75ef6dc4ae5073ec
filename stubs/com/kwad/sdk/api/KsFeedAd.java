// Stand-in for the ad SDK's feed ad: a plain ad view for a list (see KsAdSDK).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd extends PlainAd {
    private AdInteractionListener listener;
    private boolean videoSoundEnable = true;
    private View view;

    KsFeedAd(KsScene scene, int ecpm) {
        super(scene, ecpm);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoSoundEnable(boolean enable) {
        // The flag is stored but nothing here reads it, while the SDK applies it to the feed ad's
        // video sound.
        this.videoSoundEnable = enable;
    }

    public View getFeedView(Context context) {
        if (view == null) {
            view = attachReporting(KsAdSDK.plainAdView(context, v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }), () -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
        }
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
