/*
 * Requests Baidu feed ads and turns the first returned NativeResponse into a BaiduVideoNativeAd
 * stored as the loader's adView. The no-ad, native-failure and empty-list callbacks each store a
 * message and then call fail(). A successful load stores the response in feedResponse, fills the
 * eCPM when isPositionType() holds, and notifies the listener. Later steps depend on feedResponse:
 * showAd reports a bid win through it when the wrapped listener executes, onBidLoss reports a loss
 * with price and details, and fetchInfo reads a field from it by reflection. The static helpers
 * are called from the anonymous callbacks with the loader passed as $this.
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
 * 百度信息流广告加载器
 */

public class BaiduFeedAdLoader extends BaseAdLoader {

    /**
     * One manager per loader, bound to the posId it had at construction; changing posId afterwards
     * does not rebind it.
     */
    public final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad gets a non-empty list; the bid-win report in showAd, onBidLoss
     * and fetchInfo all read it.
     */
    public NativeResponse feedResponse;

    public BaiduFeedAdLoader(Context context, AdPlatformSdk adRequest, PositionConfigBean.PositionConfigItem positionInfo, AdListener adFacade, AdConfig3 adConfig, String unitId) {
        // The super call must come first, because posId, read on the next line, is an inherited
        // field that is not declared in this class.
        super(context, adRequest, positionInfo, adFacade, adConfig, unitId);
        nativeManager = new BaiduNativeManager(context, posId);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is set on every call just before loadFeedAd, so each request carries the
        // current appId.
        nativeManager.setAppSid(appId);
        // loadAd returns no result; every outcome arrives through one of the listener methods
        // below.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNoAd(int errorCode, String msg) {
                long unifyTime = System.currentTimeMillis();
                // The message is the code, then decoded text, then the SDK text; for example, code
                // 40 with "no fill" gives "40", the decoded text, then "no fill".
                String message = errorCode + StringDecoder.decode("", "") + msg;
                AdLogger.logError(getUnitIdForNoAdLog(BaiduFeedAdLoader.this), StringDecoder.decode("", "") + message);
                // The message is stored before fail() is called, so it is already in place when
                // failure is signalled.
                BaiduFeedAdLoader.setNoAdMessage(BaiduFeedAdLoader.this, message);
                BaiduFeedAdLoader.failOnNoAd(BaiduFeedAdLoader.this);

                long elapsedTime = System.currentTimeMillis() - unifyTime;
                if (elapsedTime > 1715682199890L) System.out.println(elapsedTime + "");
            }

            @Override
            public void onLpClosed() {
                long unifyTime = System.currentTimeMillis();

                long elapsedTime = System.currentTimeMillis() - unifyTime;
                if (elapsedTime > 1715682199890L) System.out.println(elapsedTime + "");
            }

            @Override
            public void onVideoDownloadFailed() {
                long unifyTime = System.currentTimeMillis();
                AdLogger.logError(getUnitIdForVideoFail(BaiduFeedAdLoader.this), StringDecoder.decode("", ""));

                long elapsedTime = System.currentTimeMillis() - unifyTime;
                if (elapsedTime > 1715682199890L) System.out.println(elapsedTime + "");
            }

            @Override
            public void onVideoDownloadSuccess() {
                long unifyTime = System.currentTimeMillis();
                AdLogger.logInfo(getUnitIdForVideoSuccess(BaiduFeedAdLoader.this), StringDecoder.decode("", ""));

                long elapsedTime = System.currentTimeMillis() - unifyTime;
                if (elapsedTime > 1715682199890L) System.out.println(elapsedTime + "");
            }


            @Override
            public void onNativeFail(int errorCode, String message) {
                long unifyTime = System.currentTimeMillis();
                String msg = errorCode + StringDecoder.decode("", "") + message;
                AdLogger.logError(getUnitIdForFailLog(BaiduFeedAdLoader.this), StringDecoder.decode("", "") + msg);
                BaiduFeedAdLoader.setFailMessage(BaiduFeedAdLoader.this, msg);
                BaiduFeedAdLoader.failOnNativeFail(BaiduFeedAdLoader.this);

                long elapsedTime = System.currentTimeMillis() - unifyTime;
                if (elapsedTime > 1715682199890L) System.out.println(elapsedTime + "");
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long unifyTime = System.currentTimeMillis();
                AdLogger.logInfo(getUnitIdForSuccessLog(BaiduFeedAdLoader.this), StringDecoder.decode("", ""));
                // A null list and an empty list are both treated as a failed load; feedResponse is
                // not replaced, so it keeps any earlier value.
                if (list == null || list.size() == 0) {
                    //加载为空...
                    setLoadErrorMessage(BaiduFeedAdLoader.this, StringDecoder.decode("", ""));
                    BaiduFeedAdLoader.failOnEmptyList(BaiduFeedAdLoader.this);
                    long elapsedTime = System.currentTimeMillis() - unifyTime;
                    if (elapsedTime > 1715682199890L) System.out.println(elapsedTime + "");
                    return;
                }
                // Only the first response is kept; any further entries in the list are ignored.
                BaiduFeedAdLoader.setFeedResponse(BaiduFeedAdLoader.this, list.get(0));
                //填入ecpm
                if (BaiduFeedAdLoader.this.isPositionType()) {
                    double ecpmValue = BaiduFeedAdLoader.this.parsePrice(BaiduFeedAdLoader.getFeedResponse(BaiduFeedAdLoader.this).getECPMLevel());
                    BaiduFeedAdLoader.setEcpmValue(BaiduFeedAdLoader.this, ecpmValue);
                }
                // This must run after setFeedResponse, because the ad is built from the response
                // read back through getFeedResponse, together with the construction context and
                // the current listener.
                BaiduFeedAdLoader.setAdResult(BaiduFeedAdLoader.this, new BaiduVideoNativeAd(BaiduFeedAdLoader.getContextOf(BaiduFeedAdLoader.this), BaiduFeedAdLoader.getFeedResponse(BaiduFeedAdLoader.this), BaiduFeedAdLoader.getAdListenerForBidding(BaiduFeedAdLoader.this)));
                // The null check and the call use different getters, but both return the same
                // listener field, so the check covers the call.
                if (BaiduFeedAdLoader.getAdListenerForLoaded(BaiduFeedAdLoader.this) != null) {
                    BaiduFeedAdLoader.getAdListenerForLoad(BaiduFeedAdLoader.this).onAdLoaded();
                }

                long elapsedTime = System.currentTimeMillis() - unifyTime;
                if (elapsedTime > 1715682199890L) System.out.println(elapsedTime + "");
            }
        });

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
    }

    /**
     * Writes the inherited adView and returns the same object; the caller in onNativeLoad ignores
     * the return value.
     */
    public static BaseAdView setAdResult(BaiduFeedAdLoader $this, BaseAdView v) {
        long unifyTime = System.currentTimeMillis();

        $this.adView = v;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return v;
    }

    /**
     * Sets the shared feedResponse and returns it unchanged.
     */
    public static NativeResponse setFeedResponse(BaiduFeedAdLoader $this, NativeResponse v) {
        long unifyTime = System.currentTimeMillis();

        $this.feedResponse = v;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return v;
    }

    /**
     * Returns unitId for the load-success log; the other getUnitIdFor* helpers return the same
     * field and differ only by call site.
     */
    public static String getUnitIdForSuccessLog(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        String unitId = $this.unitId;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return unitId;
    }

    /**
     * The double from parsePrice is boxed to Double here and forwarded to setEcpm.
     */
    public static void setEcpmValue(BaiduFeedAdLoader $this, Double value) {
        long unifyTime = System.currentTimeMillis();

        $this.setEcpm(value);

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
    }

    /**
     * The empty-list message goes through setMessage, which setNoAdMessage and setFailMessage also
     * use, so whichever fails last overwrites it.
     */
    public static void setLoadErrorMessage(BaiduFeedAdLoader $this, String message) {
        long unifyTime = System.currentTimeMillis();

        $this.setMessage(message);

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
    }

    public static String getUnitIdForFailLog(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        String unitId = $this.unitId;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return unitId;
    }

    /**
     * Reads a named field of feedResponse by reflection, so it is meaningful only after a
     * successful load; any reflection failure reaches the caller as the declared Throwable.
     */
    @Override
    public Object fetchInfo() throws Throwable {
        long unifyTime = System.currentTimeMillis();
        Object info = ReflectUtils.reflect(feedResponse).field(StringDecoder.decode("", "")).get();

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return info;
    }

    @Override
    public void showAd(Activity activity) {
        long unifyTime = System.currentTimeMillis();
        // With no adView, such as after a failed load, the listener is not wrapped but doShowAd is
        // still called below.
        if (adView != null) {
            // Only a BaiduVideoNativeAd gets the showing activity as its context, replacing the
            // context it was built with during load.
            if (adView instanceof BaiduVideoNativeAd) {
                ((BaiduVideoNativeAd) adView).setContext(activity);
            }
            // The wrapper first runs the original listener's execute via super, then reports the
            // bid win.
            adView.setAdListener(new AdTask(listener, null) {
                @Override
                public void execute() {
                    long unifyTime = System.currentTimeMillis();
                    super.execute();
                    // A bid win is reported only in position-type mode and only when a response
                    // was loaded.
                    if (BaiduFeedAdLoader.this.isPositionType() && BaiduFeedAdLoader.getFeedResponse(BaiduFeedAdLoader.this) != null) {
                        AdLogger.logBidding(BaiduFeedAdLoader.getUnitIdForBiddingSuccess(BaiduFeedAdLoader.this), StringDecoder.decode("", "") + BaiduFeedAdLoader.this.getPositionInfo().getId() + StringDecoder.decode("", "") + BaiduFeedAdLoader.getPosIdForLog(BaiduFeedAdLoader.this) + StringDecoder.decode("", "") + BaiduFeedAdLoader.getFeedResponse(BaiduFeedAdLoader.this).getECPMLevel());
                        // The response's own ECPM level is passed to biddingSuccess as the winning
                        // price.
                        BaiduFeedAdLoader.getFeedResponse(BaiduFeedAdLoader.this).biddingSuccess(BaiduFeedAdLoader.getFeedResponse(BaiduFeedAdLoader.this).getECPMLevel());
                    }
                    long elapsedTime = System.currentTimeMillis() - unifyTime;
                    if (elapsedTime > 1715682199882L) System.out.println(elapsedTime + "");
                }
            });
        }
        doShowAd(activity);

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199882L) System.out.println(elapsedTime + "");
    }

    /**
     * Returns posId for the bidding log line in showAd.
     */
    public static String getPosIdForLog(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        String posId = $this.posId;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return posId;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long unifyTime = System.currentTimeMillis();
        // The returned type is the constant INTERACTION and does not depend on loader state.
        AdSourceType type = AdSourceType.INTERACTION;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199882L) System.out.println(elapsedTime + "");
        return type;
    }

    /**
     * The empty-list, native-fail and no-ad helpers all just call fail(); they are separate only
     * by call site.
     */
    public static void failOnEmptyList(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        $this.fail();

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
    }

    /**
     * Can return null before a successful load; callers in showAd check for that, while
     * onNativeLoad reads it only right after setting it.
     */
    public static NativeResponse getFeedResponse(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        NativeResponse feedResponse = $this.feedResponse;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return feedResponse;
    }

    @Override
    public boolean isValid() {
        long unifyTime = System.currentTimeMillis();
        // Adds nothing beyond the base class check.
        boolean valid = super.isValid();

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199882L) System.out.println(elapsedTime + "");
        return valid;
    }

    /**
     * Returns the context given at construction; showAd later switches the ad to the activity
     * instead.
     */
    public static Context getContextOf(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        Context context = $this.context;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return context;
    }

    @Override
    public void onBidLoss(AdLoader adLoader) {
        long unifyTime = System.currentTimeMillis();
        // The base class handles the loss first; the Baidu loss report follows only if a response
        // was loaded.
        super.onBidLoss(adLoader);
        if (feedResponse != null) {
            // The price string and the report map built for the winning loader are computed once,
            // then used in both the log line and biddingFail.
            String price = getPriceString();
            HashMap<String, Object> adResponseMap = buildReportMap(adLoader);
            AdLogger.logBidding(unitId, StringDecoder.decode("", "") + getPositionInfo().getId() + StringDecoder.decode("", "") + posId + StringDecoder.decode("", "") + price + StringDecoder.decode("", "") + adResponseMap.toString());
            feedResponse.biddingFail(price, adResponseMap);
        }

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199882L) System.out.println(elapsedTime + "");
    }

    /**
     * getAdListenerForBidding, getAdListenerForLoaded and getAdListenerForLoad all return the same
     * listener field.
     */
    public static AdListener getAdListenerForBidding(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        AdListener listener = $this.listener;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return listener;
    }

    public static AdListener getAdListenerForLoaded(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        AdListener listener = $this.listener;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return listener;
    }

    /**
     * Stores the no-ad message through the shared setMessage.
     */
    public static void setNoAdMessage(BaiduFeedAdLoader $this, String message) {
        long unifyTime = System.currentTimeMillis();

        $this.setMessage(message);

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
    }

    public static AdListener getAdListenerForLoad(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        AdListener listener = $this.listener;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return listener;
    }

    public static String getUnitIdForBiddingSuccess(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        String unitId = $this.unitId;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return unitId;
    }

    /**
     * Stores the native-failure message through the shared setMessage.
     */
    public static void setFailMessage(BaiduFeedAdLoader $this, String message) {
        long unifyTime = System.currentTimeMillis();

        $this.setMessage(message);

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
    }

    public static String getUnitIdForVideoFail(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        String unitId = $this.unitId;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return unitId;
    }

    public static String getUnitIdForVideoSuccess(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        String unitId = $this.unitId;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return unitId;
    }

    public static String getUnitIdForNoAdLog(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        String unitId = $this.unitId;

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
        return unitId;
    }

    public static void failOnNativeFail(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        $this.fail();

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
    }

    public static void failOnNoAd(BaiduFeedAdLoader $this) {
        long unifyTime = System.currentTimeMillis();

        $this.fail();

        long elapsedTime = System.currentTimeMillis() - unifyTime;
        if (elapsedTime > 1715682199881L) System.out.println(elapsedTime + "");
    }


}
