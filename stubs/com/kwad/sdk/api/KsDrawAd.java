// Stand-in for the ad SDK's draw (full-height feed) ad: a plain ad view (see KsAdSDK).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd extends PlainAd {
    private AdInteractionListener listener;
    private View view;

    KsDrawAd(KsScene scene, int ecpm) {
        super(scene, ecpm);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (view == null) {
            view = attachReporting(KsAdSDK.plainAdView(context, v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }), () -> {
                if (listener != null) {
                    listener.onAdShow();
                    // Play start is sent together with the show, and no later play event ever
                    // follows, unlike the SDK's video draw ads.
                    listener.onVideoPlayStart();
                }
            });
        }
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
