/*
 * Wraps a unified interstitial ad from the SDK as a bid-capable ad source. onBidRequestSent builds
 * an SDK listener, creates the ad for the current Activity and starts a full-screen load. The
 * listener's callbacks then send price, readiness, impression, click, close and failure events
 * back into the inherited notify methods and the single inherited listener field. The SDK object
 * is kept in interstitialAD, which is null until a request has been sent, so showing, bid notices,
 * video options and destroy all check it first. Static helpers give the anonymous callbacks read
 * and write access to the adapter's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Relies on fields inherited from RewardVideoBidAdapter: context, adName, logTag, placementId,
 * positionId, muteMode, loaded, listener and winPriceCents. This class keeps only the SDK ad
 * object itself.
 */
public class GdtInterstitialVideoAd extends RewardVideoBidAdapter {

    /**
     * Only forwards every argument to the base adapter. No SDK object is created here, so
     * interstitialAD stays null until onBidRequestSent runs.
     */
    public GdtInterstitialVideoAd(Context context, AdPlatformSdk adRequest2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdConfig3 adConfig3, String adPlaceId) {
        super(context, adRequest2, positionConfigItem, adListener, adConfig3, adPlaceId);
    }

    /**
     * Holds the SDK ad for the current request. It is null before onBidRequestSent, and each
     * request replaces it with a new instance.
     */
    public UnifiedInterstitialAD interstitialAD;


    /**
     * Starts one load. It checks for an Activity, builds the callback listener, creates the SDK ad
     * with or without a position id, applies video options and then calls loadFullScreenAD. The
     * outcome arrives later and asynchronously, through onADReceive or onNoAD.
     */
    @Override
    public void onBidRequestSent() {
        long startTime = System.currentTimeMillis();
        // The SDK constructors below are given this Activity. Without one, the load is reported as
        // failed through both the plain and the message form, and the method returns before any
        // SDK object exists, so interstitialAD keeps its previous value.
        if (getActivity() == null) {
            final String errorMsg = StringDecoder.decode("", "");
            Logger3.log(logTag, errorMsg);
            notifyLoadFailed();
            notifyLoadFailedWithMessage(errorMsg);
            // The toast is shown only in debug builds, and it carries the ad name and the same
            // error text that was logged.
            if (AppBootstrap.getConfig().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("", "") + adName + " " + errorMsg, Toast.LENGTH_SHORT).show();
            }
            long endTime = System.currentTimeMillis();
            long methodDuration = endTime - startTime;
            if (methodDuration > 1715682202768L) {
                System.out.println(methodDuration + "");
            }
            return;
        }
        // The listener is built before the SDK object, because the constructor needs it. Its
        // callbacks reach this adapter through the static helpers, using
        // GdtInterstitialVideoAd.this.
        UnifiedInterstitialADListener gdtAdListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                final long startTime = System.currentTimeMillis();
                Logger3.log(null, StringDecoder.decode("", ""));
                // Reports the SDK's eCPM and eCPM level as this bid's price. The extra info is
                // applied next, before the ad is marked ready.
                notifyPrice(getInterstitialAD(GdtInterstitialVideoAd.this).getECPM(), getInterstitialAD(GdtInterstitialVideoAd.this).getECPMLevel());
                applyExtras(getInterstitialAD(GdtInterstitialVideoAd.this).getExtraInfo());
                // The ready flag is set before onAdLoaded fires, so a listener that checks loaded
                // inside that callback already sees true.
                setAdReady(GdtInterstitialVideoAd.this, true);
                // The null check and the call both read the same inherited listener field, through
                // helpers that differ only in name.
                if (getLoadedListener(GdtInterstitialVideoAd.this) != null) {
                    getLoadedCallback(GdtInterstitialVideoAd.this).onAdLoaded();
                }
                // The media listener is attached only after an ad has been received, so the video
                // callbacks below are registered only for a loaded ad.
                getInterstitialAD(GdtInterstitialVideoAd.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        final long startTime = System.currentTimeMillis();
                        Logger3.log(null, StringDecoder.decode("", ""));
                        final long methodDuration = System.currentTimeMillis() - startTime;
                        if (methodDuration > 1715682202768L) {
                            System.out.println(methodDuration + "");
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        final long startTime = System.currentTimeMillis();
                        Logger3.log(null, StringDecoder.decode("", ""));
                        final long methodDuration = System.currentTimeMillis() - startTime;
                        if (methodDuration > 1715682202768L) {
                            System.out.println(methodDuration + "");
                        }
                    }

                    @Override
                    public void onVideoReady(long l) {
                        final long startTime = System.currentTimeMillis();
                        Logger3.log(null,
                                StringDecoder.decode("", "") + l);
                        final long methodDuration = System.currentTimeMillis() - startTime;
                        if (methodDuration > 1715682202768L) {
                            System.out.println(methodDuration + "");
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        final long startTime = System.currentTimeMillis();
                        Logger3.log(null, StringDecoder.decode("", ""));
                        final long methodDuration = System.currentTimeMillis() - startTime;
                        if (methodDuration > 1715682202768L) {
                            System.out.println(methodDuration + "");
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        final long startTime = System.currentTimeMillis();
                        Logger3.log(null, StringDecoder.decode("", ""));
                        final long methodDuration = System.currentTimeMillis() - startTime;
                        if (methodDuration > 1715682202768L) {
                            System.out.println(methodDuration + "");
                        }
                    }

                    // Video completion is only logged and passed to the listener's onAdPreloaded,
                    // and only when a listener is set.
                    @Override
                    public void onVideoComplete() {
                        final long startTime = System.currentTimeMillis();
                        Logger3.log(null, StringDecoder.decode("", ""));
                        if (getVideoCompleteListener(GdtInterstitialVideoAd.this) != null) {
                            getVideoCompleteCallback(GdtInterstitialVideoAd.this).onAdPreloaded();
                        }
                        final long methodDuration = System.currentTimeMillis() - startTime;
                        if (methodDuration > 1715682202768L) {
                            System.out.println(methodDuration + "");
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        final long startTime = System.currentTimeMillis();
                        Logger3.log(null, StringDecoder.decode("", "") + (adError != null ? StringDecoder.decode("", "") + adError.getErrorMsg()
                                + StringDecoder.decode("", "") + adError.getErrorCode() : ""));
                        final long methodDuration = System.currentTimeMillis() - startTime;
                        if (methodDuration > 1715682202768L) {
                            System.out.println(methodDuration + "");
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        final long startTime = System.currentTimeMillis();
                        Logger3.log(null, StringDecoder.decode("", ""));
                        final long methodDuration = System.currentTimeMillis() - startTime;
                        if (methodDuration > 1715682202768L) {
                            System.out.println(methodDuration + "");
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        final long startTime = System.currentTimeMillis();
                        Logger3.log(null, StringDecoder.decode("", ""));
                        final long methodDuration = System.currentTimeMillis() - startTime;
                        if (methodDuration > 1715682202768L) {
                            System.out.println(methodDuration + "");
                        }
                    }
                });
                final long methodDuration = System.currentTimeMillis() - startTime;
                if (methodDuration > 1715682202768L) {
                    System.out.println(methodDuration + "");
                }
            }

            @Override
            public void onVideoCached() {
                final long startTime = System.currentTimeMillis();
                Logger3.log(null, StringDecoder.decode("", ""));
                final long methodDuration = System.currentTimeMillis() - startTime;
                if (methodDuration > 1715682202768L) {
                    System.out.println(methodDuration + "");
                }
            }

            // Handles the case where no ad is returned. It first sends a bid result with an empty
            // reason and a zero price, then logs the error and reports the load failure in both
            // its plain and message forms.
            @Override
            public void onNoAD(AdError adError) {
                final long startTime = System.currentTimeMillis();
                sendBidResult("", 0, 3);
                Logger3.log(null, StringDecoder.decode("", "") + adError.getErrorMsg());
                onNoAdFinish(GdtInterstitialVideoAd.this);
                // The message is the error code, then a decoded separator, then the error text.
                // For example, code 5004 produces "5004" followed by the separator and the SDK's
                // message.
                onNoAdWithMessage(GdtInterstitialVideoAd.this, adError.getErrorCode() + StringDecoder.decode("", "") + adError.getErrorMsg());
                final long methodDuration = System.currentTimeMillis() - startTime;
                if (methodDuration > 1715682202768L) {
                    System.out.println(methodDuration + "");
                }
            }

            @Override
            public void onADOpened() {
                final long startTime = System.currentTimeMillis();
                Logger3.log(null, StringDecoder.decode("", ""));
                final long methodDuration = System.currentTimeMillis() - startTime;
                if (methodDuration > 1715682202768L) {
                    System.out.println(methodDuration + "");
                }
            }

            // The impression is passed on as onAdImpressed, and only when a listener is set.
            @Override
            public void onADExposure() {
                final long startTime = System.currentTimeMillis();
                Logger3.log(null, StringDecoder.decode("", ""));
                if (getExposureListener(GdtInterstitialVideoAd.this) != null) {
                    getExposureCallback(GdtInterstitialVideoAd.this).onAdImpressed();
                }
                final long methodDuration = System.currentTimeMillis() - startTime;
                if (methodDuration > 1715682202768L) {
                    System.out.println(methodDuration + "");
                }
            }

            // The click is passed on as onAdClicked, and only when a listener is set.
            @Override
            public void onADClicked() {
                final long startTime = System.currentTimeMillis();
                Logger3.log(null, StringDecoder.decode("", ""));
                if (getClickListener(GdtInterstitialVideoAd.this) != null) {
                    getClickCallback(GdtInterstitialVideoAd.this).onAdClicked();
                }
                final long methodDuration = System.currentTimeMillis() - startTime;
                if (methodDuration > 1715682202768L) {
                    System.out.println(methodDuration + "");
                }
            }

            // Leaving the application, and the two render callbacks below, are received but not
            // passed on to any listener.
            @Override
            public void onADLeftApplication() {
                final long startTime = System.currentTimeMillis();
                final long methodDuration = System.currentTimeMillis() - startTime;
                if (methodDuration > 1715682202768L) {
                    System.out.println(methodDuration + "");
                }
            }

            // Closing fires two listener calls in a fixed order: onVideoComplete first, then
            // onAdClosed. Both are skipped together when no listener is set.
            @Override
            public void onADClosed() {
                final long startTime = System.currentTimeMillis();
                Logger3.log(null, StringDecoder.decode("", ""));
                if (getCloseListener(GdtInterstitialVideoAd.this) != null) {
                    getCloseCallback(GdtInterstitialVideoAd.this).onVideoComplete();
                    getCloseNotifier(GdtInterstitialVideoAd.this).onAdClosed();
                }
                final long methodDuration = System.currentTimeMillis() - startTime;
                if (methodDuration > 1715682202768L) {
                    System.out.println(methodDuration + "");
                }
            }

            @Override
            public void onRenderSuccess() {
                final long startTime = System.currentTimeMillis();
                final long methodDuration = System.currentTimeMillis() - startTime;
                if (methodDuration > 1715682202768L) {
                    System.out.println(methodDuration + "");
                }
            }

            @Override
            public void onRenderFail() {
                final long startTime = System.currentTimeMillis();
                final long methodDuration = System.currentTimeMillis() - startTime;
                if (methodDuration > 1715682202768L) {
                    System.out.println(methodDuration + "");
                }
            }
        };

        // TextUtils.isEmpty treats both null and "" as empty. Either one selects the
        // three-argument constructor. Any other positionId is passed as the fifth argument, with
        // null as the fourth.
        Activity activity = getActivity();
        if (TextUtils.isEmpty(positionId)) {
            interstitialAD = new UnifiedInterstitialAD(activity, placementId, gdtAdListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, placementId, gdtAdListener, null, positionId);
        }
        // This must come after the assignment above, because setVideoOption does nothing while
        // interstitialAD is null. It also runs before loadFullScreenAD, so the options are set
        // before the request starts.
        setVideoOption();
        interstitialAD.loadFullScreenAD();
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * Shows the loaded ad full screen on the Activity passed in. If no request has created the SDK
     * object, the call does nothing and no callback is fired.
     */
    @Override
    public void showAd(Activity activity) {
        final long startTime = System.currentTimeMillis();
        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * Logs the request id, placement, reason and price. It then sends the SDK a loss notification
     * with winPriceCents, the constant 1 and the reason. Nothing is sent before a request has
     * created the SDK object.
     */
    @Override
    public void notifyBidResult(String reason, int winPriceCents) {
        final long startTime = System.currentTimeMillis();
        if (interstitialAD != null) {
            Logger3.logInfo(logTag,
                    StringDecoder.decode("", "") + getRequestId()
                            + StringDecoder.decode("", "") + placementId
                            + StringDecoder.decode("", "") + reason
                            + StringDecoder.decode("", "") + winPriceCents
            );
            interstitialAD.sendLossNotification(winPriceCents, 1, reason);
        }
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * Sends the SDK a win notification carrying the inherited winPriceCents field, but only when
     * an SDK object exists.
     */
    @Override
    public void refreshAd() {
        final long startTime = System.currentTimeMillis();
        if (interstitialAD != null) {
            interstitialAD.sendWinNotification(winPriceCents);
        }
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * Tears down the base adapter first and then the SDK object. interstitialAD is not reset
     * afterwards.
     */
    @Override
    public void destroy() {
        final long startTime = System.currentTimeMillis();
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * Is public final, so subclasses cannot change how mute settings reach the SDK. Both the
     * autoplay flag and the detail-page flag get the same value.
     */
    public final void setVideoOption() {
        final long startTime = System.currentTimeMillis();
        // mute mode 0 leaves the SDK defaults; 1 mutes, anything else plays with sound
        if (interstitialAD != null && muteMode != 0) {
            boolean isMute = muteMode == 1;
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(isMute)
                    .setDetailPageMuted(isMute)
                    .build();
            interstitialAD.setVideoOption(videoOption);
        }
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * A static wrapper that lets the anonymous listener report a load failure on the given
     * adapter.
     */
    public static void onNoAdFinish(GdtInterstitialVideoAd ad) {
        final long startTime = System.currentTimeMillis();
        ad.notifyLoadFailed();
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * A static wrapper that reports a load failure carrying the message built in onNoAD.
     */
    public static void onNoAdWithMessage(GdtInterstitialVideoAd ad, String message) {
        final long startTime = System.currentTimeMillis();
        ad.notifyLoadFailedWithMessage(message);
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * Returns the adapter's SDK object as it is. The result is null if called before a request has
     * been sent.
     */
    public static UnifiedInterstitialAD getInterstitialAD(GdtInterstitialVideoAd ad) {
        final long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD interstitialAD = ad.interstitialAD;
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return interstitialAD;
    }

    /**
     * Writes the inherited loaded flag and returns the same value it was given.
     */
    public static boolean setAdReady(GdtInterstitialVideoAd ad, boolean adReady) {
        final long startTime = System.currentTimeMillis();
        ad.loaded = adReady;
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return adReady;
    }

    /**
     * This getter and every other listener getter below return the same inherited listener field.
     * The paired names add no separate state, so a check through one and a call through the other
     * see the same object.
     */
    public static AdListener getLoadedListener(GdtInterstitialVideoAd ad) {
        final long startTime = System.currentTimeMillis();
        AdListener listener = ad.listener;
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return listener;
    }

    public static AdListener getLoadedCallback(GdtInterstitialVideoAd ad) {
        final long startTime = System.currentTimeMillis();
        AdListener listener = ad.listener;
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return listener;
    }

    public static AdListener getVideoCompleteListener(GdtInterstitialVideoAd ad) {
        final long startTime = System.currentTimeMillis();
        AdListener listener = ad.listener;
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return listener;
    }

    public static AdListener getVideoCompleteCallback(GdtInterstitialVideoAd ad) {
        final long startTime = System.currentTimeMillis();
        AdListener listener = ad.listener;
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return listener;
    }

    public static AdListener getExposureListener(GdtInterstitialVideoAd ad) {
        final long startTime = System.currentTimeMillis();
        AdListener listener = ad.listener;
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return listener;
    }

    public static AdListener getExposureCallback(GdtInterstitialVideoAd ad) {
        final long startTime = System.currentTimeMillis();
        AdListener listener = ad.listener;
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return listener;
    }

    public static AdListener getClickListener(GdtInterstitialVideoAd ad) {
        final long startTime = System.currentTimeMillis();
        AdListener listener = ad.listener;
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return listener;
    }

    public static AdListener getClickCallback(GdtInterstitialVideoAd ad) {
        final long startTime = System.currentTimeMillis();
        AdListener listener = ad.listener;
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return listener;
    }

    public static AdListener getCloseListener(GdtInterstitialVideoAd ad) {
        final long startTime = System.currentTimeMillis();
        AdListener listener = ad.listener;
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return listener;
    }

    /**
     * Is used by onADClosed for the onVideoComplete call. It reads the same listener field as
     * getCloseListener.
     */
    public static AdListener getCloseCallback(GdtInterstitialVideoAd ad) {
        final long startTime = System.currentTimeMillis();
        AdListener listener = ad.listener;
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return listener;
    }

    /**
     * Is used by onADClosed for the onAdClosed call that follows onVideoComplete.
     */
    public static AdListener getCloseNotifier(GdtInterstitialVideoAd ad) {
        final long startTime = System.currentTimeMillis();
        AdListener listener = ad.listener;
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return listener;
    }

    /**
     * Returns the parsed ad JSON as the bid extra. Any Throwable raised by the parsing propagates
     * to the caller.
     */
    @Override
    public Object getBidExtra() throws Throwable {
        final long startTime = System.currentTimeMillis();
        JSONObject adJson = getAdJson();
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return adJson;
    }

    /**
     * Always reports the REWARD_VIDEO source type, whether or not an ad has loaded.
     */
    @Override
    public AdSourceType getAdSourceType() {
        final long startTime = System.currentTimeMillis();
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return AdSourceType.REWARD_VIDEO;

    }

    /**
     * Always returns true, with no dependence on the load state.
     */
    @Override
    public boolean isFillEnabled() {
        final long startTime = System.currentTimeMillis();
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return true;
    }

    /**
     * Always returns true, so this source reports itself as cacheable on every call.
     */
    @Override
    public boolean isCacheable() {
        final long startTime = System.currentTimeMillis();
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return true;
    }

    /**
     * Passes the current SDK object to parseResponse. Before any request has been sent, that
     * object is null.
     */
    public JSONObject getAdJson() throws Throwable {
        final long startTime = System.currentTimeMillis();
        JSONObject adJson = parseResponse(interstitialAD);
        final long methodDuration = System.currentTimeMillis() - startTime;
        if (methodDuration > 1715682202768L) {
            System.out.println(methodDuration + "");
        }
        return adJson;
    }


}
