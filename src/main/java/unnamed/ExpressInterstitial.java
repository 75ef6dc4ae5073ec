/*
 * Wraps one SDK express interstitial ad as a loader. load creates the ad for slotId and appId,
 * attaches a listener that logs each SDK callback through Logger3 and forwards some to the shared
 * listener, and then starts the request. The ad counts as loaded on the video-download-success
 * callback, which sets the price first for position-type loaders. show displays the ad only when
 * it is ready, and onBidLoss reports the losing price to the SDK. Each method except the
 * constructor measures its own running time and prints it only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class ExpressInterstitial extends BaseAdLoader {

    // Reads a nested internal field of the SDK ad object via reflection.
    @Override
    public Object fetchInfo() throws Throwable {
        long l = System.currentTimeMillis();
        // Both field names come from StringDecoder, and any exception thrown by ReflectUtils
        // propagates to the caller under the declared Throwable.
        Object info = ReflectUtils
                .reflect(
                        (Object) ReflectUtils.reflect(ad)
                                .field(StringDecoder.decode("", ""))
                                .get()
                )
                .field(StringDecoder.decode("", ""))
                .get();
        l = System.currentTimeMillis() - l;
        // The elapsed time is printed only when it exceeds this fixed threshold, and the same
        // check closes every timed method and callback here.
        if (l > 1715682199884L) {
            System.out.println(l + "");
        }
        return info;
    }

    /**
     * Null until load runs, and replaced on each load call, so show, onBidLoss and fetchInfo act
     * on the latest instance.
     */
    public ExpressInterstitialAd ad;

    @Override
    public void show(Activity activity) {
        long l = System.currentTimeMillis();
        // isReady keeps show from reaching the SDK before an ad is loaded. In that case, or when
        // load never ran, the error goes to notifyError with code -100.
        if (ad != null && ad.isReady()) {
            ad.show(activity);
        } else {
            notifyError(-100, StringDecoder.decode("", ""));
        }
        l = System.currentTimeMillis() - l;
        if (l > 1715682199884L) {
            System.out.println(l + "");
        }
    }

    @Override
    public void onBidLoss(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        // The base class runs its loss handling first, and the SDK is told only when an ad has
        // been created.
        super.onBidLoss(adLoader);
        if (ad != null) {
            // The same price string and report map are logged and passed to biddingFail, so the
            // log records what the SDK receives.
            String s = getPriceString();
            HashMap map = buildReportMap(adLoader);
            Logger3.logMessage(
                    positionId,
                    StringDecoder.decode("", "")
                            + getPositionConfig().getPositionId()
                            + StringDecoder.decode("", "")
                            + slotId
                            + StringDecoder.decode("", "")
                            + s
                            + StringDecoder.decode("", "")
                            + map.toString()
            );
            ad.biddingFail(s, map);
        }
        l = System.currentTimeMillis() - l;
        if (l > 1715682199884L) {
            System.out.println(l + "");
        }
    }

    @Override
    public void load() {
        long l = System.currentTimeMillis();
        // The listener and request parameters are set on the new ad before ad.load(), so the
        // request carries them and its callbacks reach this listener.
        ad = new ExpressInterstitialAd(context, slotId);
        ad.setAppSid(appId);
        ad.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADExposed() {
                long l = System.currentTimeMillis();
                Logger3.logEvent(positionId, StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onAdImpressed();
                }
                l = System.currentTimeMillis() - l;
                if (l > 1715682199886L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onAdClick() {
                long l = System.currentTimeMillis();
                Logger3.logEvent(positionId, StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onAdClicked();
                }
                l = System.currentTimeMillis() - l;
                if (l > 1715682199886L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onAdClose() {
                long l = System.currentTimeMillis();
                Logger3.logEvent(positionId, StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onAdClosed();
                }
                l = System.currentTimeMillis() - l;
                if (l > 1715682199886L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onAdFailed(int i, String s) {
                long l = System.currentTimeMillis();
                Logger3.logEvent(positionId, StringDecoder.decode("", ""));
                reportFailure(i, s);
                finishLoad();
                l = System.currentTimeMillis() - l;
                if (l > 1715682199886L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long l = System.currentTimeMillis();
                Logger3.logEvent(positionId, StringDecoder.decode("", ""));
                reportFailure(i, s);
                finishLoad();
                l = System.currentTimeMillis() - l;
                if (l > 1715682199886L) {
                    System.out.println(l + "");
                }
            }

            @Deprecated
            @Override
            public void onVideoDownloadSuccess() {
                long l = System.currentTimeMillis();
                if (isPositionType()) {
                    double dParsePrice = parsePrice(ad.getECPMLevel());
                    setPrice(dParsePrice);
                }
                if (listener != null) {
                    Logger3.logEvent(
                            positionId,
                            StringDecoder.decode("", "")
                    );
                    listener.onAdLoaded();
                }
                l = System.currentTimeMillis() - l;
                if (l > 1715682199886L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onADExposureFailed() {
                long l = System.currentTimeMillis();
                notifyError(-100, StringDecoder.decode("", ""));
                l = System.currentTimeMillis() - l;
                if (l > 1715682199886L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onADLoaded() {
                long l = System.currentTimeMillis();
                Logger3.logEvent(positionId, StringDecoder.decode("", ""));
                l = System.currentTimeMillis() - l;
                if (l > 1715682199886L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onAdCacheFailed() {
                long l = System.currentTimeMillis();
                Logger3.logEvent(positionId, StringDecoder.decode("", ""));
                l = System.currentTimeMillis() - l;
                if (l > 1715682199886L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long l = System.currentTimeMillis();
                Logger3.logEvent(positionId, StringDecoder.decode("", ""));
                l = System.currentTimeMillis() - l;
                if (l > 1715682199886L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onLpClosed() {
                long l = System.currentTimeMillis();
                Logger3.logEvent(positionId, StringDecoder.decode("", ""));
                l = System.currentTimeMillis() - l;
                if (l > 1715682199886L) {
                    System.out.println(l + "");
                }
            }

            @Deprecated
            @Override
            public void onVideoDownloadFailed() {
                long l = System.currentTimeMillis();
                Logger3.logEvent(positionId, StringDecoder.decode("", ""));
                l = System.currentTimeMillis() - l;
                if (l > 1715682199886L) {
                    System.out.println(l + "");
                }
            }
        });
        ad.setRequestParameters(buildRequestParameters().build());
        ad.load();
        l = System.currentTimeMillis() - l;
        if (l > 1715682199884L) {
            System.out.println(l + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long lCurrentTimeMillis = System.currentTimeMillis();
        // The result is INTERACTION regardless of the loader's state.
        AdSourceType adSourceTypeV = AdSourceType.INTERACTION;
        lCurrentTimeMillis = System.currentTimeMillis() - lCurrentTimeMillis;
        if (lCurrentTimeMillis > 1715682199884L) {
            System.out.println(lCurrentTimeMillis + "");
        }
        return adSourceTypeV;
    }

    public ExpressInterstitial(
            Context context,
            AdPlatformSdk adRequest2,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener,
            AdConfig3 adConfig3,
            String string
    ) {
        // Every argument passes unchanged to BaseAdLoader, and the context, slotId, appId,
        // positionId and listener used above are inherited fields.
        super(
                context,
                adRequest2,
                positionConfigItem,
                adListener,
                adConfig3,
                string
        );
    }

    @Override
    public boolean isValid() {
        long lCurrentTimeMillis = System.currentTimeMillis();
        // Adds no condition of its own, so validity is whatever BaseAdLoader decides.
        boolean zIsValid = super.isValid();
        lCurrentTimeMillis = System.currentTimeMillis() - lCurrentTimeMillis;
        if (lCurrentTimeMillis > 1715682199884L) {
            System.out.println(lCurrentTimeMillis + "");
        }
        return zIsValid;
    }
}
