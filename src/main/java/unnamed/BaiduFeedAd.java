/*
 * Loads one Baidu native feed ad for an ad position, wraps it for display and reports bidding
 * results back to the Baidu SDK. loadAd sends the request through the native manager. Its callback
 * keeps the first returned response, stores that response's ECPM as the price when the position
 * bids, and picks a plain or video wrapper by the response's style type. showAd is meant for after
 * a successful load, since it gives the wrapper a listener that reports the win when run.
 * onBidLoss reports a loss with a price and a report map from the base class, and both reports
 * happen only once a response is held.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.baidusource.BaiduVideoNativeAd;
import com.talratra.guang.adsource.baidusource.BaiduNativeAd;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd extends BaseAdLoader {

    /**
     * Created once in the constructor for the inherited app id, then used by loadAd for each
     * request.
     */
    public BaiduNativeManager nativeManager;
    /**
     * Holds the first response from the latest successful load, is null until then, and is
     * overwritten by each later load. Pricing, the video preload, both bidding reports and
     * fetchInfo all read it.
     */
    public NativeResponse nativeResponse;

    public BaiduFeedAd(
            Context context,
            AdPlatformSdk adRequest,
            PositionConfigBean.PositionConfigItem configItem,
            AdListener adListener,
            AdConfig3 adConfig,
            String logTag) {
        super(context, adRequest, configItem, adListener, adConfig, logTag);

        // Runs after the base constructor because appId is an inherited field read here.
        nativeManager = new BaiduNativeManager(context, appId);
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The video wrapper was built with the load-time context; here it gets the activity it is
        // being shown in, before the listener is attached.
        if (adWrapper instanceof BaiduVideoNativeAd) {
            ((BaiduVideoNativeAd) adWrapper).setContext(activity);
        }
        if (adWrapper != null) {
            // The task wraps the caller's listener. Its run does the base task's work first and
            // only then sends the win report.
            adWrapper.setAdListener(new AdTask(adListener, null) {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.run();
                    // 胜出时，回调
                    if (BaiduFeedAd.this.isPositionType() && nativeResponse != null) {
                        // Logs the position id, the app id and the response's ECPM level, then
                        // reports that same level as the winning price.
                        AdLog.logBidding(logTag, yc3.VrWC("", "") + BaiduFeedAd.this.getConfigItem().getAdPositionID() +
                                yc3.VrWC("", "") + appId +
                                yc3.VrWC("", "") + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1715682199890L) {
                        System.out.println(currentTimeMillis2 + "");
                    }
                }
            });
        }
        // Reached even when nothing loaded and adWrapper is null.
        reportShow();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682199881L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public void onBidLoss(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class's loss handling runs before the SDK is told of the loss.
        super.onBidLoss(adLoader);
        // 竞败上报
        if (nativeResponse != null) {
            // The loss price comes from the base class as a string. It goes unchanged to
            // biddingFail, along with the map built from the loader passed in.
            String lossE = getPriceString();
            HashMap<String, Object> likeList = buildReportMap(adLoader);
            AdLog.logBidding(logTag, yc3.VrWC("", "") + getConfigItem().getAdPositionID() +
                    yc3.VrWC("", "") + appId +
                    yc3.VrWC("", "") + lossE +
                    yc3.VrWC("", "") + likeList.toString());
            nativeResponse.biddingFail(lossE, likeList);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682199881L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always FEED for this loader, whatever style type was loaded.
        AdSourceType adSourceType = AdSourceType.FEED;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682199881L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adSourceType;
    }

    @Override
    public void loadAd() {

        long currentTimeMillis = System.currentTimeMillis();
        // The base class supplies the request parameters; width is the only field this loader
        // adds.
        RequestParameters.Builder builder = buildRequestParameters();
        int adWidth = 0;
        if (adConfig != null) {
            ViewGroup container = adConfig.getContainer();
            if (container != null) {
                // A container that has not been laid out yet reports width 0, so no width is set.
                // A container 720 px wide gives setWidth(720).
                adWidth = container.getWidth();
            }
        }
        if (adWidth > 0) {
            builder.setWidth(adWidth);
        }
        // Set on every load, before loadFeedAd, so each request goes out under this loader's app
        // id.
        nativeManager.setAppSid(appId);
        // 加载广告
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeFail(int reason, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // The stored reason joins the SDK's numeric code and its message, so both reach
                // setFailReasonValue.
                String code = reason + yc3.VrWC("", "") + message;
                AdLog.logWarn(logTag, yc3.VrWC("", "") + code);
                // The reason is recorded first, so it is already set when onLoadFinished runs.
                setFailReasonValue(code);
                // 告知广告加载过程结束
                onLoadFinished();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715682199887L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLog.logInfo(logTag, yc3.VrWC("", ""));
                // Only the first response is used; any further responses in the list are ignored.
                if (list != null && list.size() != 0) {
                    nativeResponse = list.get(0);
                    if (isPositionType()) {
                        // For bidding positions the SDK's ECPM level string is parsed and stored
                        // with setEcpmValue; other positions skip pricing.
                        double parsePrice = parsePrice(nativeResponse.getECPMLevel());
                        setEcpmValue(parsePrice);
                    }
                    // 样式 37 的广告需预加载视频素材
                    if (nativeResponse.getStyleType() != 37) {
                        AdLog.logInfo(logTag, yc3.VrWC("", ""));
                        adWrapper = new BaiduNativeAd(nativeResponse, adListener);
                    } else {
                        AdLog.logInfo(logTag, yc3.VrWC("", ""));
                        // This wrapper starts with the load-time context; showAd later hands it
                        // the activity.
                        adWrapper = new BaiduVideoNativeAd(context, nativeResponse, adListener);
                        // The cast relies on style-37 responses being XAdNativeResponse instances;
                        // any other type throws ClassCastException here.
                        XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) nativeResponse;
                        xAdNativeResponse.preloadVideoMaterial();
                    }
                    // 通知监听方，广告已加载
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1715682199887L) {
                        System.out.println(currentTimeMillis2 + "");
                    }
                    // The early return limits the failure handling below to a null or empty list.
                    // This path ends with onAdLoaded and never calls onLoadFinished.
                    return;
                }
                // An empty result counts as a load failure, with a fixed reason.
                setFailReasonValue(yc3.VrWC("", ""));
                // 告知广告加载过程结束
                onLoadFinished();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1715682199887L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onNoAd(int reason, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // A no-fill is handled the same way as onNativeFail: the code and message are
                // logged, recorded, and the load is ended.
                String code = reason + yc3.VrWC("", "") + message;
                AdLog.logWarn(logTag, yc3.VrWC("", "") + code);
                setFailReasonValue(code);
                // 告知广告加载过程结束
                onLoadFinished();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715682199887L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                // This callback and the two video-download callbacks below only log; they change
                // no state.
                AdLog.logInfo(logTag, yc3.VrWC("", ""));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715682199887L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLog.logInfo(logTag, yc3.VrWC("", ""));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715682199887L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLog.logInfo(logTag, yc3.VrWC("", ""));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715682199887L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682199881L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        // Adds no check of its own; validity is whatever the base class decides.
        boolean isValid = super.isValid();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682199881L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return isValid;
    }

    @Override
    public Object fetchInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of the held response by reflection, taking the field name from yc3.VrWC.
        // Any reflection failure reaches the caller through the declared Throwable.
        Object obj = ReflectUtils.reflect(nativeResponse).field(yc3.VrWC("", "")).get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682199881L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return obj;
    }
}
