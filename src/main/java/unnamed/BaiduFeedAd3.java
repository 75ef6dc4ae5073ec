/*
 * Loads one Baidu native feed ad through the shared BaseAdLoader flow and reports its bidding
 * result back to Baidu. loadAd asks BaiduNativeManager for feed ads. Its callback keeps the first
 * NativeResponse, prices it from the eCPM level for position-type loaders, wraps it in a
 * BaiduVideoNativeAd stored as adView, and notifies the listener. showAd then binds that view to
 * an Activity and, once its AdTask executes, reports a bidding win. onBidLoss reports a loss
 * instead. The static helpers only read or write fields of the given loader so the anonymous
 * callbacks can reach its state, and several of them return the same tag or listener field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.baidusource.BaiduVideoNativeAd;

import java.util.HashMap;
import java.util.List;

/**
 * One response is held per load, and each successful onNativeLoad replaces both nativeResponse and
 * adView. Before any successful load both are null, so showAd and onBidLoss skip their Baidu
 * calls.
 */
public class BaiduFeedAd3 extends BaseAdLoader {
    /**
     * 百度信息流广告加载对象
     */
    public final BaiduNativeManager nativeManager;
    /**
     * 百度信息流广告
     */
    public NativeResponse nativeResponse;

    /**
     * Everything goes to the base constructor first. nativeManager is created afterwards from
     * this.slotId, so it uses whatever value the base stored rather than reading the parameter
     * directly.
     */
    public BaiduFeedAd3(Context context, AdPlatformSdk adRequest, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdConfig3 adConfig, String slotId) {
        super(context, adRequest, configItem, listener, adConfig, slotId);
        this.nativeManager = new BaiduNativeManager(context, this.slotId);
    }

    @Override
    public Object fetchInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of the current nativeResponse by reflection, with the field name coming
        // from a decoded string. Any failure of the reflective lookup propagates as the declared
        // Throwable.
        Object result = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("", "")).get();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Without a loaded adView there is nothing to bind or listen to, but the state change and
        // finishShow below still run.
        if (adView != null) {
            if (adView instanceof BaiduVideoNativeAd) {
                ((BaiduVideoNativeAd) adView).setContext(activity); //绑定Activity
            }
            // The caller's listener is wrapped in an AdTask, so the win is reported when that task
            // executes, not when showAd returns.
            adView.setAdListener(new AdTask(listener, null) {
                @Override
                public void execute() {
                    long startTime = System.currentTimeMillis();
                    // The base execute runs first, so the wrapped listener's work happens before
                    // the win report to Baidu.
                    super.execute();
                    // A win is reported only for position-type loaders that actually hold a
                    // response; otherwise execute behaves like a plain AdTask.
                    if (BaiduFeedAd3.this.isPositionType() && getNativeResponseOf(BaiduFeedAd3.this) != null) {
                        // 竞价胜出，通知百度SDK
                        Logger3.logInfo(getBidTag(BaiduFeedAd3.this), StringDecoder.decode("", "") + BaiduFeedAd3.this.getConfigItem().getAdPositionID() + StringDecoder.decode("", "") + getSlotId(BaiduFeedAd3.this) + StringDecoder.decode("", "") + getNativeResponseOf(BaiduFeedAd3.this).getECPMLevel());
                        // The response's own eCPM level is sent back as the winning price. This is
                        // the same value onNativeLoad parsed into this loader's price.
                        getNativeResponseOf(BaiduFeedAd3.this).biddingSuccess(getNativeResponseOf(BaiduFeedAd3.this).getECPMLevel());
                    }
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682199887L) {
                        System.out.println(duration + "");
                    }
                }
            });
        }
        // loadState is set to 2 and finishShow is called whether or not an adView existed.
        loadState = 2;
        finishShow();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void onBidLoss(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The base loss handling runs first, whether or not a response is held.
        super.onBidLoss(adLoader);
        if (nativeResponse != null) {
            // 竞价失败，通知百度SDK
            String bidFotyString = getPriceString();
            HashMap nobidMap = buildReportMap(adLoader);
            Logger3.logInfo(tag, StringDecoder.decode("", "") + getConfigItem().getAdPositionID() + StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + bidFotyString + StringDecoder.decode("", "") + nobidMap.toString());
            // Baidu is told about the loss only when a load succeeded. A loader with no response
            // performs only the base step.
            nativeResponse.biddingFail(bidFotyString, nobidMap);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Request parameters are built fresh on each call. The app id is set on the manager before
        // loadFeedAd so that this request carries it.
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(appId);
        // Results arrive asynchronously through this listener, which updates the loader only
        // through the static helpers below. Exactly one of onNativeLoad, onNativeFail or onNoAd
        // ends a load.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                Logger3.logDebug(getLoadTag(BaiduFeedAd3.this), StringDecoder.decode("", ""));
                // A null or empty list is handled as a load failure, not as a success without an
                // ad.
                if (list != null && list.size() != 0) {
                    // Only the first response is kept, and any further entries in the list are
                    // ignored.
                    setNativeResponse(BaiduFeedAd3.this, list.get(0));
                    // Pricing is done only for position-type loaders. The eCPM level string of the
                    // stored response goes through parsePrice, and the resulting double is applied
                    // as this loader's price.
                    if (isPositionType()) {
                        double myPrice = parsePrice(BaiduFeedAd3.getNativeResponseOf(BaiduFeedAd3.this).getECPMLevel());
                        setPrice(BaiduFeedAd3.this, myPrice);
                    }
                    // The view is built after nativeResponse and price are set, so it wraps the
                    // same response that pricing used. It receives the construction-time context
                    // and the loader's listener.
                    setLoader(BaiduFeedAd3.this, new BaiduVideoNativeAd(getContextOf(BaiduFeedAd3.this), getNativeResponseOf(BaiduFeedAd3.this), getBiddingListener(BaiduFeedAd3.this)));
                    // getLoadListener and getLoadedListener both return the listener field, so
                    // this null check guards the very object that onAdLoaded is called on.
                    if (getLoadListener(BaiduFeedAd3.this) != null) {
                        getLoadedListener(BaiduFeedAd3.this).onAdLoaded();
                    }
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682199884L) {
                        System.out.println(duration + "");
                    }
                    // Returning here keeps a successful load from falling through to the
                    // empty-result failure path.
                    return;
                }
                // The error message is stored before notifyLoadFailed, so the failure notification
                // can carry it.
                failWithMessage(BaiduFeedAd3.this, StringDecoder.decode("", ""));
                notifyEmptyLoad(BaiduFeedAd3.this);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682199884L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onNativeFail(int reason, String message) {
                long startTime = System.currentTimeMillis();
                // The numeric reason code is prefixed to the SDK message, joined by a decoded
                // separator. That combined text is both logged and stored as the error.
                message = reason + StringDecoder.decode("", "") + message;
                Logger3.logError(getFailTag(BaiduFeedAd3.this), StringDecoder.decode("", "") + message);
                setFailReason(BaiduFeedAd3.this, message);
                // The message is set before notifying, in the same order as the empty-list path.
                notifyFailed(BaiduFeedAd3.this);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682199884L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onNoAd(int reason, String message) {
                long startTime = System.currentTimeMillis();
                message = reason + StringDecoder.decode("", "") + message;
                Logger3.logError(getNoAdTag(BaiduFeedAd3.this), StringDecoder.decode("", "") + message);
                // No fill takes the same route as a failure: the message is stored first, then
                // notifyLoadFailed is called.
                setNoAdReason(BaiduFeedAd3.this,message);
                BaiduFeedAd3.notifyNoAdFailed(BaiduFeedAd3.this);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682199884L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                Logger3.logDebug(getVideoSuccessTag(BaiduFeedAd3.this), StringDecoder.decode("", ""));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682199884L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // A failed video download is logged as an error only. The load itself was already
                // reported in onNativeLoad and is not marked failed here.
                long startTime = System.currentTimeMillis();
                Logger3.logError(getVideoFailTag(BaiduFeedAd3.this), StringDecoder.decode("", ""));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682199884L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                Logger3.logDebug(getCloseTag(BaiduFeedAd3.this), StringDecoder.decode("", ""));
                // getCloseListener and getWinListener both read the listener field, so onAdClosed
                // is called only when a listener exists.
                if (getCloseListener(BaiduFeedAd3.this) != null) {
                    getWinListener(BaiduFeedAd3.this).onAdClosed();
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682199884L) {
                    System.out.println(duration + "");
                }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Assigns adView on the given loader and returns the same view.
     */
    public static BaseAdView setLoader(BaiduFeedAd3 loader, BaseAdView baseAdView) {
        long startTime = System.currentTimeMillis();
        loader.adView = baseAdView;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return baseAdView;
    }

    /**
     * Assigns the loader's nativeResponse and returns it. A null response is stored as given.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd3 loader, NativeResponse response) {
        long startTime = System.currentTimeMillis();
        loader.nativeResponse = response;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return response;
    }

    /**
     * Every tag getter (load, fail, no-ad, video success, video fail, close, bid) returns the same
     * tag field; they differ only by the place that calls them.
     */
    public static String getLoadTag(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return tag;
    }

    /**
     * The double parsed in onNativeLoad is autoboxed into this Double and handed straight to
     * applyPrice.
     */
    public static void setPrice(BaiduFeedAd3 loader, Double price) {
        long startTime = System.currentTimeMillis();
        loader.applyPrice(price);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
    }

    /**
     * failWithMessage, setFailReason and setNoAdReason all call setErrorMessage. The separate
     * names only mark the empty-list, failure and no-fill paths.
     */
    public static void failWithMessage(BaiduFeedAd3 loader, String s) {
        long startTime = System.currentTimeMillis();
        loader.setErrorMessage(s);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
    }

    public static String getFailTag(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return tag;
    }

    public static void setFailReason(BaiduFeedAd3 loader, String reason) {
        long startTime = System.currentTimeMillis();
        loader.setErrorMessage(reason);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
    }

    /**
     * notifyFailed, notifyNoAdFailed and notifyEmptyLoad all call notifyLoadFailed. The base class
     * therefore sees the same event for an empty list, an SDK failure and no fill.
     */
    public static void notifyFailed(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        loader.notifyLoadFailed();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
    }

    public static void setNoAdReason(BaiduFeedAd3 loader, String reason) {
        long startTime = System.currentTimeMillis();
        loader.setErrorMessage(reason);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
    }

    public static String getNoAdTag(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return tag;
    }

    public static void notifyNoAdFailed(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        loader.notifyLoadFailed();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
    }

    public static String getVideoSuccessTag(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return tag;
    }

    public static String getVideoFailTag(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return tag;
    }

    public static String getCloseTag(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return tag;
    }

    /**
     * Like getWinListener, getBiddingListener, getLoadListener and getLoadedListener, this returns
     * the single listener field passed to the constructor.
     */
    public static AdListener getCloseListener(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.listener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return listener;
    }

    public static void notifyEmptyLoad(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        loader.notifyLoadFailed();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
    }

    public static AdListener getWinListener(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.listener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return listener;
    }

    public static String getBidTag(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return tag;
    }

    /**
     * Returns the slotId field of the loader, which appears in the win log line.
     */
    public static String getSlotId(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        String slotId = loader.slotId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return slotId;
    }

    /**
     * Returns the current response, which is null until the first successful onNativeLoad.
     */
    public static NativeResponse getNativeResponseOf(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        NativeResponse nativeResponse = loader.nativeResponse;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return nativeResponse;
    }

    /**
     * Returns the construction-time context, which is the one the ad view receives at load time.
     * showAd later passes the showing Activity through setContext.
     */
    public static Context getContextOf(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        Context context = loader.context;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return context;
    }

    public static AdListener getBiddingListener(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.listener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return listener;
    }

    public static AdListener getLoadListener(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.listener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return listener;
    }

    public static AdListener getLoadedListener(BaiduFeedAd3 loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.listener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return listener;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // This loader always reports the FEED source type.
        AdSourceType adSourceType = AdSourceType.FEED;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return adSourceType;
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        // No checks are added beyond the base class's isValid.
        boolean valid = super.isValid();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682199882L) {
            System.out.println(duration + "");
        }
        return valid;
    }

}
