/*
 * Adapts the Baidu full-screen video SDK ad to the BaseAdLoader lifecycle. loadAd creates the SDK
 * ad with a listener that turns SDK callbacks into calls on the shared listener. The SDK is told
 * of a lost bid through biddingFail in onBidLoss, and of a won bid through biddingSuccess in
 * onAdShow. videoAd is set only in loadAd, so showAd and fetchInfo must come after it, while
 * onBidLoss skips its report when it is still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduFullScreenVideoAd extends BaseAdLoader {

    /**
     * Null until loadAd runs; each loadAd call replaces it with a new SDK ad.
     */
    public FullScreenVideoAd videoAd;

    @Override
    public void onBidLoss(AdLoader loader) {
        super.onBidLoss(loader);
        if (videoAd != null) {
            String nPrice = getPriceString();
            HashMap biddingResult = buildReportMap(loader);
            AdLogger.info(tag, StringDecoder.decode("", "") + getPosition().getId() +
                    StringDecoder.decode("", "") + codeId +
                    StringDecoder.decode("", "") + nPrice +
                    StringDecoder.decode("", "") + biddingResult.toString());
            // The price string and the map from buildReportMap are passed to the SDK as the losing
            // result.
            videoAd.biddingFail(nPrice, biddingResult);
        }
    }
    @Override
    public void loadAd() {
        videoAd = new FullScreenVideoAd(context, codeId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onVideoDownloadSuccess() {
                AdLogger.debug(tag, StringDecoder.decode("", ""));
                // The SDK's eCPM level string is parsed and stored as this loader's price only
                // when isPositionType() holds; otherwise no price is set here.
                if (isPositionType()) {
                    double price = parsePrice(videoAd.getECPMLevel());
                    setEcpmPrice(price);
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger.error(tag, StringDecoder.decode("", ""));
                // Download failure and onAdFailed both record a message before notifyLoadFailed,
                // so either failure takes the same path.
                setErrorMessage(StringDecoder.decode("", ""));
                notifyLoadFailed();
            }

            @Override
            public void playCompletion() {
                AdLogger.debug(tag, StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onAdSkip(float v) {
                AdLogger.debug(tag, StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onAdFailed(String s) {
                AdLogger.error(tag,
                        StringDecoder.decode("", "") + s);
                setErrorMessage(s);
                notifyLoadFailed();
            }

            @Override
            public void onAdLoaded() {
                // The listener is not told here; onAdLoaded is sent from onVideoDownloadSuccess,
                // once the video is ready.
                AdLogger.debug(tag, StringDecoder.decode("", ""));
            }

            @Override
            public void onAdShow() {
                AdLogger.debug(tag, StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onAdImpressed();
                }
                if (videoAd != null) {
                    //上报竞胜价格
                    AdLogger.info(tag, StringDecoder.decode("", "") + getPosition().getId() +
                            StringDecoder.decode("", "") + codeId +
                            StringDecoder.decode("", "") + videoAd.getECPMLevel());
                    // The win is reported at impression time with the ad's own eCPM level as the
                    // price.
                    videoAd.biddingSuccess(videoAd.getECPMLevel());
                }
            }

            @Override
            public void onAdClick() {
                AdLogger.debug(tag, StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float v) {
                AdLogger.debug(tag, StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }, false);

        // Request parameters and the app id are set before load(), so the request carries them.
        RequestParameters.Builder builder = buildRequestParameters();
        videoAd.setRequestParameters(builder.build());
        videoAd.setAppSid(appId);
        videoAd.load();
    }

    @Override
    public void showAd(Activity currentAtv) {
        // Throws a NullPointerException if loadAd has not run, since videoAd is still null.
        videoAd.show();
    }

    @Override
    public Object fetchInfo() throws Throwable {
        // Reads a private field of the SDK ad by name, then a field of that inner object, and
        // returns the second value; any reflection failure propagates as the declared Throwable.
        Object ad = ReflectUtils.reflect(videoAd)
                .field(StringDecoder.decode("", ""))
                .get();
        return ReflectUtils.reflect(ad)
                .field(StringDecoder.decode("", ""))
                .get();
    }

    public BaiduFullScreenVideoAd(Context context, AdPlatformSdk mMediator, PositionConfigBean.PositionConfigItem position, AdListener listener, AdConfig3 mAdConfig, String codeId) {
        super(context, mMediator, position, listener, mAdConfig, codeId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }
}
