/*
 * Loads one express feed ad through BaiduNativeManager, keeps the first response returned, renders
 * it, and passes render success, click, exposure and every failure on to the base class and the
 * outer listener. The outer listener gets onAdLoaded only after rendering succeeds, so a caller
 * that waits for it before calling show finds a usable view. show attaches that view to the
 * container from the ad config. Bid results go back to the SDK: biddingSuccess when the ad is
 * exposed and biddingFail from onBidLoss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduExpressAd extends BaseAdLoader {

    /**
     * Style type for which show narrows the ad view to three quarters of the screen width instead
     * of the full width.
     */
    public static final int EXPRESS_STYLE_TYPE = 41;
    /**
     * Null until a load returns at least one response. show, onBidLoss, fetchInfo and the
     * interaction callbacks all read it, and each checks it before use except fetchInfo.
     */
    public ExpressResponse expressResponse;

    public final BaiduNativeManager nativeManager;

    public BaiduExpressAd(Context context, AdPlatformSdk adQuery, PositionConfigBean.PositionConfigItem config, AdListener outListener, AdTracker adTracker, String pid) {
        super(context, adQuery, config, outListener, adTracker, pid);

        // placementId is a base-class field, so this must run after the super constructor has set
        // it.
        nativeManager = new BaiduNativeManager(context, placementId);
    }

    @Override
    public void show(Activity activity) {
        // With no loaded response, or one the SDK reports as unavailable, show reports error code
        // -100 and attaches nothing.
        if (expressResponse == null || !expressResponse.isAdAvailable()) {
            notifyError(-100, StringDecoder.decode("", ""));
            return;
        }

        View expressAdView = expressResponse.getExpressAdView();
        // The same -100 error is reported when the config has no container or the response gives
        // no view.
        if (adConfig.getContainer() == null || expressAdView == null) {
            notifyError(-100, StringDecoder.decode("", ""));
        } else {
            ViewGroup.LayoutParams params;
            // For example, on a 1080-pixel-wide screen style 41 gives a width of 1080 * 3 / 4 =
            // 810. Height -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and -1 in the other branch is
            // MATCH_PARENT.
            if (expressResponse.getStyleType() == EXPRESS_STYLE_TYPE) {
                int width = ScreenUtils.getScreenWidth();
                params = new ViewGroup.LayoutParams(width * 3 / 4, -2);
            } else {
                params = new ViewGroup.LayoutParams(-1, -2);
            }

            // The showing activity is bound to the response on each show call, before the view is
            // added to the container.
            expressResponse.bindInteractionActivity(activity);

            adConfig.getContainer().addView(expressAdView, params);
        }
    }

    @Override
    public void onBidLoss(AdLoader winAdLoader) {
        // The base loss handling always runs, but the loss is reported to the SDK only when a
        // response was actually loaded.
        super.onBidLoss(winAdLoader);
        if (expressResponse != null) {
            String ecpmLevel = getPriceString();
            HashMap<String, Object> payMap = buildReportMap(winAdLoader);

            Logger3.logInfo(slotId, StringDecoder.decode("", "") + getAdSource().getSourceName() + StringDecoder.decode("", "") + placementId + StringDecoder.decode("", "") + ecpmLevel + StringDecoder.decode("", "") + payMap.toString());

            // Sends this loader's own price string, together with the map built from the winning
            // loader, as the SDK's bidding-failure report.
            expressResponse.biddingFail(ecpmLevel, payMap);
        }
    }

    @Override
    public void loadAd() {
        RequestParameters.Builder builder = buildRequestParameters();
        RequestParameters parameters = builder.build();

        // The app id is applied to the manager on every load request, just before the request is
        // sent.
        nativeManager.setAppSid(appId);
        nativeManager.loadExpressAd(parameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeLoad(List<ExpressResponse> elist) {
                Logger3.logVerbose(slotId, StringDecoder.decode("", ""));
                // A null or empty result list counts as a load failure and goes through the same
                // error-message-then-reportLoadFail path as the SDK error callbacks.
                if (elist == null || elist.size() == 0) {
                    setErrorMessage(StringDecoder.decode("", ""));
                    reportLoadFail();
                } else {
                    // Only the first response is kept; any further responses in the list are
                    // ignored.
                    expressResponse = elist.get(0);
                    // The SDK's ECPM level string is parsed into a price only for position-type
                    // loaders; other loaders leave their ecpm unchanged here.
                    if (isPositionType()) {
                        double ecpm = parsePrice(expressResponse.getECPMLevel());
                        setEcpm(ecpm);
                    }
                    // The listener is attached before render() is called, so the render success or
                    // failure outcome reaches these callbacks.
                    expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {

                        @Override
                        public void onAdClick() {
                            Logger3.logDebug(slotId, StringDecoder.decode("", ""));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdExposed() {
                            Logger3.logDebug(slotId, StringDecoder.decode("", ""));
                            if (adListener != null) {
                                // After the impression is forwarded, the response's own ECPM level
                                // is reported to the SDK as the winning bid.
                                adListener.onAdImpressed();
                            }
                            if (expressResponse != null) {
                                Logger3.logInfo(
                                        slotId,
                                        StringDecoder.decode("", "")
                                                + getAdSource().getSourceName()
                                                + StringDecoder.decode("", "")
                                                + placementId
                                                + StringDecoder.decode("", "")
                                                + expressResponse.getECPMLevel()
                                );
                                expressResponse.biddingSuccess(expressResponse.getECPMLevel());
                            }
                        }

                        @Override
                        public void onAdUnionClick() {
                            Logger3.logDebug(slotId, StringDecoder.decode("", ""));
                        }

                        @Override
                        public void onAdRenderFail(View adView, String reason, int code) {
                            // A render failure ends the load the same way a fetch error does, with
                            // a message made from the code and the reason.
                            String errorMsg = code + StringDecoder.decode("", "") + reason;
                            Logger3.logDebug(slotId, StringDecoder.decode("", "") + errorMsg);
                            setErrorMessage(errorMsg);
                            reportLoadFail();
                        }

                        @Override
                        public void onAdRenderSuccess(View adView, float width, float height) {
                            Logger3.logDebug(
                                    slotId,
                                    StringDecoder.decode("", "")
                                            + width
                                            + StringDecoder.decode("", "")
                                            + height
                            );
                            // Loaded is signalled only here, after rendering, not when
                            // onNativeLoad receives the response.
                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }
                        }
                    });
                    expressResponse.render();
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                // onNoAd and onNativeFail are handled in the same way: the code and message are
                // recorded and then reportLoadFail is called.
                String errorMsg = errorCode + StringDecoder.decode("", "") + message;
                Logger3.logDebug(slotId, StringDecoder.decode("", "") + errorMsg);
                setErrorMessage(errorMsg);
                reportLoadFail();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger3.logVerbose(slotId, StringDecoder.decode("", ""));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger3.logVerbose(slotId, StringDecoder.decode("", ""));
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                String errorMsg = errorCode + StringDecoder.decode("", "") + message;
                Logger3.logDebug(slotId, StringDecoder.decode("", "") + errorMsg);
                setErrorMessage(errorMsg);
                reportLoadFail();
            }

            @Override
            public void onLpClosed() {
                Logger3.logVerbose(slotId, StringDecoder.decode("", ""));
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }

    /**
     * Any failure in the reflective read propagates to the caller, as the throws Throwable clause
     * allows.
     */
    @Override
    public Object fetchInfo() throws Throwable {
        // Reads an internal field of the response via reflection
        return ReflectUtils.reflect(expressResponse).field(StringDecoder.decode("", "")).get();
    }
}
