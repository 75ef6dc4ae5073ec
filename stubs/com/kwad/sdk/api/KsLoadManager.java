// Stand-in for the ad SDK's load manager (see KsAdSDK): each request is answered on the main thread, with
// scene.getAdNum() plain ads or with ERROR_NO_FILL, through the listener passed.
package com.kwad.sdk.api;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    KsLoadManager() {
    }

    /** The token an app sends to its bidding server: the scene's placement and ad count, Base64 JSON. */
    public String getBidRequestToken(KsScene scene) {
        if (scene == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("posId", scene.getPosId());
            json.put("adNum", scene.getAdNum());
            json.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            return null;
        }
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        KsAdSDK.post(() -> {
            if (!KsAdSDK.isFill()) {
                listener.onError(KsAdSDK.ERROR_NO_FILL, KsAdSDK.NO_FILL_MESSAGE);
                return;
            }
            List<KsDrawAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) {
                ads.add(new KsDrawAd(scene, KsAdSDK.getEcpm()));
            }
            listener.onDrawAdLoad(ads);
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        KsAdSDK.post(() -> {
            if (!KsAdSDK.isFill()) {
                listener.onError(KsAdSDK.ERROR_NO_FILL, KsAdSDK.NO_FILL_MESSAGE);
                return;
            }
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) {
                ads.add(new KsFeedAd(scene, KsAdSDK.getEcpm()));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        KsAdSDK.post(() -> {
            if (!KsAdSDK.isFill()) {
                listener.onError(KsAdSDK.ERROR_NO_FILL, KsAdSDK.NO_FILL_MESSAGE);
                return;
            }
            List<KsFullScreenVideoAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) {
                ads.add(new KsFullScreenVideoAd(scene, KsAdSDK.getEcpm()));
            }
            // Both result callbacks fire back to back with no video download in between, whereas
            // in the SDK the load callback comes only after the video is cached.
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        KsAdSDK.post(() -> {
            if (!KsAdSDK.isFill()) {
                listener.onError(KsAdSDK.ERROR_NO_FILL, KsAdSDK.NO_FILL_MESSAGE);
                return;
            }
            List<KsRewardVideoAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) {
                ads.add(new KsRewardVideoAd(scene, KsAdSDK.getEcpm()));
            }
            // The same back-to-back pair as for full-screen video: nothing is cached before
            // onRewardVideoAdLoad is called.
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        KsAdSDK.post(() -> {
            if (!KsAdSDK.isFill()) {
                listener.onError(KsAdSDK.ERROR_NO_FILL, KsAdSDK.NO_FILL_MESSAGE);
                return;
            }
            List<KsInterstitialAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) {
                ads.add(new KsInterstitialAd(scene, KsAdSDK.getEcpm()));
            }
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        KsAdSDK.post(() -> {
            if (!KsAdSDK.isFill()) {
                listener.onError(KsAdSDK.ERROR_NO_FILL, KsAdSDK.NO_FILL_MESSAGE);
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene, KsAdSDK.getEcpm()));
        });
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
