// Stand-in for the Pangle (CSJ) rewarded video ad (not served): show puts a plain full-screen ad over the
// activity and reports show; a click on it ends it (video complete, reward verified and arrived, then close).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAds;

public class TTRewardVideoAd {
    /** How long a loaded ad stays valid. */
    public static final long VALID_MILLIS = 60 * 60 * 1000L;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final int price;
    private final long expiration;
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd(int price) {
        this.price = price;
        this.expiration = System.currentTimeMillis() + VALID_MILLIS;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("price", price);
        return map;
    }

    public long getExpirationTimestamp() {
        return expiration;
    }

    /**
     * The listener is dropped in this stub, while the real SDK reports download progress and
     * installs of app-download ads to it.
     */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown || activity == null) {
            return;
        }
        shown = true;
        StandInAds.showFullScreen(activity, price, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVideoComplete();
                    // The reward amount is always 0 and its name always empty here, while the real
                    // SDK reports the reward set for the placement.
                    listener.onRewardVerify(true, 0, "", 0, "");
                    listener.onRewardArrived(true, 0, new Bundle());
                    listener.onAdClose();
                }
            }
        });
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
    }
}
