/*
 * Wraps a Pangle full-screen video ad as a bidding ad source on top of BaseBiddingAd. buildAdSlot2
 * builds the slot used both for the bidding token in getBidRequestId and for the real load in
 * onBidRequestSent. A successful load stores the SDK ad in fullScreenVideoAd. It then builds an
 * interaction listener that forwards show, click, close, complete and skip events to the shared
 * adListener, and keeps it in interactionListener so showAd can reattach both. The static
 * accessors let the anonymous callbacks read or write the inherited logTag, adListener, codeId,
 * adConfig and application fields.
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

public class PangleFullScreenVideoAd extends BaseBiddingAd {

    /**
     * Holds the SDK ad delivered by onFullScreenVideoAdLoad; it stays null until a load succeeds,
     * and while it is null showAd does nothing.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built in onFullScreenVideoAdLoad; showAd sets it on the ad again before each show, so
     * whatever this field holds at show time is the listener the SDK uses.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Delegates to the inherited loadTimedJson with the current fullScreenVideoAd, which is still
     * null if no load has finished; any Throwable raised passes straight to the caller,
     * getBidExtra.
     */
    public JSONObject buildRequestJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject requestJson = loadTimedJson(fullScreenVideoAd);
        long elapsed = System.currentTimeMillis() - startTime;
        // Timing check: prints the elapsed milliseconds only when they exceed the fixed threshold;
        // the same pattern ends nearly every method below and never changes what the method
        // returns.
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return requestJson;
    }

    @Override
    public String getBidRequestId() {
        long startTime = System.currentTimeMillis();
        // Builds a fresh slot through buildAdSlot2 and asks the SDK ad manager for a bidding
        // token, so the request id reflects the codeId and bidAdm current at this call.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), true, 8);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return biddingToken;
    }

    @Override
    public Object getBidExtra() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The bid's extra payload is the JSON from buildRequestJson; whatever that throws is
        // rethrown here.
        JSONObject bidData = buildRequestJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return bidData;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return adSourceType;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    public PangleFullScreenVideoAd(Context context, AdPlatformSdk adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener,
        AdConfig3 adConfig, String sourceId) {
        // All arguments go to BaseBiddingAd unchanged; nothing is requested from the SDK until
        // onBidRequestSent runs.
        super(context,
                adRequest,
                positionConfigItem,
                adListener,
                adConfig,
                sourceId);
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Shows only when an ad has been loaded and an activity is given; otherwise the call
        // returns quietly and no listener is notified.
        if (fullScreenVideoAd != null && activity != null) {
            // Listeners are attached again right before showing, so the ad gets a new
            // AdDownloadListener and whatever interactionListener holds now, even if that field
            // was replaced after loading.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Passes the GAME_GIFT_BONUS scene constant with a null custom scene string.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onBidRequestSent() {
        long startTime = System.currentTimeMillis();
        // Starts the real load with the same slot construction as the bidding token; results
        // arrive asynchronously in the listener below, so this method returns before either
        // onError or onFullScreenVideoAdLoad runs.
        AdSlot adSlot = buildAdSlot2();
        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long errorStartTime = System.currentTimeMillis();
                // Logs the failure together with the media extra and code id, each joined by a
                // decoded separator.
                Logger3.logError(getLogTagForLoaded(PangleFullScreenVideoAd.this),
                        this.toString() + StringDecoder.decode("",
                        "") + getExtraInfoForLoad(PangleFullScreenVideoAd.this) + StringDecoder.decode("",
                        "") + getCodeIdForLoad(PangleFullScreenVideoAd.this) + StringDecoder.decode("", "") + code + StringDecoder.decode("",
                        "") + message);
                // beforeSend runs before notifyLoadError, so the failure is reported only after
                // the ad state has been reset.
                resetAdState(PangleFullScreenVideoAd.this);
                // The reported text is the numeric code, a decoded separator and the SDK message
                // concatenated into one string.
                reportLoadError(PangleFullScreenVideoAd.this,
                        code + StringDecoder.decode("", "") + message);
                long errorElapsed = System.currentTimeMillis() - errorStartTime;
                if (errorElapsed > 1715682202114L) {
                    System.out.println(errorElapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long loadStartTime = System.currentTimeMillis();
                Logger3.logInfo(getLogTagForLoad(PangleFullScreenVideoAd.this),
                        this.toString() + StringDecoder.decode("", "") + getExtraInfo(PangleFullScreenVideoAd.this) + StringDecoder.decode("",
                        "") + getCodeId(PangleFullScreenVideoAd.this));
                // Stores the SDK ad first; every getFullScreenAd call below reads this field, so
                // moving this assignment later would make those calls hit null.
                fullScreenAd(PangleFullScreenVideoAd.this,
                        ad);
                // Hands the ad's media extra info to the inherited handleExtras before any
                // listener is attached.
                handleExtras(getFullScreenAd(PangleFullScreenVideoAd.this).getMediaExtraInfo());
                getFullScreenAd(PangleFullScreenVideoAd.this).setDownloadListener(new AdDownloadListener(PangleFullScreenVideoAd.this));
                // The new listener is saved in interactionListener so that showAd can reattach the
                // same object later; each successful load replaces the previous one.
                setInteractionCallback(PangleFullScreenVideoAd.this,
                        new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                long showStartTime = System.currentTimeMillis();
                                Logger3.logInfo(getLogTagForShow(PangleFullScreenVideoAd.this),
                                        StringDecoder.decode("", "") + getExtraInfoForShow(PangleFullScreenVideoAd.this) + StringDecoder.decode("",
                                        "") + getCodeIdForShow(PangleFullScreenVideoAd.this));
                                // Each callback checks the shared adListener for null before
                                // forwarding, so with no listener the event is only logged; the
                                // Listener and Callback accessors read the same field.
                                if (getShowListener(PangleFullScreenVideoAd.this) != null) {
                                    getShowCallback(PangleFullScreenVideoAd.this).onAdShown();
                                }
                                // Records the show with the adConfig track id, or with an empty
                                // string when adConfig is null; the null check and the read go
                                // through two accessors over the same adConfig field.
                                VideoAdShowStats.getInstance(getHostApplication(PangleFullScreenVideoAd.this)).recordShow(getAdInfo(PangleFullScreenVideoAd.this) != null ? getAdInfoForShow(PangleFullScreenVideoAd.this).getTrackId() : "");
                                long showElapsed = System.currentTimeMillis() - showStartTime;
                                if (showElapsed > 1715682202113L) {
                                    System.out.println(showElapsed + "");
                                }
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                long clickStartTime = System.currentTimeMillis();
                                Logger3.logInfo(getLogTagForClick(PangleFullScreenVideoAd.this), StringDecoder.decode("", ""));
                                // A click on the video bar is forwarded as an ordinary
                                // onAdClicked.
                                if (getClickListener(PangleFullScreenVideoAd.this) != null) {
                                    getClickCallback(PangleFullScreenVideoAd.this).onAdClicked();
                                }
                                long clickElapsed = System.currentTimeMillis() - clickStartTime;
                                if (clickElapsed > 1715682202113L) {
                                    System.out.println(clickElapsed + "");
                                }
                            }

                            @Override
                            public void onAdClose() {
                                long closeStartTime = System.currentTimeMillis();
                                Logger3.logInfo(getLogTagForClose2(PangleFullScreenVideoAd.this), StringDecoder.decode("", ""));
                                // Close is forwarded to onAdClosed; nothing here clears
                                // fullScreenVideoAd, so the stored ad remains after closing.
                                if (getCloseListener(PangleFullScreenVideoAd.this) != null) {
                                    getCloseCallback(PangleFullScreenVideoAd.this).onAdClosed();
                                }
                                long closeElapsed = System.currentTimeMillis() - closeStartTime;
                                if (closeElapsed > 1715682202113L) {
                                    System.out.println(closeElapsed + "");
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                long completeStartTime = System.currentTimeMillis();
                                Logger3.logInfo(getLogTagForComplete(PangleFullScreenVideoAd.this), StringDecoder.decode("", ""));
                                if (getCompleteListener(PangleFullScreenVideoAd.this) != null) {
                                    getCompleteCallback(PangleFullScreenVideoAd.this).onVideoComplete();
                                }
                                // Completion is recorded in VideoAdShowStats even when adListener
                                // is null, unlike the listener call above it.
                                VideoAdShowStats.getInstance(getAppContext(PangleFullScreenVideoAd.this)).recordVideoComplete();
                                long completeElapsed = System.currentTimeMillis() - completeStartTime;
                                if (completeElapsed > 1715682202113L) {
                                    System.out.println(completeElapsed + "");
                                }
                            }

                            @Override
                            public void onSkippedVideo() {
                                long skipStartTime = System.currentTimeMillis();
                                // The skip event is logged with the same logTag that every other
                                // log-tag accessor returns.
                                Logger3.logInfo(getLogTagForClose(PangleFullScreenVideoAd.this),
                                        StringDecoder.decode("", ""));
                                if (getSkipListener(PangleFullScreenVideoAd.this) != null) {
                                    getSkipCallback(PangleFullScreenVideoAd.this).onSkippedVideo();
                                }
                                long skipElapsed = System.currentTimeMillis() - skipStartTime;
                                if (skipElapsed > 1715682202113L) {
                                    System.out.println(skipElapsed + "");
                                }
                            }
                        });
                // Attaches the saved listener right after load; showAd attaches it once more
                // before display.
                getFullScreenAd(PangleFullScreenVideoAd.this).setFullScreenVideoAdInteractionListener(
                        getInteractionCallback(PangleFullScreenVideoAd.this));
                // onAdLoaded fires only after the ad, its extras and both listeners are in place,
                // so a listener that calls showAd at once finds everything set.
                if (loadedListener(PangleFullScreenVideoAd.this) != null) {
                    loadedCallback(PangleFullScreenVideoAd.this).onAdLoaded();
                }
                long loadElapsed = System.currentTimeMillis() - loadStartTime;
                if (loadElapsed > 1715682202114L) {
                    System.out.println(loadElapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long cachedStartTime = System.currentTimeMillis();
                // Caching only logs; adListener is not told, so onAdLoaded, not caching, is the
                // readiness signal.
                Logger3.logInfo(getLogTagForCached(PangleFullScreenVideoAd.this),
                        this.toString() + StringDecoder.decode("", ""));
                long cachedElapsed = System.currentTimeMillis() - cachedStartTime;
                if (cachedElapsed > 1715682202114L) {
                    System.out.println(cachedElapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // This overload, which receives the ad, does nothing beyond the timing check.
                long cachedStartTime = System.currentTimeMillis();
                long cachedElapsed = System.currentTimeMillis() - cachedStartTime;
                if (cachedElapsed > 1715682202114L) {
                    System.out.println(cachedElapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds the slot for both the bidding token and the load: codeId from the base class, a 500
     * by 500 express view size, deep links allowed, vertical orientation. The bid markup is
     * attached only when bidAdm is non-empty, so a null or empty bidAdm yields a slot without it.
     * applyPrimeConfig receives the builder last, after the fixed settings.
     */
    public final AdSlot buildAdSlot2() {
        long startTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(500F, 500F)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyPrimeConfig(builder);

        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return adSlot;
    }

    public static Application getAppContext(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Returns the inherited application field; onVideoComplete passes it to VideoAdShowStats,
        // and getHostApplication returns the same field for onAdShow.
        Application application = ad.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return application;
    }

    public static String getLogTagForClose(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Returns the inherited logTag, as every log-tag accessor here does; this one is used by
        // the skip callback.
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    public static void resetAdState(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Calls the inherited beforeSend; onError uses this to reset state before reporting the
        // failure.
        ad.beforeSend();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdListener getSkipListener(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Reads the shared adListener; every Listener, Callback and Notifier accessor in this
        // class returns this same field, so a null check and the following call see one object
        // unless it changes in between.
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener getSkipCallback(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Returns the listener that receives onSkippedVideo after getSkipListener's null check.
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener loadedListener(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Paired with loadedCallback in onFullScreenVideoAdLoad to guard the onAdLoaded call.
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener loadedCallback(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getLogTagForCached(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Supplies the log tag for the cached callback that takes no arguments.
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    public static void reportLoadError(final PangleFullScreenVideoAd ad, final String message) {
        long startTime = System.currentTimeMillis();
        // Forwards the combined code and message text to the inherited notifyLoadError.
        ad.notifyLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getLogTagForLoad(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Supplies the log tag for the successful-load message.
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    public static String getExtraInfo(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Calls getMediaExtra at the moment of logging, as getExtraInfoForLoad and
        // getExtraInfoForShow also do, so each log line shows the value current then.
        String extraInfo = ad.getMediaExtra();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return extraInfo;
    }

    public static String getCodeId(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Returns the inherited codeId, the same id buildAdSlot2 puts into the slot;
        // getCodeIdForLoad and getCodeIdForShow read it as well.
        String codeId = ad.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return codeId;
    }

    public static TTFullScreenVideoAd getFullScreenAd(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Null until fullScreenAd stores a loaded ad.
        TTFullScreenVideoAd fullScreenVideoAd = ad.fullScreenVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return fullScreenVideoAd;
    }

    public static TTFullScreenVideoAd fullScreenAd(final PangleFullScreenVideoAd ad, final TTFullScreenVideoAd fullScreenVideoAd) {
        long startTime = System.currentTimeMillis();
        // Assigns the loaded ad and returns the same reference, so the store can also be used as
        // an expression.
        ad.fullScreenVideoAd = fullScreenVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return fullScreenVideoAd;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionCallback(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Returns what setInteractionCallback last stored; null before the first successful load.
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = ad.interactionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionCallback(final PangleFullScreenVideoAd
        ad, final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        long startTime = System.currentTimeMillis();
        // Stores and returns the listener; onFullScreenVideoAdLoad calls this with a new listener
        // on every load, overwriting any earlier one.
        ad.interactionListener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getLogTagForLoaded(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Supplies the log tag for the failure message in onError.
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    public static String getExtraInfoForLoad(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Supplies the media extra shown in the failure log.
        String extraInfo = ad.getMediaExtra();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return extraInfo;
    }

    public static String getLogTagForShow(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Supplies the log tag for the onAdShow message.
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    public static String getExtraInfoForShow(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        String extraInfo = ad.getMediaExtra();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return extraInfo;
    }

    public static String getCodeIdForShow(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Supplies the code id shown in the onAdShow log.
        String codeId = ad.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return codeId;
    }

    public static AdListener getShowListener(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener getShowCallback(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdConfig3 getAdInfo(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Used only as the null check before the track id is read; getAdInfoForShow returns the
        // same adConfig field.
        AdConfig3 adConfig = ad.adConfig;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return adConfig;
    }

    public static AdConfig3 getAdInfoForShow(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        AdConfig3 adConfig = ad.adConfig;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return adConfig;
    }

    public static Application getHostApplication(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Gives onAdShow the application for VideoAdShowStats.getInstance.
        Application application = ad.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return application;
    }

    public static String getLogTagForClick(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Supplies the log tag for the video bar click message.
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    public static AdListener getClickListener(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getCodeIdForLoad(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Supplies the code id shown in the failure log.
        String codeId = ad.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return codeId;
    }

    public static AdListener getClickCallback(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Returns the listener that receives onAdClicked after getClickListener's check.
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getLogTagForClose2(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Supplies the log tag for the close message.
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    public static AdListener getCloseListener(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener getCloseCallback(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Returns the listener that receives onAdClosed after getCloseListener's check.
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener getCloseNotifier(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getLogTagForComplete(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Supplies the log tag for the video-complete message.
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    public static AdListener getCompleteListener(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener getCompleteCallback(final PangleFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // Returns the listener that receives onVideoComplete after getCompleteListener's check.
        AdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202114L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }
}
