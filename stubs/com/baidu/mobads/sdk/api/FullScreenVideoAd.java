// Stand-in for the Baidu ad SDK full-screen video (not served): load reports a plain ad at the price
// standin.StandInAds holds for the ad place id, or no fill. show has no activity, so it plays the ad out without
// a view: show, completion, close, on the main Looper.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;

import standin.StandInAds;

public class FullScreenVideoAd {
    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void playCompletion();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    private final String adPlaceId;
    private final FullScreenVideoAdListener listener;
    private String appSid;
    private RequestParameters params;
    private int price = StandInAds.NO_FILL;
    private boolean ready;
    private String winPrice;
    private String lossPrice;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    /** The surface-view flag only changes how the real SDK renders video; the plain ad has no video. */
    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this(context, adPlaceId, listener);
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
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
