// Stand-in for the Pangle (CSJ) ad loader (not served): each load reports, on the main Looper, a plain ad at
// the price standin.StandInAds holds for the slot's code id, or no fill (error 20001) through the same listener.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.StandInAds;

public class TTAdNative {
    public static final int ERROR_NOT_READY = 4000;
    public static final int ERROR_NO_AD = 20001;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The price for the slot, or NO_FILL; not ready counts as an error the caller gets. */
    private static int price(AdSlot slot) {
        return slot == null ? StandInAds.NO_FILL : StandInAds.fill(slot.getCodeId());
    }

    /**
     * The timeout is ignored here, unlike the SDK, which fails the splash load once it runs out.
     */
    public void loadSplashAd(final AdSlot slot, final CSJSplashAdListener listener, int timeout) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (!TTAdSdk.isSdkReady()) {
                    listener.onSplashLoadFail(new CSJAdError(ERROR_NOT_READY, "sdk not ready"));
                    return;
                }
                int price = price(slot);
                if (price == StandInAds.NO_FILL) {
                    listener.onSplashLoadFail(new CSJAdError(ERROR_NO_AD, "no ad"));
                    return;
                }
                listener.onSplashLoadSuccess();
                listener.onSplashRenderSuccess(new CSJSplashAd(context, price));
            }
        });
    }

    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (!TTAdSdk.isSdkReady()) {
                    listener.onError(ERROR_NOT_READY, "sdk not ready");
                    return;
                }
                int price = price(slot);
                if (price == StandInAds.NO_FILL) {
                    listener.onError(ERROR_NO_AD, "no ad");
                    return;
                }
                // Exactly one ad is returned whatever AdSlot.getAdCount holds, unlike the SDK,
                // which can return several.
                listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(context, price)));
            }
        });
    }

    public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (!TTAdSdk.isSdkReady()) {
                    listener.onError(ERROR_NOT_READY, "sdk not ready");
                    return;
                }
                int price = price(slot);
                if (price == StandInAds.NO_FILL) {
                    listener.onError(ERROR_NO_AD, "no ad");
                    return;
                }
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(price);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (!TTAdSdk.isSdkReady()) {
                    listener.onError(ERROR_NOT_READY, "sdk not ready");
                    return;
                }
                int price = price(slot);
                if (price == StandInAds.NO_FILL) {
                    listener.onError(ERROR_NO_AD, "no ad");
                    return;
                }
                TTRewardVideoAd ad = new TTRewardVideoAd(price);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
