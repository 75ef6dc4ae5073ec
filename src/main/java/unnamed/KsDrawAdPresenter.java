/*
 * Loads one Kuaishou draw ad for a bidding slot and shows its view inside the tracker's container.
 * onBidRequestSent waits until the SDK is ready and then starts an asynchronous load. A successful
 * load keeps the first ad in drawAd, builds interactionListener and tells adListener the ad has
 * loaded. attachDrawView and getBidExtra both depend on drawAd, so they only work after
 * onDrawAdLoad has run. getBidExtra uses reflection to read the ad's template and returns its
 * first AdInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsDrawAdPresenter extends KuaiShouBiddingAd {

    /**
     * Stays null until onDrawAdLoad receives a non-empty list, and holds only the first ad from
     * that list.
     */
    public KsDrawAd drawAd;

    @Override
    public void onBidRequestSent() {
        long start = System.currentTimeMillis();
        // The load is deferred until the SDK is ready, and its result arrives later through
        // DrawAdListener, so drawAd may still be null when this method returns.
        runWhenSdkReady(this::loadDrawAd);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682199907L) {
            System.out.println(elapsed + "");
        }
    }

    // 加载时创建，attachDrawView 时重新设置
    public KsDrawAd.AdInteractionListener interactionListener;

    @Override
    public void attachDrawView(Activity activity) {
        long start = System.currentTimeMillis();
        // A view that already has a parent is left alone, so repeated calls do not add it twice; a
        // null drawAd or activity also makes the call do nothing.
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null) {
            if (adTracker != null && adTracker.getAdContainer() != null) {
                // The listener built at load time is applied again before the view is added, so
                // clicks and shows reach adListener; if there is no tracker or container, neither
                // the listener nor the view is set.
                drawAd.setAdInteractionListener(interactionListener);
                adTracker.getAdContainer().addView(drawAd.getDrawView(activity));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682199907L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getBidExtra() throws Throwable {
        long start = System.currentTimeMillis();
        // getDeclaredField searches only the runtime class of drawAd, not its superclasses, and a
        // NoSuchFieldException passes out through the throws clause; drawAd must already be loaded
        // or the first dereference fails.
        Field field = drawAd.getClass().getDeclaredField(StringDecoder.decode("", ""));
        field.setAccessible(true);
        AdTemplate template = (AdTemplate) field.get(drawAd);
        AdInfo adInfo = null;
        // Only the first AdInfo is returned, and the result is null when the template is null or
        // its list is empty.
        if (template != null && template.adInfoList.size() > 0) {
            adInfo = template.adInfoList.get(0);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682199907L) {
            System.out.println(elapsed + "");
        }
        return adInfo;
    }

    public KsDrawAdPresenter(Context context, AdPlatformSdk request, PositionConfigBean.PositionConfigItem mixItem, AdListener listener, AdTracker tracker, String adNetworkTag) {
        super(context, request, mixItem, listener, tracker, adNetworkTag);
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682199907L) {
            System.out.println(elapsed + "");
        }
        // Returns true whether or not an ad has loaded, so callers cannot use this to tell if
        // drawAd is set.
        return true;
    }

    private void loadDrawAd() {
        long start = System.currentTimeMillis();
        // The scene comes from the inherited createSceneBuilder, and the SDK then calls back
        // either onError or onDrawAdLoad.
        KsAdSDK.getLoadManager().loadDrawAd(createSceneBuilder().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int i, String s) {
                long start = System.currentTimeMillis();
                Logger3.logInfo(KsDrawAdPresenter.this.logTag, StringDecoder.decode("", "") + i + StringDecoder.decode("", "") + s);
                // On failure, handleLoadFailure runs before reportLoadError, and the error code
                // and message are joined into a single string.
                KsDrawAdPresenter.this.handleLoadFailure();
                KsDrawAdPresenter.this.reportLoadError(i + StringDecoder.decode("", "") + s);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715682199907L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                long start = System.currentTimeMillis();
                Logger3.logInfo(KsDrawAdPresenter.this.logTag, StringDecoder.decode("", ""));
                // A null or empty list, or a null first entry, takes the same path as onError and
                // returns early, so drawAd keeps its earlier value.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    KsDrawAdPresenter.this.handleLoadFailure();
                    KsDrawAdPresenter.this.reportLoadError(StringDecoder.decode("", ""));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1715682199907L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                drawAd = list.get(0);
                // The ad's media extra info goes to applyReportMap before any listener is
                // notified.
                applyReportMap(drawAd.getMediaExtraInfo());
                // Only clicks and shows are forwarded to adListener; the video play events are
                // just logged.
                interactionListener = new KsDrawAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long start = System.currentTimeMillis();
                        Logger3.logEvent(KsDrawAdPresenter.this.logTag, StringDecoder.decode("", ""));
                        if (KsDrawAdPresenter.this.adListener != null) {
                            KsDrawAdPresenter.this.adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715682199906L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        Logger3.logEvent(KsDrawAdPresenter.this.logTag, StringDecoder.decode("", ""));
                        if (KsDrawAdPresenter.this.adListener != null) {
                            KsDrawAdPresenter.this.adListener.onAdImpressed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715682199906L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        long start = System.currentTimeMillis();
                        Logger3.logEvent(KsDrawAdPresenter.this.logTag, StringDecoder.decode("", ""));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715682199906L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onVideoPlayPause() {
                        long start = System.currentTimeMillis();
                        Logger3.logEvent(KsDrawAdPresenter.this.logTag, StringDecoder.decode("", ""));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715682199906L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onVideoPlayResume() {
                        long start = System.currentTimeMillis();
                        Logger3.logEvent(KsDrawAdPresenter.this.logTag, StringDecoder.decode("", ""));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715682199906L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        long start = System.currentTimeMillis();
                        Logger3.logEvent(KsDrawAdPresenter.this.logTag, StringDecoder.decode("", ""));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715682199906L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onVideoPlayError() {
                        long start = System.currentTimeMillis();
                        Logger3.logEvent(KsDrawAdPresenter.this.logTag, StringDecoder.decode("", ""));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715682199906L) {
                            System.out.println(elapsed + "");
                        }
                    }
                };
                drawAd.setAdInteractionListener(interactionListener);
                if (KsDrawAdPresenter.this.adListener != null) {
                    // onAdLoaded fires only after drawAd and interactionListener are both set, so
                    // a handler that calls attachDrawView straight away finds both ready.
                    KsDrawAdPresenter.this.adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715682199907L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682199907L) {
            System.out.println(elapsed + "");
        }
    }

}
