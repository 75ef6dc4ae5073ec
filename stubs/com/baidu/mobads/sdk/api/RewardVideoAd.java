// Stand-in for the Baidu ad SDK rewarded video (not served): load reports a plain ad at the price
// standin.StandInAds holds for the ad place id, or no fill. show has no activity, so it plays the ad out without
// a view: show, completion, reward verified, close, on the main Looper.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;

import standin.StandInAds;

/**
 * setDownloadAppConfirmPolicy and the useSurfaceView flag are ignored, and biddingSuccess and
 * biddingFail only store the price, unlike the SDK, which applies the policy and the rendering
 * choice and reports the auction result to its server.
 */
public class RewardVideoAd {
    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onRewardVerify(boolean rewardVerify);

        void playCompletion();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private String appSid;
    private String userId;
    private String extraInfo;
    private RequestParameters params;
    private int price = StandInAds.NO_FILL;
    private boolean ready;
    private String winPrice;
    private String lossPrice;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this(context, adPlaceId, listener, false);
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setRequestParameters(RequestParameters params) {
        this.params = params;
    }

    public void load() {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                int p = StandInAds.fill(adPlaceId);
                if (p == StandInAds.NO_FILL) {
                    listener.onAdFailed("no fill");
                    return;
                }
                price = p;
                ready = true;
                listener.onAdLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.playCompletion();
                listener.onRewardVerify(true);
                listener.onAdClose(1f);
            }
        });
    }

    public String getECPMLevel() {
        return price < 0 ? "" : String.valueOf(price);
    }

    public void biddingSuccess(String secondPrice) {
        winPrice = secondPrice;
    }

    public void biddingFail(String winPrice, HashMap<String, Object> params) {
        lossPrice = winPrice;
    }
}
