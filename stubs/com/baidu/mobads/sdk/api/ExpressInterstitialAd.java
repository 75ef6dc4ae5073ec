// Stand-in for the Baidu ad SDK interstitial (not served): load reports a plain ad at the price
// standin.StandInAds holds for the ad place id, or no fill; show puts the plain ad over the activity and a click
// on it closes it.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import standin.StandInAds;

/**
 * load stores the filled price and sets ready, and show clears ready, so each load allows at most
 * one show; onADExposed is posted after the ad is put up, and onAdClose comes from its close
 * callback.
 */
public class ExpressInterstitialAd {
    private final String adPlaceId;
    private String appSid;
    private ExpressInterstitialListener listener;
    private RequestParameters params;
    private int price = StandInAds.NO_FILL;
    private boolean ready;
    private String winPrice;
    private String lossPrice;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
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
                    if (listener != null) {
                        listener.onNoAd(BaiduNativeManager.NO_AD, "no fill");
                    }
                    return;
                }
                price = p;
                ready = true;
                if (listener != null) {
                    listener.onADLoaded();
                    listener.onAdCacheSuccess();
                    listener.onVideoDownloadSuccess();
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready || activity == null) {
            return;
        }
        ready = false;
        StandInAds.showFullScreen(activity, price, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onADExposed();
                }
            }
        });
    }

    public String getECPMLevel() {
        return price < 0 ? "" : String.valueOf(price);
    }

    /**
     * Only stores the price, where the SDK reports the bidding result to its server.
     */
    public void biddingSuccess(String secondPrice) {
        winPrice = secondPrice;
    }

    public void biddingFail(String winPrice, HashMap<String, Object> params) {
        lossPrice = winPrice;
    }
}
