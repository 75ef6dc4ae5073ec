/*
 * Wraps one full-screen video ad from the TTAdNative API as a BaseBiddingAd. onBidRequestSent
 * starts a load. On success, the callback stores the ad in fullScreenAd, builds an interaction
 * listener into interactionListener, and then tells the AdListener the ad is loaded; on failure,
 * it runs beforeSend and then onLoadError. showAd later reuses both stored fields to display the
 * ad, and destroy drops the ad reference. The anonymous callbacks reach inherited fields through
 * the static accessors at the end, and each method prints its own elapsed time only above a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 全屏视频广告包装类
 *
 */
public class FullScreenVideoAdWrapper extends BaseBiddingAd {

    /**
     * Assigned only in the load callback through setFullScreenAd. It is null until a load succeeds
     * and again after destroy; showAd and getExtraInfo both read it.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * Assigned in the same load callback as fullScreenAd, so after a successful load both are set.
     * destroy does not clear it.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to the superclass. The fields the static accessors read
     * (application, tag, adUnitId, positionName, adListener, adConfig) are inherited, not declared
     * here.
     */
    public FullScreenVideoAdWrapper(Context appContext, AdPlatformSdk adService, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, AdConfig3 config, String extra) {
        super(appContext, adService, positionConfig, adListener, config, extra);
    }

    /**
     * Results of this request arrive only through the listener below. The slot comes from
     * buildAdSlot, the same source getBidRequestId uses when it asks for a bidding token.
     */
    @Override
    public void onBidRequestSent() {
        long a = System.currentTimeMillis();
        TTAdNative adNative = createAdNative2();
        adNative.loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long a = System.currentTimeMillis();
                // Inside this anonymous class, toString() resolves to the listener object, not the
                // wrapper. The logged text joins it with the ad unit id, position name, error code
                // and message, separated by StringDecoder.decode results.
                Logger3.error(getTag(FullScreenVideoAdWrapper.this), toString() + StringDecoder.decode("", "") + getAdUnitIdForLog(FullScreenVideoAdWrapper.this) + StringDecoder.decode("", "") + getPositionNameForClick(FullScreenVideoAdWrapper.this) + StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                // beforeSend runs first and onLoadError second. The text reported to onLoadError
                // starts with the numeric code, so code 20 gives a string beginning with "20".
                doCloseAd(FullScreenVideoAdWrapper.this);
                reportError(FullScreenVideoAdWrapper.this, code + StringDecoder.decode("", "") + message);
                long b = System.currentTimeMillis();
                if (b - a > 1715682202113L) {
                    System.out.println(b - a + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long a = System.currentTimeMillis();
                Logger3.info(getLoadLogTag(FullScreenVideoAdWrapper.this), toString() + StringDecoder.decode("", "") + getAdUnitId(FullScreenVideoAdWrapper.this) + StringDecoder.decode("", "") + getPositionName(FullScreenVideoAdWrapper.this));
                // The ad must be stored before the following lines, because they read it back
                // through getFullScreenAd rather than using the parameter.
                setFullScreenAd(FullScreenVideoAdWrapper.this, ad);
                FullScreenVideoAdWrapper wrapper = FullScreenVideoAdWrapper.this;
                // Hands the SDK's media extra info to the inherited handleExtras before any
                // listener is notified of the load.
                wrapper.handleExtras(getFullScreenAd(wrapper).getMediaExtraInfo());
                /** 添加下载监听器 **/
                getFullScreenAd(FullScreenVideoAdWrapper.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAdWrapper.this));

                // The listener is stored in the field first and then read back to attach it. This
                // lets showAd re-attach the very same instance later.
                setInteractionListener(FullScreenVideoAdWrapper.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long a = System.currentTimeMillis();
                        Logger3.info(getShowLogTag(FullScreenVideoAdWrapper.this), StringDecoder.decode("", "") + getAdUnitIdForShow(FullScreenVideoAdWrapper.this) + StringDecoder.decode("", "") + getPositionNameForShow(FullScreenVideoAdWrapper.this));
                        // The null check and the call both read the same adListener field, so the
                        // guard covers the call. The show is recorded in VideoAdShowStats whether
                        // or not a listener is present.
                        if (getShowListener(FullScreenVideoAdWrapper.this) != null) {
                            getShowCallback(FullScreenVideoAdWrapper.this).onAdImpressed();
                        }
                        // Uses the adConfig key when a config exists, otherwise an empty key. A
                        // wrapper built with a null AdConfig3 still has its shows recorded.
                        VideoAdShowStats.getInstance(getApplicationForShow(FullScreenVideoAdWrapper.this)).recordShow(getConfig(FullScreenVideoAdWrapper.this) != null ? getConfigForShow(FullScreenVideoAdWrapper.this).getKey() : "");
                        long b = System.currentTimeMillis();
                        if (b - a > 1715682202113L) {
                            System.out.println(b - a + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long a = System.currentTimeMillis();
                        Logger3.info(getClickLogTag(FullScreenVideoAdWrapper.this), StringDecoder.decode("", ""));
                        // Only the listener's onAdClicked is invoked. Unlike onAdShow, a click
                        // records no statistics.
                        if (getClickListener(FullScreenVideoAdWrapper.this) != null) {
                            getClickCallback(FullScreenVideoAdWrapper.this).onAdClicked();
                        }
                        long b = System.currentTimeMillis();
                        if (b - a > 1715682202113L) {
                            System.out.println(b - a + "");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long a = System.currentTimeMillis();
                        Logger3.info(getCloseTag(FullScreenVideoAdWrapper.this), StringDecoder.decode("", ""));
                        // Guard and call read the same adListener. Nothing is released here, so
                        // the ad object stays referenced until destroy.
                        if (getCloseListener(FullScreenVideoAdWrapper.this) != null) {
                            getCloseCallback(FullScreenVideoAdWrapper.this).onAdClosed();
                        }
                        long b = System.currentTimeMillis();
                        if (b - a > 1715682202113L) {
                            System.out.println(b - a + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long a = System.currentTimeMillis();
                        Logger3.info(getVideoCompleteLogTag(FullScreenVideoAdWrapper.this), StringDecoder.decode("", ""));
                        // Video completion is forwarded to the listener's onAdPreloaded. It is
                        // then forwarded unconditionally to the AdTracker instance obtained for
                        // the application.
                        if (getVideoCompleteListener(FullScreenVideoAdWrapper.this) != null) {
                            getVideoCompleteCallback(FullScreenVideoAdWrapper.this).onAdPreloaded();
                        }
                        AdTracker.getInstance(getAppContext(FullScreenVideoAdWrapper.this)).onAdPreloaded();
                        long b = System.currentTimeMillis();
                        if (b - a > 1715682202113L) {
                            System.out.println(b - a + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long a = System.currentTimeMillis();
                        // Logged under the same tag field as every other event here. The
                        // listener's onSkippedVideo runs only when adListener is non-null.
                        Logger3.info(getCloseLogTag(FullScreenVideoAdWrapper.this), StringDecoder.decode("", ""));
                        if (getSkipListener(FullScreenVideoAdWrapper.this) != null) {
                            getSkipCallback(FullScreenVideoAdWrapper.this).onSkippedVideo();
                        }
                        long b = System.currentTimeMillis();
                        if (b - a > 1715682202113L) {
                            System.out.println(b - a + "");
                        }
                    }
                });
                // Attaches the listener just stored. The load listener is notified only after
                // this, so a caller that shows the ad inside onAdLoaded finds both fields already
                // set.
                getFullScreenAd(FullScreenVideoAdWrapper.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAdWrapper.this));

                if (getLoadListener(FullScreenVideoAdWrapper.this) != null) {
                    getLoadCallback(FullScreenVideoAdWrapper.this).onAdLoaded();
                }
                long b = System.currentTimeMillis();
                if (b - a > 1715682202113L) {
                    System.out.println(b - a + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long a = System.currentTimeMillis();
                // The no-argument cached callback only logs; toString() again names the listener
                // object. The overload below only times itself, so caching never changes
                // fullScreenAd.
                Logger3.info(getCachedLogTag(FullScreenVideoAdWrapper.this), toString() + StringDecoder.decode("", ""));
                long b = System.currentTimeMillis();
                if (b - a > 1715682202113L) {
                    System.out.println(b - a + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long a = System.currentTimeMillis();
                long b = System.currentTimeMillis();
                if (b - a > 1715682202113L) {
                    System.out.println(b - a + "");
                }
            }
        });
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * Returns false in every case, without inspecting fullScreenAd or interactionListener.
     */
    @Override
    public boolean isValid() {
        long a = System.currentTimeMillis();
        boolean ret = false;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * Reports AdSourceType.INTERACTION as a fixed value, independent of whether an ad has loaded.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long a = System.currentTimeMillis();
        AdSourceType ret = AdSourceType.INTERACTION;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * Does nothing when no ad has loaded, after destroy, or when activity is null. Otherwise, a
     * fresh AdDownloadListener replaces the one set at load time, and the stored interaction
     * listener is attached again. The ad is then shown with the GAME_GIFT_BONUS scene and a null
     * third argument.
     */
    @Override
    public void showAd(Activity activity) {
        long a = System.currentTimeMillis();
        if (fullScreenAd != null && activity != null) {
            fullScreenAd.setDownloadListener(new AdDownloadListener(this));
            /** 设置广告互动监听回调 */
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            /** 在获取到广告后展示 */
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * Delegates to getExtraInfo, so any Throwable raised there propagates to the bidding caller.
     */
    @Override
    public Object getBidExtra() throws Throwable {
        long a = System.currentTimeMillis();
        JSONObject ret = getExtraInfo();
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * Builds a new ad slot on every call and asks the SDK ad manager for a bidding token, passing
     * the fixed arguments true and 8. The token string is returned as the request id.
     */
    @Override
    public String getBidRequestId() {
        long a = System.currentTimeMillis();
        String ret = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * @return 以JSON的形式返回的信息
     */
    public JSONObject getExtraInfo() throws Throwable {
        // Passes the current fullScreenAd to loadTimedJson and returns its result unchanged. The
        // ad is null before a successful load and after destroy.
        long a = System.currentTimeMillis();
        JSONObject ret = loadTimedJson(fullScreenAd);
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * Runs the base class teardown first, then drops the ad reference, which makes later showAd
     * calls do nothing. interactionListener keeps its value.
     */
    @Override
    public void destroy() {
        long a = System.currentTimeMillis();
        super.destroy();
        if (fullScreenAd != null) {
            fullScreenAd = null;
        }
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * The static accessors from here on each read or write one field of the given wrapper for the
     * anonymous listeners. Many share a field under different names: for example, getTag,
     * getLoadLogTag and getCloseTag all return tag.
     */
    public static Application getAppContext(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        Application ret = wrapper.application;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * Used by onSkippedVideo; it returns the same tag field as every other tag accessor.
     */
    public static String getCloseLogTag(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.tag;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * Runs the wrapper's beforeSend. It is called on the load error path ahead of reportError.
     */
    public static void doCloseAd(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        wrapper.beforeSend();
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * Paired with getSkipCallback. Both return adListener, so the null test made through this
     * accessor guards the call made through the other.
     */
    public static AdListener getSkipListener(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdListener ret = wrapper.adListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static AdListener getSkipCallback(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdListener ret = wrapper.adListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * Read by the load callback after the interaction listener is attached. As with every listener
     * pair, the check and the call see the same field.
     */
    public static AdListener getLoadListener(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdListener ret = wrapper.adListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static AdListener getLoadCallback(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdListener ret = wrapper.adListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static String getCachedLogTag(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.tag;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * Forwards the combined code-and-message text to the inherited onLoadError.
     */
    public static void reportError(FullScreenVideoAdWrapper wrapper, String message) {
        long a = System.currentTimeMillis();
        wrapper.onLoadError(message);
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
    }

    public static String getLoadLogTag(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.tag;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static String getAdUnitId(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.adUnitId;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static String getPositionName(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.positionName;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * Returns null before a load or after destroy. In the load callback it runs only after
     * setFullScreenAd, so there it returns the ad the SDK passed in.
     */
    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        TTFullScreenVideoAd ret = wrapper.fullScreenAd;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * Stores the ad and returns the same reference it was given; the load callback ignores that
     * return value.
     */
    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoAdWrapper wrapper, TTFullScreenVideoAd ad) {
        long a = System.currentTimeMillis();
        wrapper.fullScreenAd = ad;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ad;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener ret = wrapper.interactionListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * Stores the listener and returns it unchanged. The load callback then reads it back through
     * getInteractionListener to attach it.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdWrapper wrapper, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        long a = System.currentTimeMillis();
        wrapper.interactionListener = listener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return listener;
    }

    public static String getTag(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.tag;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static String getAdUnitIdForLog(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.adUnitId;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static String getShowLogTag(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.tag;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static String getAdUnitIdForShow(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.adUnitId;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static String getPositionNameForShow(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.positionName;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static AdListener getShowListener(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdListener ret = wrapper.adListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static AdListener getShowCallback(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdListener ret = wrapper.adListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * onAdShow calls this only to test for null. It then reads the key through getConfigForShow,
     * which returns the same field.
     */
    public static AdConfig3 getConfig(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdConfig3 ret = wrapper.adConfig;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static AdConfig3 getConfigForShow(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdConfig3 ret = wrapper.adConfig;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * Returns the inherited application, which onAdShow passes to VideoAdShowStats.getInstance.
     * getAppContext returns the same field for AdTracker.
     */
    public static Application getApplicationForShow(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        Application ret = wrapper.application;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static String getClickLogTag(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.tag;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static AdListener getClickListener(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdListener ret = wrapper.adListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static String getPositionNameForClick(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.positionName;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static AdListener getClickCallback(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdListener ret = wrapper.adListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static String getCloseTag(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.tag;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static AdListener getCloseListener(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdListener ret = wrapper.adListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static AdListener getCloseCallback(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdListener ret = wrapper.adListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static AdListener getCloseNotifier(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdListener ret = wrapper.adListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    /**
     * The tag and listener accessors for onVideoComplete read tag and adListener like the others,
     * so every event here shares one log tag and one listener.
     */
    public static String getVideoCompleteLogTag(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        String ret = wrapper.tag;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static AdListener getVideoCompleteListener(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdListener ret = wrapper.adListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

    public static AdListener getVideoCompleteCallback(FullScreenVideoAdWrapper wrapper) {
        long a = System.currentTimeMillis();
        AdListener ret = wrapper.adListener;
        long b = System.currentTimeMillis();
        if (b - a > 1715682202113L) {
            System.out.println(b - a + "");
        }
        return ret;
    }

}
