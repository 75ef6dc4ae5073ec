/*
 * Loads one Baidu feed ad through BaiduNativeManager and wraps it as a BaiduVideoNativeAd for
 * display. requestAd sends the request, and its callback keeps the first NativeResponse. For
 * position-type loaders it sets the eCPM from that response's ECPM level, then builds the ad
 * source and tells the listener. showAd points the ad at the showing activity, hooks a
 * bidding-success report into the listener task and starts the ad. onBidLoss reports a lost bid
 * with a price and a map built from the winning loader. Each static helper reads or writes one
 * field, or forwards one call, for the anonymous callbacks.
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

public class BaiduFeedAdLoader2 extends BaseAdLoader {

    /** ------------成员变量------------ */

    /** 百度信息流广告加载器 */
    public final BaiduNativeManager nativeManager;
    /** 百度信息流广告数据 */
    public NativeResponse nativeResponse;

    /**
     * 百度信息流加载器
     * @param context 上下文
     * @param adRequest 广告请求参数
     * @param amsItem 广告位配置项
     * @param adListener 广告回调
     * @param config 广告配置
     * @param placeId 广告位
     */
    public BaiduFeedAdLoader2(Context context, AdPlatformSdk adRequest, PositionConfigBean.PositionConfigItem amsItem, AdListener adListener, AdConfig3 config, String placeId) {
        // The superclass constructor runs first, so the manager is bound to whatever placeId it
        // left in the field, for the loader's whole lifetime.
        super(context, adRequest, amsItem, adListener, config, placeId);
        nativeManager = new BaiduNativeManager(context, this.placeId);
    }

    @Override
    public Object fetchInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads one field of the stored NativeResponse by reflection and returns its value
        // unchanged; nativeResponse is set only by a non-empty load callback.
        Object reflect = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("", "")).get();
        long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
    System.out.println(l + "");
}
        return reflect;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // With no ad source yet, the listener hook is skipped but startAd on the last line still
        // runs.
        if (adSource != null) {
            // 展示时再次更新下广告活动
            if (adSource instanceof BaiduVideoNativeAd) {
                ((BaiduVideoNativeAd) adSource).setContext(activity);
            }
            // Replaces the ad's listener with an AdTask around adListener, adding the winning-bid
            // report after the normal listener work.
            adSource.setAdListener(new AdTask(adListener, null) {
                @Override
                public void execute() {
                    long startTime = System.currentTimeMillis();
                    // super.execute runs first, so the original listener work happens before the
                    // bidding report.
                    super.execute();
                    // The success report is sent only for position-type loaders that hold a
                    // response, and the price passed back is the response's own ECPM level.
                    if (BaiduFeedAdLoader2.this.isPositionType() && BaiduFeedAdLoader2.getNativeResponse(BaiduFeedAdLoader2.this) != null) {
                        // 竞胜广告请参考如下逻辑上报：
                        // 广告曝光成功后调用
                        Logger3.i(BaiduFeedAdLoader2.getAdUnitIdForShow(BaiduFeedAdLoader2.this), StringDecoder.decode("", "") + BaiduFeedAdLoader2.this.getPositionInfo().getId() + StringDecoder.decode("", "") + BaiduFeedAdLoader2.getAppSid(BaiduFeedAdLoader2.this) + StringDecoder.decode("", "") + BaiduFeedAdLoader2.getNativeResponse(BaiduFeedAdLoader2.this).getECPMLevel());
                        BaiduFeedAdLoader2.getNativeResponse(BaiduFeedAdLoader2.this).biddingSuccess(BaiduFeedAdLoader2.getNativeResponse(BaiduFeedAdLoader2.this).getECPMLevel());
                    }
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199889L) {
System.out.println(l + "");
}
                }
            });
        }
        startAd();
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
    }

    /**
     * 百度竞败上报接口来向百度 SDK 报告竞价结果
     */
    @Override
    public void onBidLoss(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Base-class bid-loss handling runs first; the Baidu report follows only when a response
        // was loaded.
        super.onBidLoss(loader);
        if (nativeResponse != null) {
            String price = getPriceString();
            // The map describes the loader that won; it is logged, then sent with the price string
            // to biddingFail.
            HashMap<String, Object> objectMap = buildReportMap(loader);
            // 竞败广告请参考如下逻辑上报：
            Logger3.i(adUnitId, StringDecoder.decode("", "") + getPositionInfo().getId() + StringDecoder.decode("", "") + placeId + StringDecoder.decode("", "") + price + StringDecoder.decode("", "") + objectMap.toString());
            nativeResponse.biddingFail(price, objectMap);
        }
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
    }

    @Override
    public void requestAd() {
        long startTime = System.currentTimeMillis();
        // Parameters come from buildRequestParameters. The app sid set here is appId, while the
        // manager was built with placeId.
        RequestParameters mRequestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(appId);
        nativeManager.loadFeedAd(mRequestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                Logger3.d(getAdUnitIdForLoad(BaiduFeedAdLoader2.this), StringDecoder.decode("", ""));
                // A null or empty list counts as a load failure: the error text is recorded first,
                // then notifyFailure runs.
                if (list == null || list.size() == 0) {
                    setLoadError(BaiduFeedAdLoader2.this, StringDecoder.decode("", ""));
                    notifyLoadFailure(BaiduFeedAdLoader2.this);
                } else {
                    // Only the first response is kept; any others in the list are dropped.
                    setNativeResponse(BaiduFeedAdLoader2.this, list.get(0));
                    // eCPM is applied only for position-type loaders; other loaders leave it as
                    // the base class holds it.
                    if (isPositionType()) {
                        double price = parsePrice(getNativeResponse(BaiduFeedAdLoader2.this).getECPMLevel());
                        setEcpm(BaiduFeedAdLoader2.this, price);
                    }
                    // The ad source wraps the stored response with the loader's context and
                    // listener; showAd acts on it only once it is non-null.
                    setAdSource(BaiduFeedAdLoader2.this, new BaiduVideoNativeAd(getContext(BaiduFeedAdLoader2.this), getNativeResponse(BaiduFeedAdLoader2.this), getAdListener(BaiduFeedAdLoader2.this)));
                    // onAdLoaded fires only when a listener exists; the check and the call read
                    // the same adListener field.
                    if (getAdListenerForCheck(BaiduFeedAdLoader2.this) != null) {
                        getAdListenerForCallback(BaiduFeedAdLoader2.this).onAdLoaded();
                    }
                }
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199884L) {
System.out.println(l + "");
}
            }

            @Override
            public void onNativeFail(int errCode, String message) {
                long startTime = System.currentTimeMillis();
                // The message is the numeric code, a separator string, then the SDK's text.
                String errMsg = errCode + StringDecoder.decode("", "") + message;
                Logger3.e(getAdUnitIdForBid(BaiduFeedAdLoader2.this), StringDecoder.decode("", "") + errMsg);
                // A request failure and a no-ad reply take the same path, setError then
                // notifyFailure, and differ only in what they log.
                setBidError(BaiduFeedAdLoader2.this, errMsg);
                notifyBidFailure(BaiduFeedAdLoader2.this);
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199884L) {
System.out.println(l + "");
}
            }

            @Override
            public void onNoAd(int errCode, String message) {
                long startTime = System.currentTimeMillis();
                String errMsg = errCode + StringDecoder.decode("", "") + message;
                Logger3.e(getAdUnitIdForNoAd(BaiduFeedAdLoader2.this), StringDecoder.decode("", "") + errMsg);
                setNoAdError(BaiduFeedAdLoader2.this, errMsg);
                notifyNoAd(BaiduFeedAdLoader2.this);
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199884L) {
System.out.println(l + "");
}
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                // Video download events only log and change no loader state.
                Logger3.d(getAdUnitIdForDownload(BaiduFeedAdLoader2.this), StringDecoder.decode("", ""));
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199884L) {
System.out.println(l + "");
}
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                Logger3.e(getAdUnitIdForDownloadFail(BaiduFeedAdLoader2.this), StringDecoder.decode("", ""));
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199884L) {
System.out.println(l + "");
}
            }

            @Override
            public void onLpClosed() {
                // Closing the landing page is ignored.
                long startTime = System.currentTimeMillis();
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199884L) {
System.out.println(l + "");
}
            }
        });
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
    }

    /**
     * Stores the wrapped ad and returns the same object, so the assignment can be used as an
     * expression.
     */
    public static BaseAdView setAdSource(BaiduFeedAdLoader2 x0, BaseAdView x1) {
        long startTime = System.currentTimeMillis();
        x0.adSource = x1;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return x1;
    }

    /**
     * Same pattern for the loaded response, which later feeds fetchInfo, showAd and onBidLoss.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAdLoader2 x0, NativeResponse x1) {
        long startTime = System.currentTimeMillis();
        x0.nativeResponse = x1;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return x1;
    }

    /**
     * Returns adUnitId, as do getAdUnitIdForBid, ForNoAd, ForDownload, ForDownloadFail and
     * ForShow; they differ only in name.
     */
    public static String getAdUnitIdForLoad(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        String str = x0.adUnitId;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return str;
    }

    /**
     * Forwards to applyEcpm. The parameter is a boxed Double, so the double from parsePrice is
     * autoboxed at the call.
     */
    public static void setEcpm(BaiduFeedAdLoader2 x0, Double d10) {
        long startTime = System.currentTimeMillis();
        x0.applyEcpm(d10);
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
    }

    /**
     * setLoadError, setBidError and setNoAdError all call setError with the given text.
     */
    public static void setLoadError(BaiduFeedAdLoader2 x0, String str) {
        long startTime = System.currentTimeMillis();
        x0.setError(str);
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
    }

    public static String getAdUnitIdForBid(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        String str = x0.adUnitId;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return str;
    }

    public static void setBidError(BaiduFeedAdLoader2 x0, String str) {
        long startTime = System.currentTimeMillis();
        x0.setError(str);
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
    }

    /**
     * notifyBidFailure, notifyNoAd and notifyLoadFailure all end in the same notifyFailure call.
     */
    public static void notifyBidFailure(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        x0.notifyFailure();
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
    }

    public static void setNoAdError(BaiduFeedAdLoader2 x0, String str) {
        long startTime = System.currentTimeMillis();
        x0.setError(str);
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
    }

    public static String getAdUnitIdForNoAd(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        String str = x0.adUnitId;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return str;
    }

    public static void notifyNoAd(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        x0.notifyFailure();
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
    }

    public static String getAdUnitIdForDownload(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        String str = x0.adUnitId;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return str;
    }

    public static String getAdUnitIdForDownloadFail(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        String str = x0.adUnitId;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return str;
    }

    public static String getAdUnitIdForShow(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        String str = x0.adUnitId;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return str;
    }

    /**
     * Returns placeId, which the show report logs after the position id.
     */
    public static String getAppSid(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        String str = x0.placeId;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return str;
    }

    public static void notifyLoadFailure(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        x0.notifyFailure();
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
    }

    /**
     * Returns null until onNativeLoad stores a response; showAd and onBidLoss check for that
     * before reporting.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        NativeResponse nativeResponse = x0.nativeResponse;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return nativeResponse;
    }

    public static Context getContext(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        Context context = x0.context;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return context;
    }

    public static AdListener getAdListener(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = x0.adListener;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return adListener;
    }

    /**
     * getAdListener, getAdListenerForCheck and getAdListenerForCallback all return the same
     * adListener field.
     */
    public static AdListener getAdListenerForCheck(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = x0.adListener;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return adListener;
    }

    public static AdListener getAdListenerForCallback(BaiduFeedAdLoader2 x0) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = x0.adListener;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
        return adListener;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
// Reports this loader as a feed-type source.
AdSourceType adSourceType = AdSourceType.FEED;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
return adSourceType;
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
// Adds no checks of its own; validity is whatever the base class decides.
boolean valid = super.isValid();
long l = System.currentTimeMillis() - startTime;
if (l > 1715682199885L) {
System.out.println(l + "");
}
return valid;
    }
}
