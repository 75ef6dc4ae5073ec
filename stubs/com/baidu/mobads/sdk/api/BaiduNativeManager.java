// Stand-in for the Baidu ad SDK feed/express loader (not served): each load reports, on the main Looper, one
// plain ad at the price standin.StandInAds holds for the ad place id, or no fill through onNoAd.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.StandInAds;

/**
 * Neither load call uses the request parameters, app sid or video-caching flag; each load calls
 * exactly one listener method once, and onNativeFail and the video and landing-page callbacks are
 * never called.
 */
public class BaiduNativeManager {
    public static final int NO_AD = -1;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int errorCode, String message);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int errorCode, String message);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final Context context;
    private final String adPlaceId;
    private String appSid;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this(context, adPlaceId, false);
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideoOnlyWifi) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void loadFeedAd(RequestParameters params, final FeedAdListener listener) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                int price = StandInAds.fill(adPlaceId);
                if (price == StandInAds.NO_FILL) {
                    listener.onNoAd(NO_AD, "no fill");
                    return;
                }
                listener.onNativeLoad(Collections.<NativeResponse>singletonList(new XAdNativeResponse(price)));
            }
        });
    }

    public void loadExpressAd(RequestParameters params, final ExpressAdListener listener) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                int price = StandInAds.fill(adPlaceId);
                if (price == StandInAds.NO_FILL) {
                    listener.onNoAd(NO_AD, "no fill");
                    return;
                }
                listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, price)));
            }
        });
    }
}
