package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsRewardVideoAd2 extends KuaiShouBiddingAd {

    public KsFullScreenVideoAd fullScreenAd;
    public KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public KsRewardVideoAd2(Context context, AdPlatformSdk request, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdConfig3 config3, String positionCode) {
        super(context, request, configItem, listener, config3, positionCode);
    }

    @Override
    public void onBidRequestSent() {
        runWhenSdkReady(() -> KsRewardVideoAd2.this.requestFullScreenAd());
    }

    private void requestFullScreenAd() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(this.createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger3.logError(KsRewardVideoAd2.getAdPositionCodeForLoadError(KsRewardVideoAd2.this), StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                KsRewardVideoAd2.handleLoadError(KsRewardVideoAd2.this);
                KsRewardVideoAd2.reportLoadErrorMessage(KsRewardVideoAd2.this, code + StringDecoder.decode("", "") + message);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                Logger3.logError(KsRewardVideoAd2.getAdPositionCodeForLoad(KsRewardVideoAd2.this), StringDecoder.decode("", ""));
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    KsRewardVideoAd2.this.fullScreenAd = adList.get(0);
                    KsRewardVideoAd2.this.applyReportMap(KsRewardVideoAd2.this.fullScreenAd.getMediaExtraInfo());
                    if (KsRewardVideoAd2.this.fullScreenAd.getECPM() > 0) {
                        KsRewardVideoAd2.this.setEcpm(KsRewardVideoAd2.this.fullScreenAd.getECPM() / 100.0D);
                    }

                    if (KsRewardVideoAd2.this.listener != null) {
                        KsRewardVideoAd2.this.listener.onAdLoaded();
                    }
                } else {
                    KsRewardVideoAd2.handleLoadEmpty(KsRewardVideoAd2.this);
                    KsRewardVideoAd2.reportLoadEmptyError(KsRewardVideoAd2.this, StringDecoder.decode("", ""));
                }

            }
        });
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void show(Activity activity) {
        if (this.fullScreenAd != null && this.fullScreenAd.isAdEnable() && activity != null) {
            this.fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Logger3.log(KsRewardVideoAd2.getAdPositionCode(KsRewardVideoAd2.this), StringDecoder.decode("", ""));
                    if (KsRewardVideoAd2.this.listener != null) {
                        KsRewardVideoAd2.this.listener.onAdClicked();
                    }

                }

                @Override
                public void onPageDismiss() {
                    Logger3.log(KsRewardVideoAd2.getAdPositionCodeForClose(KsRewardVideoAd2.this), StringDecoder.decode("", ""));
                    if (KsRewardVideoAd2.this.listener != null) {
                        KsRewardVideoAd2.this.listener.onVideoComplete();
                        KsRewardVideoAd2.this.listener.onAdClosed();
                    }

                }

                @Override
                public void onVideoPlayError(int errorCode, int extraCode) {
                    Logger3.log(KsRewardVideoAd2.getAdPositionCodeForError(KsRewardVideoAd2.this), StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + extraCode);
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger3.log(KsRewardVideoAd2.getAdPositionCodeForEnd(KsRewardVideoAd2.this), StringDecoder.decode("", ""));
                    if (KsRewardVideoAd2.this.listener != null) {
                        KsRewardVideoAd2.this.listener.onAdPreloaded();
                    }

                }

                @Override
                public void onVideoPlayStart() {
                    Logger3.log(KsRewardVideoAd2.getAdPositionCodeForStart(KsRewardVideoAd2.this), StringDecoder.decode("", ""));
                    if (KsRewardVideoAd2.this.listener != null) {
                        KsRewardVideoAd2.this.listener.onAdImpressed();
                    }

                }

                @Override
                public void onSkippedVideo() {
                    Logger3.log(KsRewardVideoAd2.getAdPositionCodeForSkip(KsRewardVideoAd2.this), StringDecoder.decode("", ""));
                    if (KsRewardVideoAd2.this.listener != null) {
                        KsRewardVideoAd2.this.listener.onSkippedVideo();
                    }

                }
            });
            KsVideoPlayConfig config = (new KsVideoPlayConfig.Builder()).showLandscape(false).build();
            // 0 keeps the SDK default; 1 mutes the video, any other value enables sound
            if (muteMode != 0)
                config.setVideoSoundEnable(muteMode != 1);

            this.fullScreenAd.showFullScreenVideoAd(activity, config);
        }

    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getBidExtra() throws Throwable {
        // The SDK keeps the ad info in a private field, read it via reflection
        Field adInfoField = this.fullScreenAd.getClass().getDeclaredField(StringDecoder.decode("", ""));
        adInfoField.setAccessible(true);
        return (AdInfo)adInfoField.get(this.fullScreenAd);
    }

    public static String getAdPositionCode(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static AdListener getClickListener(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static AdListener getPlayEndListener(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static String getAdPositionCodeForStart(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static AdListener getPlayStartListener(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static AdListener getPlayStartTarget(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static String getAdPositionCodeForSkip(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static AdListener getSkipListener(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static AdListener getSkipListenerTarget(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static String getAdPositionCodeForLoadError(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static void handleLoadError(KsRewardVideoAd2 ksRewardVideoAd2) {
        ksRewardVideoAd2.handleLoadFailure();
    }

    public static void reportLoadErrorMessage(KsRewardVideoAd2 ksRewardVideoAd2, String string) {
        ksRewardVideoAd2.reportLoadError(string);
    }

    public static AdListener getClickListenerTarget(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static String getAdPositionCodeForLoad(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static KsFullScreenVideoAd getFullScreenAd(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.fullScreenAd;
    }

    public static KsFullScreenVideoAd setFullScreenAd(KsRewardVideoAd2 ksRewardVideoAd2, KsFullScreenVideoAd ksFullScreenVideoAd) {
        return ksRewardVideoAd2.fullScreenAd = ksFullScreenVideoAd;
    }

    public static void applyEcpm(KsRewardVideoAd2 ksRewardVideoAd2, Double d) {
        ksRewardVideoAd2.setEcpm(d);
    }

    public static AdListener getLoadListener(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static AdListener getLoadedListener(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static void handleLoadEmpty(KsRewardVideoAd2 ksRewardVideoAd2) {
        ksRewardVideoAd2.handleLoadFailure();
    }

    public static void reportLoadEmptyError(KsRewardVideoAd2 ksRewardVideoAd2, String string) {
        ksRewardVideoAd2.reportLoadError(string);
    }

    public static String getAdPositionCodeForClose(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static AdListener getCloseListener(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static AdListener getCloseListenerTarget(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static AdListener getCloseListenerCallback(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static String getAdPositionCodeForError(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static String getAdPositionCodeForEnd(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static AdListener getEndListener(KsRewardVideoAd2 ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }
}
