// Stand-in for the ad SDK's reward video ad: the plain ad over the whole activity; watching it to the end earns
// the reward (see KsAdSDK, PlainAd).
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Shows the ad once as the plain full-screen page and relays its events to the listener; this stub
 * ignores the config passed to showRewardVideoAd, which the SDK's ad uses for landscape and sound.
 */
public class KsRewardVideoAd extends PlainAd {
    private RewardAdInteractionListener listener;
    private boolean shown;

    KsRewardVideoAd(KsScene scene, int ecpm) {
        super(scene, ecpm);
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (!isAdEnable()) {
            return;
        }
        shown = true;
        final long start = System.currentTimeMillis();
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
                    listener.onRewardVerify();
                    listener.onVideoPlayEnd();
                }
            }

            @Override
            public void onDismiss(boolean completed) {
                if (listener == null) {
                    return;
                }
                if (!completed) {
                    listener.onVideoSkipToEnd(System.currentTimeMillis() - start);
                }
                listener.onPageDismiss();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }
}
