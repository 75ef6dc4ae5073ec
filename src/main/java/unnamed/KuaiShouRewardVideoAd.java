/*
 * Loads a full-screen video ad from the ad SDK and shows it as a reward-video source in the
 * bidding flow. When a bid request is sent, the load is handed to runWhenSdkReady. A load that
 * returns an ad keeps the first entry, applies its media extra info to the report map, stores a
 * positive eCPM and tells the shared listener onAdLoaded. A failed or empty load goes to
 * handleLoadFailure and reportLoadError instead. show works only after a successful load: it
 * relays clicks, play start, skip and dismissal to the same listener, then plays the ad in
 * portrait.
 */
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

/**
 * listener, positionCode, muteMode, runWhenSdkReady, createSceneBuilder, applyReportMap, setEcpm,
 * handleLoadFailure and reportLoadError are not declared here and come from KuaiShouBiddingAd or
 * above.
 */
public class KuaiShouRewardVideoAd extends KuaiShouBiddingAd {

    /**
     * Written by a load whose first ad is non-null, or through setFullScreenAd. It stays null
     * after a failed or empty load, and while it is null show does nothing.
     */
    public KsFullScreenVideoAd fullScreenAd;
    public KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public KuaiShouRewardVideoAd(Context context, AdPlatformSdk request, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdConfig3 config3, String positionCode) {
        super(context, request, configItem, listener, config3, positionCode);
    }

    @Override
    public void onBidRequestSent() {
        // The lambda calls requestFullScreenAd on this instance once runWhenSdkReady runs it,
        // rather than loading at once.
        runWhenSdkReady(() -> KuaiShouRewardVideoAd.this.requestFullScreenAd());
    }

    private void requestFullScreenAd() {
        // The request comes from the base class's scene builder. The SDK answers through this
        // anonymous listener, and the load ends for this class only in onError or
        // onFullScreenVideoAdLoad.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(this.createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's error code and message are joined with decoded separators, both for
                // this log line and for the report two lines down.
                Logger3.logError(KuaiShouRewardVideoAd.getAdPositionCodeForLoadError(KuaiShouRewardVideoAd.this), StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                KuaiShouRewardVideoAd.handleLoadError(KuaiShouRewardVideoAd.this);
                KuaiShouRewardVideoAd.reportLoadErrorMessage(KuaiShouRewardVideoAd.this, code + StringDecoder.decode("", "") + message);
            }

            // Left empty, so nothing happens here; the loaded ads are taken from
            // onFullScreenVideoAdLoad.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                Logger3.logError(KuaiShouRewardVideoAd.getAdPositionCodeForLoad(KuaiShouRewardVideoAd.this), StringDecoder.decode("", ""));
                // Only the first entry is used. A null list, an empty list or a null first entry
                // all count as an empty load.
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    KuaiShouRewardVideoAd.this.fullScreenAd = adList.get(0);
                    KuaiShouRewardVideoAd.this.applyReportMap(KuaiShouRewardVideoAd.this.fullScreenAd.getMediaExtraInfo());
                    // A zero or negative eCPM leaves the base class's value as it was. A positive
                    // one is divided by 100, so an SDK eCPM of 1500 is stored as 15.0.
                    if (KuaiShouRewardVideoAd.this.fullScreenAd.getECPM() > 0) {
                        KuaiShouRewardVideoAd.this.setEcpm(KuaiShouRewardVideoAd.this.fullScreenAd.getECPM() / 100.0D);
                    }

                    // With no listener the ad is still kept and can be shown; only the notice is
                    // skipped.
                    if (KuaiShouRewardVideoAd.this.listener != null) {
                        KuaiShouRewardVideoAd.this.listener.onAdLoaded();
                    }
                } else {
                    // An empty load takes the same failure path as onError, but its report carries
                    // no error code.
                    KuaiShouRewardVideoAd.handleLoadEmpty(KuaiShouRewardVideoAd.this);
                    KuaiShouRewardVideoAd.reportLoadEmptyError(KuaiShouRewardVideoAd.this, StringDecoder.decode("", ""));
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
        // With no loaded ad, an ad the SDK no longer marks enabled, or a null activity, the call
        // returns quietly and the listener hears nothing.
        if (this.fullScreenAd != null && this.fullScreenAd.isAdEnable() && activity != null) {
            // The interaction listener is attached on each show, before playback starts, so every
            // callback below reads this instance's listener field at the time it fires.
            this.fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Logger3.log(KuaiShouRewardVideoAd.getAdPositionCode(KuaiShouRewardVideoAd.this), StringDecoder.decode("", ""));
                    if (KuaiShouRewardVideoAd.this.listener != null) {
                        KuaiShouRewardVideoAd.this.listener.onAdClicked();
                    }

                }

                @Override
                public void onPageDismiss() {
                    Logger3.log(KuaiShouRewardVideoAd.getAdPositionCodeForClose(KuaiShouRewardVideoAd.this), StringDecoder.decode("", ""));
                    // Dismissal always tells the listener onVideoComplete and then onAdClosed, in
                    // that order, even when the video was skipped before the end.
                    if (KuaiShouRewardVideoAd.this.listener != null) {
                        KuaiShouRewardVideoAd.this.listener.onVideoComplete();
                        KuaiShouRewardVideoAd.this.listener.onAdClosed();
                    }

                }

                @Override
                public void onVideoPlayError(int errorCode, int extraCode) {
                    // Play errors are only logged; the listener is not told.
                    Logger3.log(KuaiShouRewardVideoAd.getAdPositionCodeForError(KuaiShouRewardVideoAd.this), StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + extraCode);
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger3.log(KuaiShouRewardVideoAd.getAdPositionCodeForEnd(KuaiShouRewardVideoAd.this), StringDecoder.decode("", ""));
                    if (KuaiShouRewardVideoAd.this.listener != null) {
                        KuaiShouRewardVideoAd.this.listener.onAdPreloaded();
                    }

                }

                @Override
                public void onVideoPlayStart() {
                    Logger3.log(KuaiShouRewardVideoAd.getAdPositionCodeForStart(KuaiShouRewardVideoAd.this), StringDecoder.decode("", ""));
                    if (KuaiShouRewardVideoAd.this.listener != null) {
                        // The start of playback is what the listener receives as the impression.
                        KuaiShouRewardVideoAd.this.listener.onAdImpressed();
                    }

                }

                @Override
                public void onSkippedVideo() {
                    Logger3.log(KuaiShouRewardVideoAd.getAdPositionCodeForSkip(KuaiShouRewardVideoAd.this), StringDecoder.decode("", ""));
                    if (KuaiShouRewardVideoAd.this.listener != null) {
                        KuaiShouRewardVideoAd.this.listener.onSkippedVideo();
                    }

                }
            });
            // showLandscape(false) fixes the ad to portrait. Sound is then set from muteMode
            // below.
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
        // getDeclaredField looks only at the runtime class of fullScreenAd and not at its
        // superclasses. A missing field, a null fullScreenAd or a value that is not an AdInfo
        // throws, and that Throwable reaches the caller.
        adInfoField.setAccessible(true);
        return (AdInfo)adInfoField.get(this.fullScreenAd);
    }

    /**
     * Each static accessor from here on takes the instance as an argument and returns a field,
     * sets one, or calls one base method. Several of them are called by the anonymous listeners
     * above.
     */
    public static String getAdPositionCode(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static AdListener getClickListener(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static AdListener getPlayEndListener(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static String getAdPositionCodeForStart(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static AdListener getPlayStartListener(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static AdListener getPlayStartTarget(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static String getAdPositionCodeForSkip(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static AdListener getSkipListener(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static AdListener getSkipListenerTarget(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static String getAdPositionCodeForLoadError(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static void handleLoadError(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        ksRewardVideoAd2.handleLoadFailure();
    }

    public static void reportLoadErrorMessage(KuaiShouRewardVideoAd ksRewardVideoAd2, String string) {
        ksRewardVideoAd2.reportLoadError(string);
    }

    public static AdListener getClickListenerTarget(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static String getAdPositionCodeForLoad(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static KsFullScreenVideoAd getFullScreenAd(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.fullScreenAd;
    }

    /**
     * Returns the value it assigned, so a call can be chained.
     */
    public static KsFullScreenVideoAd setFullScreenAd(KuaiShouRewardVideoAd ksRewardVideoAd2, KsFullScreenVideoAd ksFullScreenVideoAd) {
        return ksRewardVideoAd2.fullScreenAd = ksFullScreenVideoAd;
    }

    /**
     * Passes the value straight to setEcpm, without the division by 100 that a load applies.
     */
    public static void applyEcpm(KuaiShouRewardVideoAd ksRewardVideoAd2, Double d) {
        ksRewardVideoAd2.setEcpm(d);
    }

    public static AdListener getLoadListener(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static AdListener getLoadedListener(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static void handleLoadEmpty(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        ksRewardVideoAd2.handleLoadFailure();
    }

    public static void reportLoadEmptyError(KuaiShouRewardVideoAd ksRewardVideoAd2, String string) {
        ksRewardVideoAd2.reportLoadError(string);
    }

    public static String getAdPositionCodeForClose(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static AdListener getCloseListener(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static AdListener getCloseListenerTarget(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static AdListener getCloseListenerCallback(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }

    public static String getAdPositionCodeForError(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static String getAdPositionCodeForEnd(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.positionCode;
    }

    public static AdListener getEndListener(KuaiShouRewardVideoAd ksRewardVideoAd2) {
        return ksRewardVideoAd2.listener;
    }
}
