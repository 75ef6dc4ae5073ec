/*
 * Wraps one full-screen video placement of the Pangle (穿山甲) ad SDK for a bidding flow inherited
 * from BaseBiddingAd. onBidRequestSent builds an AdSlot with buildAdSlot5 and asks the SDK to load
 * it. The SDK's load callback stores the returned ad and an interaction listener in the two public
 * fields, and show later reads both of them. Each SDK event is logged and forwarded to the shared
 * AdListener and, for show and completion, to VideoAdShowStats. The many static one-field
 * accessors exist so the anonymous callbacks read instance state through the outer object.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 穿山甲全屏视频广告
 */
public class FullScreenVideoAd2 extends BaseBiddingAd {
    /**
     * Loaded SDK ad, null until onFullScreenVideoAdLoad runs; show and buildExtraJson both read
     * it, so calling them before a successful load sees null.
     */
    public TTFullScreenVideoAd ad;

    /**
     * Interaction callbacks created once per successful load and re-attached in show, so the same
     * listener object serves every display of the current ad.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener adListener;

    /**
     * All arguments go straight to BaseBiddingAd; application, listener, adTracker, tag, codeId,
     * placementId and bidAdm used below are inherited fields, not set here.
     */
    public FullScreenVideoAd2(Context application, AdPlatformSdk request, PositionConfigBean.PositionConfigItem position, AdListener listener, AdTracker tracker, String tag) {
        super(application, request, position, listener, tracker, tag);
    }

    @Override
    public void show(Activity activity) {
        long vz = System.currentTimeMillis();
        //activity是当前展示广告的activity
        TTFullScreenVideoAd ad = this.ad;
        // Without a loaded ad or an activity the call does nothing and reports nothing, so show
        // before a load or after a failed load is silently ignored.
        if (ad != null && activity != null) {
            // A new AdDownloadListener bound to this wrapper replaces the one attached at load
            // time before each display.
            ad.setDownloadListener(new AdDownloadListener(this));
            // Re-attaches the listener stored at load; the field is read directly here, unlike the
            // accessor used in the callbacks.
            this.ad.setFullScreenVideoAdInteractionListener(adListener);
            // Display uses the fixed GAME_GIFT_BONUS scene with a null custom scene string,
            // whatever the placement config says.
            this.ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
    }

    @Override
    public void onBidRequestSent() {
        long obj = System.currentTimeMillis();
        // The same slot builder also feeds getBidRequestId, so the token request and the load
        // request carry identical parameters.
        AdSlot slot = this.buildAdSlot5();
        // Loading is asynchronous: this method returns at once, and exactly one of onError or
        // onFullScreenVideoAdLoad reports the outcome later.
        createAdNative2().loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long vz = System.currentTimeMillis();
                // Log line joins the callback object's own toString, the placement id, the code
                // id, the SDK error code and message, separated by decoded pieces.
                Logger2.logError(FullScreenVideoAd2.tagOnError(FullScreenVideoAd2.this), this.toString() + StringDecoder.decode("", "")
                        + FullScreenVideoAd2.placementIdOnError(FullScreenVideoAd2.this) + StringDecoder.decode("", "") + FullScreenVideoAd2.codeIdOnError(FullScreenVideoAd2.this)
                        + StringDecoder.decode("", "") + code
                        + StringDecoder.decode("", "") + message);
                // Marks the failure on the base class before notifying, so listeners reacting to
                // the notice already see the failed state.
                FullScreenVideoAd2.markLoadFailedOnError(FullScreenVideoAd2.this);
                // The failure description is the numeric code and the SDK message joined by a
                // decoded separator, for example code 40001 followed by its message text.
                FullScreenVideoAd2.notifyLoadFailedOnError(FullScreenVideoAd2.this, code + StringDecoder.decode("", "") + message);
                Long v = System.currentTimeMillis() - vz;
                if (v > 1715682202112l) {
                    System.out.println(v + "");
                }
            }

            // Success path: store the ad, apply its extras, wire download and interaction
            // listeners, then tell the app listener the ad is loaded; the notice comes last so the
            // ad is fully wired when the app reacts.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long vz = System.currentTimeMillis();
                Logger2.logInfo(FullScreenVideoAd2.tagOnLoad(FullScreenVideoAd2.this), this.toString()
                        + StringDecoder.decode("", "")
                        + FullScreenVideoAd2.placementIdOnLoad(FullScreenVideoAd2.this) + StringDecoder.decode("", "") + FullScreenVideoAd2.codeIdOnLoad(FullScreenVideoAd2.this));
                // Overwrites any ad from an earlier load of this wrapper.
                FullScreenVideoAd2.setAd(FullScreenVideoAd2.this, ad);
                // Media extra info from the fresh ad goes to the base class's handleExtras right
                // after storing it, before any listener is told.
                FullScreenVideoAd2.this.handleExtras(FullScreenVideoAd2.getAd(FullScreenVideoAd2.this).getMediaExtraInfo());
                FullScreenVideoAd2.getAd(FullScreenVideoAd2.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAd2.this));
                // Each load builds a fresh listener; every callback inside looks up listener, tag,
                // tracker and application through accessors at event time, so values changed on
                // the wrapper after loading are still seen.
                FullScreenVideoAd2.setAdListener(FullScreenVideoAd2.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long vz = System.currentTimeMillis();
                        Logger2.logInfo(FullScreenVideoAd2.tagOnShow(FullScreenVideoAd2.this), StringDecoder.decode("", "")
                                + FullScreenVideoAd2.placementIdOnShow(FullScreenVideoAd2.this) + StringDecoder.decode("", "") + FullScreenVideoAd2.codeIdOnShow(FullScreenVideoAd2.this));
                        // The app listener is optional; a null listener only skips the forward,
                        // while the log and stats below still run.
                        if (FullScreenVideoAd2.listenerOnShowCheck(FullScreenVideoAd2.this) != null) {
                            FullScreenVideoAd2.listenerOnShow(FullScreenVideoAd2.this).onAdImpressed();
                        }
                        // Show stats are keyed by the tracker's track id, or by an empty string
                        // when no tracker was given.
                        VideoAdShowStats.getInstance(FullScreenVideoAd2.applicationOnShow(FullScreenVideoAd2.this)).recordShow(FullScreenVideoAd2.trackerOnShowCheck(FullScreenVideoAd2.this) != null ? FullScreenVideoAd2.trackerOnShow(FullScreenVideoAd2.this).getTrackId() : "");
                        Long v = System.currentTimeMillis() - vz;
                        if (v > 1715682202112l) {
                            System.out.println(v + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long vz = System.currentTimeMillis();
                        Logger2.logInfo(FullScreenVideoAd2.tagOnClick(FullScreenVideoAd2.this), StringDecoder.decode("", ""));
                        // Bar clicks are the only click event forwarded; they reach the app
                        // listener as onAdClicked.
                        if (FullScreenVideoAd2.listenerOnClickCheck(FullScreenVideoAd2.this) != null) {
                            FullScreenVideoAd2.listenerOnClick(FullScreenVideoAd2.this).onAdClicked();
                        }
                        Long v = System.currentTimeMillis() - vz;
                        if (v > 1715682202112l) {
                            System.out.println(v + "");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long vz = System.currentTimeMillis();
                        Logger2.logInfo(FullScreenVideoAd2.tagOnClose(FullScreenVideoAd2.this), StringDecoder.decode("", ""));
                        // On close the app listener first gets onVideoComplete and then
                        // onAdClosed, in that order, every time the ad closes.
                        if (FullScreenVideoAd2.listenerOnCloseCheck(FullScreenVideoAd2.this) != null) {
                            FullScreenVideoAd2.listenerOnCloseVideo(FullScreenVideoAd2.this).onVideoComplete();
                            FullScreenVideoAd2.listenerOnCloseAd(FullScreenVideoAd2.this).onAdClosed();
                        }
                        Long v = System.currentTimeMillis() - vz;
                        if (v > 1715682202112l) {
                            System.out.println(v + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long vz = System.currentTimeMillis();
                        Logger2.logInfo(FullScreenVideoAd2.tagOnComplete(FullScreenVideoAd2.this), StringDecoder.decode("", ""));
                        if (FullScreenVideoAd2.listenerOnCompleteCheck(FullScreenVideoAd2.this) != null) {
                            // The SDK's video-complete event reaches the app listener as
                            // onAdPreloaded, not as onVideoComplete.
                            FullScreenVideoAd2.listenerOnComplete(FullScreenVideoAd2.this).onAdPreloaded();
                        }
                        // Completion is recorded in the stats even when no app listener is set.
                        VideoAdShowStats.getInstance(FullScreenVideoAd2.applicationOnComplete(FullScreenVideoAd2.this)).recordVideoComplete();
                        Long v = System.currentTimeMillis() - vz;
                        if (v > 1715682202112l) {
                            System.out.println(v + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long vz = System.currentTimeMillis();
                        Logger2.logInfo(FullScreenVideoAd2.tagOnSkip(FullScreenVideoAd2.this), StringDecoder.decode("", ""));
                        if (FullScreenVideoAd2.listenerOnSkipCheck(FullScreenVideoAd2.this) != null) {
                            // Skips pass through under the same name.
                            FullScreenVideoAd2.listenerOnSkip(FullScreenVideoAd2.this).onSkippedVideo();
                        }
                        Long v = System.currentTimeMillis() - vz;
                        if (v > 1715682202112l) {
                            System.out.println(v + "");
                        }
                    }
                });
                // The interaction listener is attached immediately after it is stored, so events
                // from a display started from outside show still reach it.
                FullScreenVideoAd2.getAd(FullScreenVideoAd2.this).setFullScreenVideoAdInteractionListener(FullScreenVideoAd2.getAdListener(FullScreenVideoAd2.this));
                // Loaded is signalled only after extras, download listener and interaction
                // listener are all in place.
                if (FullScreenVideoAd2.listenerOnLoadCheck(FullScreenVideoAd2.this) != null) {
                    FullScreenVideoAd2.listenerOnLoad(FullScreenVideoAd2.this).onAdLoaded();
                }
                Long v = System.currentTimeMillis() - vz;
                if (v > 1715682202112l) {
                    System.out.println(v + "");
                }
            }

            // The no-argument cache callback only logs; it changes no state and notifies nobody.
            @Override
            public void onFullScreenVideoCached() {
                long vz = System.currentTimeMillis();
                Logger2.logInfo(FullScreenVideoAd2.tagOnCached(FullScreenVideoAd2.this), this.toString()
                        + StringDecoder.decode("", ""));
                Long v = System.currentTimeMillis() - vz;
                if (v > 1715682202112l) {
                    System.out.println(v + "");
                }
            }

            // The cache overload that receives the ad does no work besides the timing block;
            // readiness is reported from onFullScreenVideoAdLoad instead.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long vz = System.currentTimeMillis();
                Long v = System.currentTimeMillis() - vz;
                if (v > 1715682202112l) {
                    System.out.println(v + "");
                }
            }
        });
        Long v = System.currentTimeMillis() - obj;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
    }

    /**
     * 建立广告请求参数
     * @return AdSlot返回
     */
    public final AdSlot buildAdSlot5() {
        long vz = System.currentTimeMillis();
        //创建广告请求参数AdSlot
        AdSlot.Builder builder = new AdSlot.Builder()
                //必填参数：该次请求广告的type唯一标识
                .setCodeId(codeId)
                //必填参数：请求的广告容器的大小
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);

        // An ad markup from a won bid, when present, turns the request into a load of that exact
        // bid; with null or empty bidAdm a plain request for codeId is made.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // The base class may add further settings to the builder before it is built, so they apply
        // to both loads and token requests.
        applyPrimeConfig(builder);
        // Builds a new AdSlot on each call; nothing is cached between calls.
        AdSlot result = builder.build();
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    @Override
    public String getBidRequestId() {
        long obj = System.currentTimeMillis();
        // The bidding token comes from the SDK's ad manager for a freshly built slot, so it
        // reflects the current codeId and bidAdm.
        String result = TTAdSdk.getAdManager().getBiddingToken(this.buildAdSlot5(), true, 8);
        Long v = System.currentTimeMillis() - obj;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    /**
     * The static accessors below each read or write a single field of the given wrapper and do
     * nothing more; duplicates such as the Check and plain variants return the same field.
     */
    public static Application applicationOnComplete(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        Application result = obj.application;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static String tagOnSkip(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.tag;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    /**
     * Delegates to the inherited markLoadFailed.
     */
    public static void markLoadFailedOnError(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        obj.markLoadFailed();
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
    }

    /**
     * Used for the null check in onSkippedVideo; listenerOnSkip then reads the same field again.
     */
    public static AdListener listenerOnSkipCheck(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdListener result = obj.listener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static AdListener listenerOnSkip(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdListener result = obj.listener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static AdListener listenerOnLoadCheck(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdListener result = obj.listener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static AdListener listenerOnLoad(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdListener result = obj.listener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static String tagOnCached(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.tag;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    /**
     * Delegates to the inherited notifyLoadFailed with the text built in onError.
     */
    public static void notifyLoadFailedOnError(FullScreenVideoAd2 obj, String desc) {
        long vz = System.currentTimeMillis();
        obj.notifyLoadFailed(desc);
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
    }

    public static String tagOnLoad(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.tag;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static String placementIdOnLoad(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.placementId;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static String codeIdOnLoad(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.codeId;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    /**
     * Returns the current ad, which may be null before a load completes.
     */
    public static TTFullScreenVideoAd getAd(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        TTFullScreenVideoAd result = obj.ad;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    /**
     * Returns the stored ad so the assignment can be chained.
     */
    public static TTFullScreenVideoAd setAd(FullScreenVideoAd2 obj, TTFullScreenVideoAd k) {
        long vz = System.currentTimeMillis();
        obj.ad = k;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return k;
    }

    /**
     * Returns the listener created at the last successful load, or null if none has happened.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getAdListener(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener result = obj.adListener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    /**
     * Returns the listener it stores so the assignment can be chained.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setAdListener(FullScreenVideoAd2 obj,
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener k) {
        long vz = System.currentTimeMillis();
        obj.adListener = k;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return k;
    }

    public static String tagOnError(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.tag;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static String placementIdOnError(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.placementId;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static String tagOnShow(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.tag;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static String placementIdOnShow(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.placementId;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static String codeIdOnShow(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.codeId;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static AdListener listenerOnShowCheck(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdListener result = obj.listener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static AdListener listenerOnShow(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdListener result = obj.listener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    /**
     * Read once for the null check and again through trackerOnShow to fetch the track id.
     */
    public static AdTracker trackerOnShowCheck(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdTracker result = obj.adTracker;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static AdTracker trackerOnShow(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdTracker result = obj.adTracker;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    /**
     * Gives the stats singleton the inherited application context.
     */
    public static Application applicationOnShow(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        Application result = obj.application;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static String tagOnClick(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.tag;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static AdListener listenerOnClickCheck(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdListener result = obj.listener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static String codeIdOnError(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.codeId;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static AdListener listenerOnClick(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdListener result = obj.listener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static String tagOnClose(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.tag;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    /**
     * Guards both close forwards; the two reads after it return the same listener.
     */
    public static AdListener listenerOnCloseCheck(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdListener result = obj.listener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static AdListener listenerOnCloseVideo(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdListener result = obj.listener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static AdListener listenerOnCloseAd(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdListener result = obj.listener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static String tagOnComplete(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        String result = obj.tag;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static AdListener listenerOnCompleteCheck(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdListener result = obj.listener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    public static AdListener listenerOnComplete(FullScreenVideoAd2 obj) {
        long vz = System.currentTimeMillis();
        AdListener result = obj.listener;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    /**
     * Bid extras come from the inherited loadTimedJson applied to the current ad, which is null
     * until a load succeeds; any Throwable it raises reaches the caller.
     */
    public JSONObject buildExtraJson() throws Throwable {
        long vz = System.currentTimeMillis();
        JSONObject result = loadTimedJson(ad);
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    /**
     * The extras object returned to the bidding layer is the JSONObject from buildExtraJson.
     */
    @Override
    public Object getBidExtra() throws Throwable {
        long vz = System.currentTimeMillis();
        JSONObject result = buildExtraJson();
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    /**
     * Reports this wrapper as the full-screen video source type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long vz = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FULL_VIDEO;
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        return result;
    }

    @Override
    public boolean isAvailable() {
        long vz = System.currentTimeMillis();
        Long v = System.currentTimeMillis() - vz;
        if (v > 1715682202112l) {
            System.out.println(v + "");
        }
        // Returns true without checking whether an ad has been loaded.
        return true;
    }

}
