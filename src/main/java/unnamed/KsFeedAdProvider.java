/*
 * Loads one feed ad from the KsAdSDK load manager for the bidding flow in KuaiShouBiddingAd and
 * wires its events to the shared adListener. onBidRequestSent builds a scene for a single ad,
 * optionally sized to the container width, and defers requestFeedAd until runWhenSdkReady fires.
 * On load, the callback keeps the first ad in feedAd, mutes its video, builds interactionListener
 * and reports success. An SDK error or an empty result instead reports failure through
 * notifyLoadFailed and notifyLoadErrorMessage. getBidExtra and attachFeedView both read feedAd, so
 * they depend on a successful load having run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手信息流
 */
public class KsFeedAdProvider extends KuaiShouBiddingAd {

    //当前请求回来的内容
    public KsFeedAd feedAd;
    /**
     * Held in a field so attachFeedView can set the same listener on the ad again before adding
     * its view.
     */
    public KsFeedAd.AdInteractionListener interactionListener;

    public KsFeedAdProvider(Context context, AdPlatformSdk adRequest2, PositionConfigBean.PositionConfigItem positionConfigBean, AdListener adListener, AdConfig3 adConfig, String providerName) {
        super(context, adRequest2, positionConfigBean, adListener, adConfig, providerName);
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682199906L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public Object getBidExtra() throws Throwable {
        long startTime = System.currentTimeMillis();
        Field field = feedAd.getClass().getDeclaredField(StringCodec.decode("", ""));
        field.setAccessible(true);
        AdInfo info = (AdInfo) field.get(feedAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682199906L) {
            System.out.println(elapsed + "");
        }
        return info;
    }

    @Override
    public void onBidRequestSent() {
        long startTime = System.currentTimeMillis();
        KsScene.Builder builder = createSceneBuilder();
        // Asks for a single ad, matching onFeedAdLoad, which only ever uses the first list entry.
        builder.adNum(1);
        if (adConfig != null && adConfig.getContainer() != null) {
            int width = adConfig.getContainer().getWidth();
            // A zero container width leaves the scene width unset, so the request carries no width
            // rather than a width of zero.
            if (width != 0){
                builder.width(width);
            }
        }
        // The lambda captures the builder and builds it only once the SDK is ready, so every
        // setting above must be applied before this call.
        runWhenSdkReady(() -> requestFeedAd(builder));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682199906L) {
            System.out.println(elapsed + "");
        }
    }

    private void requestFeedAd(KsScene.Builder builder) {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                long startTime = System.currentTimeMillis();
                AdLogger.error(logTag, StringCodec.decode("", "") + errorCode + StringCodec.decode("", "") + errorMsg);
                notifyLoadFailed();
                notifyLoadErrorMessage(errorCode + StringCodec.decode("", "") + errorMsg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682199906L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                long startTime = System.currentTimeMillis();
                AdLogger.error(logTag, StringCodec.decode("", ""));
                // A null list, an empty list and a null first entry are all treated as a failed
                // load and reach the else branch below.
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    feedAd = adList.get(0);
                    // The ad's media extra info goes to applyReportMap before adListener hears of
                    // the load.
                    applyReportMap(feedAd.getMediaExtraInfo());
                    feedAd.setVideoSoundEnable(false);
                    // Maps the SDK's click, show and dislike events onto adListener's onAdClicked,
                    // onAdImpressed and onAdClosed, each guarded against a null adListener. The
                    // two download-tips callbacks forward nothing.
                    interactionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();
                            AdLogger.info(logTag, StringCodec.decode("", ""));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715682199906L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            AdLogger.info(logTag, StringCodec.decode("", ""));
                            if (adListener != null) {
                                adListener.onAdImpressed();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715682199906L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            long startTime = System.currentTimeMillis();
                            AdLogger.info(logTag, StringCodec.decode("", ""));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715682199906L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715682199906L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715682199906L) {
                                System.out.println(elapsed + "");
                            }
                        }
                    };
                    feedAd.setAdInteractionListener(interactionListener);
                    if (adListener != null) {
                        // Success is announced only after the interaction listener is attached, so
                        // a listener reacting to onAdLoaded gets an ad whose events are already
                        // wired.
                        adListener.onAdLoaded();
                    }
                } else {
                    notifyLoadFailed();
                    notifyLoadErrorMessage(StringCodec.decode("", ""));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682199906L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682199906L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void attachFeedView(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (feedAd != null && activity != null) {
            // A feed view that already has a parent is left alone, so calling this twice does not
            // add the view a second time.
            if (feedAd.getFeedView(activity).getParent() == null) {
                if (adConfig != null && adConfig.getContainer() != null) {
                    feedAd.setAdInteractionListener(interactionListener);
                    // If adConfig or its container is null, nothing is attached and the method
                    // returns without a signal.
                    adConfig.getContainer().addView(feedAd.getFeedView(activity));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682199906L) {
            System.out.println(elapsed + "");
        }
    }
}
