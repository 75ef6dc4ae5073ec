/*
 * Loads and shows a Kuaishou full-screen video ad on top of KuaiShouBiddingAd. When a bid request
 * is sent, the load request is handed to runWhenSdkReady. The load callback keeps the first ad
 * returned and tells the listener it loaded, or reports a failure. showAd attaches an interaction
 * listener that forwards SDK events to the AdListener, then shows the ad in portrait. getBidExtra
 * reads an AdInfo from a private field of the loaded ad by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频广告
 */
public class KuaiShouFullScreenVideoAd extends KuaiShouBiddingAd {
    /**
     * Set only by a successful load, to the first ad in the returned list. A later failed load
     * does not clear it.
     */
    public KsFullScreenVideoAd fullScreenAd;

    public KuaiShouFullScreenVideoAd(Context context, AdPlatformSdk source, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdConfig3 params, String positionId) {
        super(context, source, positionConfigItem, listener, params, positionId);
    }

    @Override
    public void onBidRequestSent() {
        long t0 = System.currentTimeMillis();
        // The load request is passed as a method reference to runWhenSdkReady instead of being
        // called directly.
        runWhenSdkReady(this::requestFullScreenAd);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1715682199905L) {
            System.out.println((t1 - t0) + "");
        }
    }

    /**
     * 加载快手全屏视频广告
     */
    private void requestFullScreenAd() {
        long t0 = System.currentTimeMillis();
        // A new scene is built from the base class's createSceneBuilder for every request.
        KsScene scene = createSceneBuilder().build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                long t0 = System.currentTimeMillis();
                Logger3.i(logTag, StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + msg);
                // Each failure is reported twice: once with no detail, then with the error code
                // and message joined into one text.
                KuaiShouFullScreenVideoAd.this.notifyLoadFailed();
                KuaiShouFullScreenVideoAd.this.notifyLoadFailedWithMessage(errorCode + StringDecoder.decode("", "") + msg);
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1715682199904L) {
                    System.out.println((t1 - t0) + "");
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> ksFullScreenVideoAdList) {
                long t0 = System.currentTimeMillis();
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1715682199904L) {
                    System.out.println((t1 - t0) + "");
                }

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> ksFullScreenVideoAdList) {
                long t0 = System.currentTimeMillis();
                Logger3.i(logTag, StringDecoder.decode("", ""));
                // Only the first element is used. A null list, an empty list or a null first
                // element counts as a failure, reported the same two ways as an SDK error.
                if (ksFullScreenVideoAdList != null && ksFullScreenVideoAdList.size() > 0 && ksFullScreenVideoAdList.get(0) != null) {
                    fullScreenAd = ksFullScreenVideoAdList.get(0);
                    // The ad's media extra info goes to applyReportMap before the listener hears
                    // of the load.
                    applyReportMap(fullScreenAd.getMediaExtraInfo());
                    // The listener may be null, in which case the loaded event is dropped.
                    if (KuaiShouFullScreenVideoAd.this.listener != null) {
                        KuaiShouFullScreenVideoAd.this.listener.onAdLoaded();
                    }
                } else {
                    KuaiShouFullScreenVideoAd.this.notifyLoadFailed();
                    KuaiShouFullScreenVideoAd.this.notifyLoadFailedWithMessage(StringDecoder.decode("", ""));
                }
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1715682199904L) {
                    System.out.println((t1 - t0) + "");
                }
            }
        });
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1715682199905L) {
            System.out.println((t1 - t0) + "");
        }
    }

    @Override
    public boolean isReady() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1715682199905L) {
            System.out.println((t1 - t0) + "");
        }
        return true;
    }

    @Override
    public boolean isLoaded() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1715682199905L) {
            System.out.println((t1 - t0) + "");
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long t0 = System.currentTimeMillis();
        // Showing needs a loaded ad that reports isAdEnable and a non-null activity. Otherwise
        // showAd does nothing and no callback fires.
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && activity != null) {
            // showLandscape(false) asks the SDK for portrait playback.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            // A new interaction listener is set before each show, replacing any earlier one.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long t0 = System.currentTimeMillis();
                    Logger3.d(logTag, StringDecoder.decode("", ""));
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    long t1 = System.currentTimeMillis();
                    if (t1 - t0 > 1715682199905L) {
                        System.out.println((t1 - t0) + "");
                    }
                }

                @Override
                public void onPageDismiss() {
                    long t0 = System.currentTimeMillis();
                    Logger3.d(logTag, StringDecoder.decode("", ""));
                    if (listener != null) {
                        // Closing the page sends onVideoComplete and then onAdClosed, whether or
                        // not the video played to its end.
                        listener.onVideoComplete();
                        listener.onAdClosed();
                    }
                    long t1 = System.currentTimeMillis();
                    if (t1 - t0 > 1715682199905L) {
                        System.out.println((t1 - t0) + "");
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    long t0 = System.currentTimeMillis();
                    // Play errors are only logged and are not forwarded to the listener.
                    Logger3.d(logTag, StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + extra);
                    long t1 = System.currentTimeMillis();
                    if (t1 - t0 > 1715682199905L) {
                        System.out.println((t1 - t0) + "");
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long t0 = System.currentTimeMillis();
                    Logger3.d(logTag, StringDecoder.decode("", ""));
                    if (listener != null) {
                        // The end of playback is forwarded as the listener's onAdPreloaded.
                        listener.onAdPreloaded();
                    }
                    long t1 = System.currentTimeMillis();
                    if (t1 - t0 > 1715682199905L) {
                        System.out.println((t1 - t0) + "");
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long t0 = System.currentTimeMillis();
                    Logger3.d(logTag, StringDecoder.decode("", ""));

                    if (listener != null) {
                        // The start of playback is what the listener receives as an impression.
                        listener.onAdImpressed();
                    }
                    long t1 = System.currentTimeMillis();
                    if (t1 - t0 > 1715682199905L) {
                        System.out.println((t1 - t0) + "");
                    }
                }

                @Override
                public void onSkippedVideo() {
                    long t0 = System.currentTimeMillis();
                    Logger3.d(logTag, StringDecoder.decode("", ""));
                    if (listener != null) {
                        // A skipped video is forwarded as the listener's onSkippedVideo.
                        listener.onSkippedVideo();
                    }
                    long t1 = System.currentTimeMillis();
                    if (t1 - t0 > 1715682199905L) {
                        System.out.println((t1 - t0) + "");
                    }
                }
            });

            // Called only after the interaction listener is attached, so callbacks from this show
            // reach the listener above.
            fullScreenAd.showFullScreenVideoAd(activity, videoPlayConfig);
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1715682199905L) {
            System.out.println((t1 - t0) + "");
        }
    }

    public KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    @Override
    public Object getBidExtra() throws Throwable {
        long t0 = System.currentTimeMillis();
        // Looks up a declared field of the SDK ad's runtime class by the name StringDecoder
        // returns. A missing field throws NoSuchFieldException, and a null fullScreenAd throws
        // NullPointerException. Both are passed on to the caller as Throwable.
        Field field = fullScreenAd.getClass().getDeclaredField(StringDecoder.decode("", ""));
        // setAccessible lets the private field be read past Java access checks.
        field.setAccessible(true);
        // The cast throws ClassCastException if the field does not hold an AdInfo.
        AdInfo adInfo = (AdInfo) field.get(fullScreenAd);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1715682199905L) {
            System.out.println((t1 - t0) + "");
        }
        return adInfo;
    }

}
