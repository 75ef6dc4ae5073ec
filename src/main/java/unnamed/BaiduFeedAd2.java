/*
 * Loads a Baidu feed ad through BaiduNativeManager and exposes it to the base loader flow as a
 * BaiduVideoNativeAd. loadAd starts the request, and its callback either reports failure through
 * setError plus notifyFailure, or stores the first NativeResponse, derives a price when
 * isPositionType() holds, wraps the response as adView and tells the listener it loaded. showAd
 * later attaches a listener to that adView which reports a bidding win to the SDK, and onBidLoss
 * reports a bidding loss. The nativeResponse and adView fields are the state shared across these
 * steps. The static helpers take the instance explicitly so the anonymous callbacks can reach its
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.baidusource.BaiduVideoNativeAd;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd2 extends BaseAdLoader {

    /**
     * Stays null until onNativeLoad receives a non-empty list. showAd's win report, onBidLoss and
     * fetchInfo all read it.
     */
    public NativeResponse nativeResponse; // 返回的广告信息存在这里

    /**
     * Created once per loader with the adId from the base class; the app id is set on it at each
     * loadAd call.
     */
    public final BaiduNativeManager nativeManager; // 信息流加载api

    public BaiduFeedAd2(Context context, AdPlatformSdk adRequest, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, AdConfig3 config, String slotId) {
        super(context, adRequest, positionConfig, listener, config, slotId);
        // Relies on the super constructor having already set adId, because this line reads it.
        nativeManager = new BaiduNativeManager(context, adId, true);
    }

    /**
     * Reads one field of the stored NativeResponse by reflection; the field name comes from
     * StringDecoder. Any Throwable from the lookup is rethrown unchanged to the caller.
     */
    @Override
    public     Object fetchInfo() throws Throwable {
        long aWhile5432 = System.currentTimeMillis();
        try {
            ReflectUtils reflectUtils = ReflectUtils.reflect(nativeResponse);
            ReflectUtils field = reflectUtils.field(StringDecoder.decode("", ""));

            Object objectInfo = field.get();
            long aWhile5438 = System.currentTimeMillis() - aWhile5432;

            if (aWhile5438 > 1715682199892L) {

                System.out.println(aWhile5438 + "");

            }
            return objectInfo;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Shows the loaded ad only when a container is configured. Without a config or a container it
     * records an error and reports failure, and notifyShown is not called.
     */
    @Override
    public void showAd(Activity context) {

        long aWhile5420 = System.currentTimeMillis();
        if (adConfig == null || adConfig.getContainer() == null) {
            Logger3.logWarning(slotId, StringDecoder.decode("", ""));
            setError(StringDecoder.decode("", ""));
            notifyFailure();

        } else {
            // When loadAd never set adView, no listener is attached, yet notifyShown below still
            // runs.
            if (adView != null) {
                // The video ad gets the Activity passed to showAd, in place of the Context it was
                // built with in onNativeLoad.
                if (adView instanceof BaiduVideoNativeAd) {
                    BaiduVideoNativeAd adSource = (BaiduVideoNativeAd) adView;
                    adSource.setContext(context);
                }
                // The listener forwards events through the AdTask base behaviour. After that it
                // reports the bidding win, so the SDK hears of the win only when this task runs,
                // not at load time.
                adView.setAdListener(new AdTask(listener, null) {

                    @Override
                    public  void run() {

                        long aWhile5422 = System.currentTimeMillis();
                        try {

                            super.run();
                            // This is the same condition under which onNativeLoad stored a price,
                            // so a win is reported only for loaders that took part in bidding with
                            // an ECPM-derived price.
                            if (BaiduFeedAd2.this.isPositionType()) {
                                if (getNativeResponseOf(BaiduFeedAd2.this) != null) {

                                    Logger3.log(getBidSlotId(BaiduFeedAd2.this), StringDecoder.decode("", "")
                                            + BaiduFeedAd2.this.getAdParams().getSession() + StringDecoder.decode("", "")
                                            + getAdId(BaiduFeedAd2.this) + StringDecoder.decode("", "")
                                            + getNativeResponseOf(BaiduFeedAd2.this).getECPMLevel());
                                    // The win is reported with the response's own ECPM level as
                                    // the price, the same value onNativeLoad parsed into this
                                    // loader's price.
                                    getNativeResponseOf(BaiduFeedAd2.this).biddingSuccess(getNativeResponseOf(BaiduFeedAd2.this).getECPMLevel());

                                }
                            }

                        } finally {

                            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

                            if (aWhile5428 > 1715682199890L) {

                                System.out.println(aWhile5428 + "");

                            }

                        }

                    }
                });
            }

            // Runs in the configured path whether or not adView existed.
            notifyShown();

        }

        long aWhile5438 = System.currentTimeMillis() - aWhile5420;

        if (aWhile5438 > 1715682199892L) {

            System.out.println(aWhile5438 + "");

        }

    }

    /**
     * Runs the base loss handling before anything is sent to the SDK. The price string and report
     * map come from base-class helpers, built from the winning loader passed in.
     */
    @Override
    public void onBidLoss(AdLoader topAdLoader) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            //1.调用 父类方法
            super.onBidLoss(topAdLoader);

            //2.自定义上报逻辑
            if (nativeResponse != null) {
                // Nothing reaches the SDK when no ad was loaded, because nativeResponse is then
                // null.
                String priceString = getPriceString();
                HashMap reportMap = buildReportMap(topAdLoader);

                Logger3.log(slotId, StringDecoder.decode("", "") + getAdParams().getSession()
                        + StringDecoder.decode("", "") + adId
                        + StringDecoder.decode("", "") + priceString
                        + StringDecoder.decode("", "") + reportMap.toString());

                // Hands the same price string and map that were just logged to the SDK's loss
                // report.
                nativeResponse.biddingFail(priceString, reportMap);

            }


        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    /**
     * Sets the request size from the app screen width at a 16:9 ratio, then starts an asynchronous
     * feed load whose callbacks drive the rest of the loader's state.
     */
    @Override
    public void loadAd() {

        long aWhile5422 = System.currentTimeMillis();
        try {

            int screenWidth = ScreenUtils.getAppScreenWidth();
            float ratio = 16f / 9f;

            // The height is width divided by 16/9, truncated by the int cast. For example, a width
            // of 1080 gives 1080 / 1.7777778 ≈ 607.5, which becomes 607.
            RequestParameters requestParameters = buildRequestParameters()
                    .setWidth(screenWidth)
                    .setHeight((int) (screenWidth / ratio))
                    .build();

            // Set before loadFeedAd so the request goes out under this loader's appId.
            nativeManager.setAppSid(appId);

            nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
                // A request failure sets the error to the SDK code and message joined by a decoded
                // separator, then reports failure. onNoAd follows the same path.
                @Override
                public void onNativeFail(int errorCode, String message) {

                    long aWhile5422 = System.currentTimeMillis();
                    try {
                        String errorMessage = errorCode + StringDecoder.decode("", "") + message;
                        Logger3.logWarning(getFailSlotId(BaiduFeedAd2.this), StringDecoder.decode("", "") + errorMessage);
                        setNativeFailError(BaiduFeedAd2.this, errorMessage);

                        notifyLoadFailed(BaiduFeedAd2.this);

                    } finally {

                        long aWhile5428 = System.currentTimeMillis() - aWhile5422;

                        if (aWhile5428 > 1715682199885L) {

                            System.out.println(aWhile5428 + "");

                        }

                    }

                }

                // On success it takes only the first response; any further responses in the list
                // are ignored. The steps run in order because parsePrice, the BaiduVideoNativeAd
                // constructor and the preload call all read nativeResponse back through
                // getNativeResponseOf.
                @Override
                public void onNativeLoad(List<NativeResponse> nativeResponseList) {

                    long aWhile5422 = System.currentTimeMillis();
                    try {

                        Logger3.logInfo(getLoadSlotId(BaiduFeedAd2.this), StringDecoder.decode("", ""));

                        // A null or empty list is treated as a failed load, not a success, so the
                        // listener gets notifyFailure instead of onAdLoaded.
                        if (nativeResponseList == null || nativeResponseList.size() == 0) {
                            // 补充无广告错误
                            setEmptyLoadError(BaiduFeedAd2.this, StringDecoder.decode("", ""));

                            notifyEmptyLoad(BaiduFeedAd2.this);

                        } else {
                            setNativeResponse(BaiduFeedAd2.this, nativeResponseList.get(0));
                            // The price is set only for bidding positions; otherwise the loader
                            // keeps whatever price the base class holds.
                            if (isPositionType()) {
                                double price = parsePrice(BaiduFeedAd2.this.getNativeResponseOf(BaiduFeedAd2.this).getECPMLevel());
                                setPriceOf(BaiduFeedAd2.this, price);
                            }
                            // The wrapper becomes adView, which showAd later relies on. The
                            // preload call that follows casts the response to XAdNativeResponse to
                            // start the video material download before the ad is shown.
                            setAdSource(BaiduFeedAd2.this, new BaiduVideoNativeAd(BaiduFeedAd2.this.getContext(BaiduFeedAd2.this), BaiduFeedAd2.this.getNativeResponseOf(BaiduFeedAd2.this), BaiduFeedAd2.this.getAdListener(BaiduFeedAd2.this)));
                            ((XAdNativeResponse) BaiduFeedAd2.this.getNativeResponseOf(BaiduFeedAd2.this)).preloadVideoMaterial(); // 预下载视频素材
                            // getLoadListener and getLoadedListener return the same listener
                            // field, so this is a null check before calling onAdLoaded.
                            if (getLoadListener(BaiduFeedAd2.this) != null) {
                                BaiduFeedAd2.this.getLoadedListener(BaiduFeedAd2.this).onAdLoaded();
                            }


                        }

                    } finally {

                        long aWhile5428 = System.currentTimeMillis() - aWhile5422;

                        if (aWhile5428 > 1715682199885L) {

                            System.out.println(aWhile5428 + "");

                        }

                    }

                }

                // A no-fill result is handled like a request failure: the error is set and then
                // notifyFailure is called.
                @Override
                public void onNoAd(int errorCode, String message) {

                    long aWhile5422 = System.currentTimeMillis();
                    try {

                        String errorMessage = errorCode + StringDecoder.decode("", "") + message;
                        Logger3.logWarning(getNoAdSlotId(BaiduFeedAd2.this), StringDecoder.decode("", "") + errorMessage);
                        setNoAdError(BaiduFeedAd2.this, errorMessage);

                        notifyNoAd(BaiduFeedAd2.this);

                    } finally {

                        long aWhile5428 = System.currentTimeMillis() - aWhile5422;

                        if (aWhile5428 > 1715682199885L) {

                            System.out.println(aWhile5428 + "");

                        }

                    }

                }

                // The landing-page close event and both video download results below are only
                // logged; they change no loader state.
                @Override
                public void onLpClosed() {

                    long aWhile5422 = System.currentTimeMillis();
                    try {
                        Logger3.logInfo(getLpSlotId(BaiduFeedAd2.this), StringDecoder.decode("", ""));
                    } finally {

                        long aWhile5428 = System.currentTimeMillis() - aWhile5422;

                        if (aWhile5428 > 1715682199885L) {

                            System.out.println(aWhile5428 + "");

                        }

                    }

                }

                @Override
                public void onVideoDownloadFailed() {

                    long aWhile5422 = System.currentTimeMillis();
                    try {
                        Logger3.logInfo(getVideoFailSlotId(BaiduFeedAd2.this), StringDecoder.decode("", ""));
                    } finally {

                        long aWhile5428 = System.currentTimeMillis() - aWhile5422;

                        if (aWhile5428 > 1715682199885L) {

                            System.out.println(aWhile5428 + "");

                        }

                    }

                }

                @Override
                public void onVideoDownloadSuccess() {

                    long aWhile5422 = System.currentTimeMillis();
                    try {
                        Logger3.logInfo(getVideoSlotId(BaiduFeedAd2.this), StringDecoder.decode("", ""));
                    } finally {

                        long aWhile5428 = System.currentTimeMillis() - aWhile5422;

                        if (aWhile5428 > 1715682199885L) {

                            System.out.println(aWhile5428 + "");

                        }

                    }

                }
            });

        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    /**
     * Stores the wrapper as this loader's adView and returns it unchanged.
     */
    public static BaseAdView setAdSource(BaiduFeedAd2 __this,BaseAdView adSource) {

        long aWhile5422 = System.currentTimeMillis();
        try {
            __this.adView = adSource;
            return adSource;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    /**
     * Stores the response that the later price, wrap, show and bid steps read.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd2 __this,NativeResponse nativeResponse) {

        long aWhile5422 = System.currentTimeMillis();
        try {
            __this.nativeResponse = nativeResponse;
            return nativeResponse;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    /**
     * This getter, and the getFailSlotId, getNoAdSlotId, getVideoSlotId, getVideoFailSlotId,
     * getLpSlotId and getBidSlotId getters below, all return the same slotId field.
     */
    public static String getLoadSlotId(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return __this.slotId;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    /**
     * Boxes the price as a Double before passing it to setPrice.
     */
    public static void setPriceOf(BaiduFeedAd2 __this,Double price) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            __this.setPrice(price);
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    /**
     * setEmptyLoadError, setNativeFailError and setNoAdError all call the same setError; only the
     * calling path differs.
     */
    public static void setEmptyLoadError(BaiduFeedAd2 __this,String errorMessage) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            __this.setError(errorMessage);
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static String getFailSlotId(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return __this.slotId;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static void setNativeFailError(BaiduFeedAd2 __this,String errorMessage) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            __this.setError(errorMessage);
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    /**
     * notifyLoadFailed, notifyNoAd and notifyEmptyLoad all end in notifyFailure, so the listener
     * cannot tell these three outcomes apart except through the error text.
     */
    public static void notifyLoadFailed(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            __this.notifyFailure();
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static void setNoAdError(BaiduFeedAd2 __this,String errorMessage) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            __this.setError(errorMessage);
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static String getNoAdSlotId(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return __this.slotId;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static void notifyNoAd(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            __this.notifyFailure();
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static String getVideoSlotId(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return __this.slotId;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static String getVideoFailSlotId(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return __this.slotId;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static String getLpSlotId(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return __this.slotId;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static String getBidSlotId(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return __this.slotId;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static void notifyEmptyLoad(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            __this.notifyFailure();
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static String getAdId(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return __this.adId;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static NativeResponse getNativeResponseOf(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return __this.nativeResponse;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static Context getContext(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return __this.context;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    /**
     * getAdListener, getLoadListener and getLoadedListener all return the same listener field.
     */
    public static AdListener getAdListener(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return __this.listener;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static AdListener getLoadListener(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return __this.listener;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    public static AdListener getLoadedListener(BaiduFeedAd2 __this) {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return __this.listener;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    /**
     * Declares this loader as a feed source, whatever format the creative turns out to be.
     */
    @Override
    public AdSourceType getAdSourceType() {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return AdSourceType.FEED;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    /**
     * Delegates to the base class validity check with no Baidu-specific condition.
     */
    @Override
    public boolean isValid() {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return super.isValid();
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

    /**
     * Always reports fill as enabled for this loader.
     */
    @Override
    public boolean isFillEnabled() {

        long aWhile5422 = System.currentTimeMillis();
        try {

            return true;
        } finally {

            long aWhile5428 = System.currentTimeMillis() - aWhile5422;

            if (aWhile5428 > 1715682199892L) {

                System.out.println(aWhile5428 + "");

            }

        }

    }

}
