// Stand-in for the Baidu ad SDK splash (not served): load reports a plain ad at the price standin.StandInAds
// holds for the ad place id, or no fill; show puts the plain ad over the activity, reports present, and
// dismisses it after standin.StandInAds.SPLASH_MILLIS.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

import standin.StandInAds;

/**
 * The RequestParameters passed to the constructor are dropped here, and biddingSuccess and
 * biddingFail only store the price, unlike the SDK, which sends the parameters with the request
 * and reports the auction result to its server.
 */
public class SplashAd {
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private String appSid;
    private int price = StandInAds.NO_FILL;
    private boolean ready;
    private boolean destroyed;
    private View view;
    private String winPrice;
    private String lossPrice;

    public SplashAd(Context context, String adPlaceId, RequestParameters params, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void load() {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                int p = StandInAds.fill(adPlaceId);
                if (p == StandInAds.NO_FILL) {
                    listener.onAdFailed("no fill");
                    return;
                }
                price = p;
                ready = true;
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public void show(Activity activity) {
        if (!ready || destroyed || activity == null) {
            return;
        }
        ready = false;
        view = StandInAds.showFullScreen(activity, price, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdPresent();
            }
        });
        StandInAds.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                StandInAds.remove(view);
                listener.onAdDismissed();
            }
        }, StandInAds.SPLASH_MILLIS);
    }

    public void destroy() {
        destroyed = true;
        StandInAds.remove(view);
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
