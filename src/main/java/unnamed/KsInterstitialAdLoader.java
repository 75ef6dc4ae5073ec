/*
 * Loads and shows a Kuaishou interstitial ad as one bidding ad source. A bid request schedules the
 * load through runWhenSdkReady. The load callback keeps the first returned ad and records its
 * media extra info. It then attaches an interaction listener that forwards show, click, dismiss
 * and skip events to the inherited listener, and only after that reports onAdLoaded. Load errors
 * and empty results mark the load as failed and report an error. showAd plays the stored ad with
 * an optional sound setting, and getBidExtra reads the ad's first AdInfo through reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsInterstitialAdLoader extends KuaiShouBiddingAd {

    /**
     * Set only by a successful load callback, so it stays null until one arrives and showAd does
     * nothing before then.
     */
    public KsInterstitialAd interstitialAd;
    /**
     * Kept so showAd can attach the same listener again before every show.
     */
    public KsInterstitialAd.AdInteractionListener interactionListener;


    public KsInterstitialAdLoader(Context context, AdPlatformSdk adRequest, PositionConfigBean.PositionConfigItem adConfig, AdListener adListener, AdConfig3 bidding, String bucketId) {
        super(context, adRequest, adConfig, adListener, bidding, bucketId);
    }

    @Override
    public void onBidRequestSent() {
        // The load is handed to runWhenSdkReady instead of running directly, so the SDK load
        // manager is only called from there.
        runWhenSdkReady(this::loadInterstitialAd);
    }


    private void loadInterstitialAd() {
        KsAdSDK.getLoadManager().loadInterstitialAd(createSceneBuilder().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int err, final String msg) {
                Logger3.error(logTag, StringCipher.decode("", "") + err + StringCipher.decode("", "") + msg);
                // The load is marked failed before the error is reported, with the code and
                // message joined into one text.
                markLoadFailed();
                reportError(err + StringCipher.decode("", "") + msg);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                Logger3.info(logTag, StringCipher.decode("", "") + adList);
                // A null or empty list is treated as a failure, so listener.onAdLoaded never fires
                // without an ad to show.
                if (null == adList || adList.size() == 0) {
                    markLoadFailed();
                    reportError(StringCipher.decode("", ""));
                    return;
                }
                // Only the first ad is kept; any further ads in the list are ignored.
                interstitialAd = adList.get(0);
                setMediaExtraInfo(interstitialAd.getMediaExtraInfo());
                // 添加插屏广告交互回调
                interactionListener = new KsInterstitialAd.AdInteractionListener() {
                    // 广告展示回调
                    @Override
                    public void onAdShow() {
                        Logger3.info(logTag, StringCipher.decode("", ""));
                        if (listener != null) {
                            listener.onAdImpressed();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        Logger3.info(logTag, StringCipher.decode("", ""));
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        Logger3.info(logTag, StringCipher.decode("", ""));
                        // Page dismissal is what reports onAdClosed to the listener; the SDK's own
                        // onAdClosed callback below only logs.
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        Logger3.info(logTag, StringCipher.decode("", ""));
                        if (listener != null) {
                            listener.onSkippedVideo();
                        }
                    }

                    // Video start, end and error events are logged only and are not forwarded.
                    @Override
                    public void onVideoPlayStart() {
                        Logger3.info(logTag, StringCipher.decode("", ""));
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        Logger3.info(logTag, StringCipher.decode("", ""));
                    }

                    // 广告关闭回调
                    @Override
                    public void onAdClosed() {
                        Logger3.info(logTag, StringCipher.decode("", ""));
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        Logger3.info(logTag, StringCipher.decode("", "") + i + StringCipher.decode("", "") + i1);
                    }
                };
                // The interaction listener is attached before onAdLoaded, so events from a show
                // that follows at once are not lost.
                interstitialAd.setAdInteractionListener(interactionListener);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                Logger3.info(logTag, StringCipher.decode("", "") + adNumber);
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAd == null || activity == null) {
            return;
        }
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                .build();

        interstitialAd.setAdInteractionListener(interactionListener);
        // A muteMode of 0 keeps the SDK default; 1 turns video sound off and any other nonzero
        // value turns it on.
        if (muteMode != 0) {
            config.setVideoSoundEnable(muteMode == 1 ? false : true);
        }

        interstitialAd.showInterstitialAd(activity, config);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public Object getBidExtra() throws Throwable {
        // The field is looked up by name on the ad's runtime class, and any reflection failure
        // propagates through the declared Throwable.
        Field fieldObject = interstitialAd.getClass().getDeclaredField(StringCipher.decode("", ""));
        fieldObject.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) fieldObject.get(interstitialAd);
        AdInfo adInfo = null;
        // Returns null when the template is null or its adInfoList is empty; otherwise it returns
        // the first AdInfo.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }
}
