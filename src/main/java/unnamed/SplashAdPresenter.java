/*
 * Wraps a splash-screen ad from the KsAdSDK load manager so it can take part in the superclass's
 * bidding flow. onBidRequestSent passes loadSplashAd to runWhenSdkReady. The load callback either
 * stores the returned KsSplashScreenAd in splashAd, passes its media extra info to applyReportMap
 * and signals onAdLoaded, or logs, notifies and reports an error. showAd later adds the ad's view
 * to the ViewGroup returned by mAdConfig.onAdPreloaded(), and the interaction callbacks forward
 * click, impression, skip and end events to the shared listener. The static helpers at the end
 * only read or write presenter fields for use inside the anonymous callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

public class SplashAdPresenter extends KuaiShouBiddingAd {
    /**
     * Null until onSplashScreenAdLoad receives a non-null ad. showAd checks it, but getBidExtra
     * and showSplashView dereference it directly, so both need a successful load first.
     */
    public KsSplashScreenAd splashAd;

    public SplashAdPresenter(Context context, AdPlatformSdk adRequest, PositionConfigBean.PositionConfigItem mPositionConfig, AdListener listener, AdConfig3 mAdConfig, String placementId) {
        super(context, adRequest, mPositionConfig, listener, mAdConfig, placementId);
    }

    @Override
    public void onBidRequestSent() {
        long currentTimeMillis0 = System.currentTimeMillis();
        // Loading is not started here directly; the method reference is handed to runWhenSdkReady,
        // and the SDK result arrives later in the anonymous listener inside loadSplashAd.
        runWhenSdkReady(this::loadSplashAd);
        long costTime0 = System.currentTimeMillis() - currentTimeMillis0;
        // The measured time is printed only when it exceeds this fixed threshold. The same
        // measure-and-compare pattern wraps every method and callback in this class.
        if (costTime0 > 1715682199908L) System.out.println(costTime0 + "");
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis1 = System.currentTimeMillis();
        // All three must be present: a loaded ad, a config, and a container from onAdPreloaded().
        // If any is missing, showAd returns silently without notifying the listener or reporting
        // an error. onAdPreloaded() is evaluated twice, once for the check and once for the
        // argument.
        if (splashAd != null && mAdConfig != null && mAdConfig.onAdPreloaded() != null) {
            showSplashView(activity, mAdConfig.onAdPreloaded());
        }
        long costTime1 = System.currentTimeMillis() - currentTimeMillis1;
        if (costTime1 > 1715682199908L) System.out.println(costTime1 + "");
    }

    @Override
    public Object getBidExtra() throws Throwable {
        long currentTimeMillis2 = System.currentTimeMillis();
        // reads the SDK's private ad template through reflection
        Field field = splashAd.getClass().getDeclaredField(StringDecoder.decode("", ""));
        // The field is not public, so access must be enabled before field.get can read it.
        field.setAccessible(true);
        AdTemplate template = (AdTemplate) field.get(splashAd);
        AdInfo adInfo = null;
        // A null template or an empty adInfoList leaves adInfo null. For example, a template
        // holding two AdInfo entries yields the first one.
        if (template != null && template.adInfoList.size() > 0) {
            adInfo = template.adInfoList.get(0);
        }
        long costTime2 = System.currentTimeMillis() - currentTimeMillis2;
        if (costTime2 > 1715682199908L) System.out.println(costTime2 + "");
        return adInfo;
    }

    private void loadSplashAd() {
        long currentTimeMillis3 = System.currentTimeMillis();
        // createSceneBuilder() from the superclass supplies the request. Exactly one of onError or
        // onSplashScreenAdLoad decides the outcome of this load.
        KsAdSDK.getLoadManager().loadSplashScreenAd(createSceneBuilder().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                long currentTimeMillis4 = System.currentTimeMillis();
                // The placement id serves as the log position, and the message joins the SDK error
                // code and text.
                Logger3.error(getLoadErrorPosition(SplashAdPresenter.this), StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + msg);
                // The failure goes to two places: notifyError on the presenter, then reportError
                // with the same code and message joined into one string.
                notifyLoadFailed(SplashAdPresenter.this);
                reportLoadFailure(SplashAdPresenter.this, code + StringDecoder.decode("", "") + msg);
                long costTime3 = System.currentTimeMillis() - currentTimeMillis4;
                if (costTime3 > 1715682199907L) System.out.println(costTime3 + "");
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
                long currentTimeMillis5 = System.currentTimeMillis();
                Logger3.info(getLoadPosition(SplashAdPresenter.this), StringDecoder.decode("", "") + splashScreenAd);
                if (splashScreenAd != null) {
                    // The field is assigned before applyReportMap because getSplashAd on the next
                    // line reads it back from the presenter. Swapping the two steps would pass
                    // null or a stale ad.
                    setSplashAd(SplashAdPresenter.this, splashScreenAd);
                    applyReportMap(getSplashAd(SplashAdPresenter.this).getMediaExtraInfo());
                    // getLoadListener and getLoadNotifier both return the same listener field, so
                    // this check only guards against a null listener before onAdLoaded.
                    if (getLoadListener(SplashAdPresenter.this) != null) {
                        getLoadNotifier(SplashAdPresenter.this).onAdLoaded();
                    }
                } else {
                    // The SDK may call back with a null ad. That case is treated as no fill: it is
                    // notified and reported like a load error, and splashAd keeps its previous
                    // value.
                    notifyNoAd(SplashAdPresenter.this);
                    reportNoAdFailure(SplashAdPresenter.this, StringDecoder.decode("", ""));
                }
                long costTime4 = System.currentTimeMillis() - currentTimeMillis5;
                if (costTime4 > 1715682199907L) System.out.println(costTime4 + "");
            }

            @Override
            public void onRequestResult(int adNumber) {
                long currentTimeMillis6 = System.currentTimeMillis();
                long costTime5 = System.currentTimeMillis() - currentTimeMillis6;
                if (costTime5 > 1715682199907L) System.out.println(costTime5 + "");
            }
        });
        long costTime6 = System.currentTimeMillis() - currentTimeMillis3;
        if (costTime6 > 1715682199908L) System.out.println(costTime6 + "");
    }

    /**
     * Takes the view from the loaded ad and adds it to viewContainer. The listener passed to
     * getView maps SDK display events onto the shared AdListener. splashAd must be non-null here,
     * which showAd checks before calling.
     */
    public final void showSplashView(Activity activity, ViewGroup viewContainer) {
        long currentTimeMillis7 = System.currentTimeMillis();
        View splashView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                long currentTimeMillis8 = System.currentTimeMillis();
                Logger3.info(getClickPosition(SplashAdPresenter.this), StringDecoder.decode("", ""));
                if (getClickListener(SplashAdPresenter.this) != null) {
                    // A click is logged, then forwarded as onAdClicked when a listener is set.
                    getClickNotifier(SplashAdPresenter.this).onAdClicked();
                }
                long costTime7 = System.currentTimeMillis() - currentTimeMillis8;
                if (costTime7 > 1715682199907L) System.out.println(costTime7 + "");
            }

            @Override
            public void onAdShowError(int code, String msg) {
                long currentTimeMillis9 = System.currentTimeMillis();
                // Show errors are only logged. No listener method is called, so a caller waiting
                // for an impression or a close gets no signal on this path.
                Logger3.info(getShowErrorPosition(SplashAdPresenter.this), StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + msg);
                long costTime8 = System.currentTimeMillis() - currentTimeMillis9;
                if (costTime8 > 1715682199907L) System.out.println(costTime8 + "");

            }

            @Override
            public void onAdShowStart() {
                long currentTimeMillis10 = System.currentTimeMillis();
                Logger3.info(getShowStartPosition(SplashAdPresenter.this), StringDecoder.decode("", ""));
                if (getShowStartListener(SplashAdPresenter.this) != null) {
                    // The SDK's show-start event is reported to the listener as an impression.
                    getShowStartNotifier(SplashAdPresenter.this).onAdImpressed();
                }
                long costTime9 = System.currentTimeMillis() - currentTimeMillis10;
                if (costTime9 > 1715682199907L) System.out.println(costTime9 + "");
            }

            @Override
            public void onSkippedAd() {
                long currentTimeMillis11 = System.currentTimeMillis();
                Logger3.info(getSkipPosition(SplashAdPresenter.this), StringDecoder.decode("", ""));
                if (getSkipListener(SplashAdPresenter.this) != null) {
                    // A skip and a normal end (below) both become onAdClosed, so the listener
                    // cannot tell them apart. If the SDK fires both for one display, onAdClosed
                    // arrives twice.
                    getSkipNotifier(SplashAdPresenter.this).onAdClosed();
                }
                long costTime10 = System.currentTimeMillis() - currentTimeMillis11;
                if (costTime10 > 1715682199907L) System.out.println(costTime10 + "");
            }

            @Override
            public void onAdShowEnd() {
                long currentTimeMillis12 = System.currentTimeMillis();
                Logger3.info(getShowEndPosition(SplashAdPresenter.this), StringDecoder.decode("", ""));
                if (getShowEndListener(SplashAdPresenter.this) != null) {
                    getShowEndNotifier(SplashAdPresenter.this).onAdClosed();
                }
                long costTime11 = System.currentTimeMillis() - currentTimeMillis12;
                if (costTime11 > 1715682199907L) System.out.println(costTime11 + "");
            }

            @Override
            public void onDownloadTipsDialogShow() {
                // The download-tip dialog callbacks do nothing beyond the shared timing pattern.
                long currentTimeMillis13 = System.currentTimeMillis();
                long costTime12 = System.currentTimeMillis() - currentTimeMillis13;
                if (costTime12 > 1715682199907L) System.out.println(costTime12 + "");
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                long currentTimeMillis14 = System.currentTimeMillis();
                long costTime13 = System.currentTimeMillis() - currentTimeMillis14;
                if (costTime13 > 1715682199907L) System.out.println(costTime13 + "");
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                long currentTimeMillis15 = System.currentTimeMillis();
                long costTime14 = System.currentTimeMillis() - currentTimeMillis15;
                if (costTime14 > 1715682199907L) System.out.println(costTime14 + "");
            }
        });
        // The view is added only if the SDK returned one. A null view leaves the container
        // unchanged and reports nothing. viewContainer itself must be non-null.
        if (splashView != null) {
            viewContainer.addView(splashView);
        }
        long costTime15 = System.currentTimeMillis() - currentTimeMillis7;
        if (costTime15 > 1715682199908L) System.out.println(costTime15 + "");
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis16 = System.currentTimeMillis();
        long costTime16 = System.currentTimeMillis() - currentTimeMillis16;
        if (costTime16 > 1715682199908L) System.out.println(costTime16 + "");
        return true;
    }

    /**
     * These static helpers each return a single presenter field, placementId or listener, for the
     * anonymous callbacks. Helpers with different names return the same field; for example,
     * getShowStartListener and getShowStartNotifier both return listener.
     */
    public static String getShowStartPosition(SplashAdPresenter presenter) {
        long currentTimeMillis17 = System.currentTimeMillis();
        String placementId17 = presenter.placementId;
        long costTime17 = System.currentTimeMillis() - currentTimeMillis17;
        if (costTime17 > 1715682199908L) System.out.println(costTime17 + "");
        return placementId17;
    }

    public static AdListener getShowStartNotifier(SplashAdPresenter presenter) {
        long currentTimeMillis18 = System.currentTimeMillis();
        AdListener listener18 = presenter.listener;
        long costTime18 = System.currentTimeMillis() - currentTimeMillis18;
        if (costTime18 > 1715682199908L) System.out.println(costTime18 + "");
        return listener18;
    }

    public static AdListener getShowStartListener(SplashAdPresenter presenter) {
        long currentTimeMillis19 = System.currentTimeMillis();
        AdListener listener19 = presenter.listener;
        long costTime19 = System.currentTimeMillis() - currentTimeMillis19;
        if (costTime19 > 1715682199908L) System.out.println(costTime19 + "");
        return listener19;
    }

    public static String getShowEndPosition(SplashAdPresenter presenter) {
        long currentTimeMillis20 = System.currentTimeMillis();
        String placementId20 = presenter.placementId;
        long costTime20 = System.currentTimeMillis() - currentTimeMillis20;
        if (costTime20 > 1715682199908L) System.out.println(costTime20 + "");
        return placementId20;
    }

    public static AdListener getShowEndNotifier(SplashAdPresenter presenter) {
        long currentTimeMillis21 = System.currentTimeMillis();
        AdListener listener21 = presenter.listener;
        long costTime21 = System.currentTimeMillis() - currentTimeMillis21;
        if (costTime21 > 1715682199908L) System.out.println(costTime21 + "");
        return listener21;
    }

    public static AdListener getShowEndListener(SplashAdPresenter presenter) {
        long currentTimeMillis22 = System.currentTimeMillis();
        AdListener listener22 = presenter.listener;
        long costTime22 = System.currentTimeMillis() - currentTimeMillis22;
        if (costTime22 > 1715682199908L) System.out.println(costTime22 + "");
        return listener22;
    }

    public static String getShowErrorPosition(SplashAdPresenter presenter) {
        long currentTimeMillis23 = System.currentTimeMillis();
        String placementId23 = presenter.placementId;
        long costTime23 = System.currentTimeMillis() - currentTimeMillis23;
        if (costTime23 > 1715682199908L) System.out.println(costTime23 + "");
        return placementId23;
    }

    public static AdListener getLoadNotifier(SplashAdPresenter presenter) {
        long currentTimeMillis24 = System.currentTimeMillis();
        AdListener listener24 = presenter.listener;
        long costTime24 = System.currentTimeMillis() - currentTimeMillis24;
        if (costTime24 > 1715682199908L) System.out.println(costTime24 + "");
        return listener24;
    }

    public static AdListener getLoadListener(SplashAdPresenter presenter) {
        long currentTimeMillis25 = System.currentTimeMillis();
        AdListener listener25 = presenter.listener;
        long costTime25 = System.currentTimeMillis() - currentTimeMillis25;
        if (costTime25 > 1715682199908L) System.out.println(costTime25 + "");
        return listener25;
    }

    /**
     * Stores the ad on the presenter and returns the same value that was passed in.
     */
    public static KsSplashScreenAd setSplashAd(SplashAdPresenter presenter, KsSplashScreenAd splashAd26) {
        long currentTimeMillis26 = System.currentTimeMillis();
        presenter.splashAd = splashAd26;
        long costTime26 = System.currentTimeMillis() - currentTimeMillis26;
        if (costTime26 > 1715682199908L) System.out.println(costTime26 + "");
        return splashAd26;
    }

    /**
     * Reads back the field set by setSplashAd. It is only called right after that assignment in
     * onSplashScreenAdLoad.
     */
    public static KsSplashScreenAd getSplashAd(SplashAdPresenter presenter) {
        long currentTimeMillis27 = System.currentTimeMillis();
        KsSplashScreenAd splashAd27 = presenter.splashAd;
        long costTime27 = System.currentTimeMillis() - currentTimeMillis27;
        if (costTime27 > 1715682199908L) System.out.println(costTime27 + "");
        return splashAd27;
    }

    /**
     * reportNoAdFailure and reportLoadFailure both delegate to reportError unchanged; only their
     * callers differ.
     */
    public static void reportNoAdFailure(SplashAdPresenter presenter, String msg) {
        long currentTimeMillis28 = System.currentTimeMillis();
        presenter.reportError(msg);
        long costTime28 = System.currentTimeMillis() - currentTimeMillis28;
        if (costTime28 > 1715682199908L) System.out.println(costTime28 + "");
    }

    /**
     * notifyNoAd and notifyLoadFailed both call notifyError, so a null ad and an SDK error reach
     * listeners the same way.
     */
    public static void notifyNoAd(SplashAdPresenter presenter) {
        long currentTimeMillis29 = System.currentTimeMillis();
        presenter.notifyError();
        long costTime29 = System.currentTimeMillis() - currentTimeMillis29;
        if (costTime29 > 1715682199908L) System.out.println(costTime29 + "");
    }

    public static String getLoadPosition(SplashAdPresenter presenter) {
        long currentTimeMillis30 = System.currentTimeMillis();
        String placementId30 = presenter.placementId;
        long costTime30 = System.currentTimeMillis() - currentTimeMillis30;
        if (costTime30 > 1715682199908L) System.out.println(costTime30 + "");
        return placementId30;
    }

    public static void reportLoadFailure(SplashAdPresenter presenter, String msg) {
        long currentTimeMillis31 = System.currentTimeMillis();
        presenter.reportError(msg);
        long costTime31 = System.currentTimeMillis() - currentTimeMillis31;
        if (costTime31 > 1715682199908L) System.out.println(costTime31 + "");
    }

    public static void notifyLoadFailed(SplashAdPresenter presenter) {
        long currentTimeMillis32 = System.currentTimeMillis();
        presenter.notifyError();
        long costTime32 = System.currentTimeMillis() - currentTimeMillis32;
        if (costTime32 > 1715682199908L) System.out.println(costTime32 + "");
    }

    /**
     * Supplies the log position for onError, like the other position helpers, which all return
     * placementId.
     */
    public static String getLoadErrorPosition(SplashAdPresenter presenter) {
        long currentTimeMillis33 = System.currentTimeMillis();
        String placementId33 = presenter.placementId;
        long costTime33 = System.currentTimeMillis() - currentTimeMillis33;
        if (costTime33 > 1715682199908L) System.out.println(costTime33 + "");
        return placementId33;
    }

    /**
     * Used by onSkippedAd together with getSkipListener; both return the same listener field.
     */
    public static AdListener getSkipNotifier(SplashAdPresenter presenter) {
        long currentTimeMillis34 = System.currentTimeMillis();
        AdListener listener34 = presenter.listener;
        long costTime34 = System.currentTimeMillis() - currentTimeMillis34;
        if (costTime34 > 1715682199908L) System.out.println(costTime34 + "");
        return listener34;
    }

    public static AdListener getSkipListener(SplashAdPresenter presenter) {
        long currentTimeMillis35 = System.currentTimeMillis();
        AdListener listener35 = presenter.listener;
        long costTime35 = System.currentTimeMillis() - currentTimeMillis35;
        if (costTime35 > 1715682199908L) System.out.println(costTime35 + "");
        return listener35;
    }

    public static String getSkipPosition(SplashAdPresenter presenter) {
        long currentTimeMillis36 = System.currentTimeMillis();
        String placementId36 = presenter.placementId;
        long costTime36 = System.currentTimeMillis() - currentTimeMillis36;
        if (costTime36 > 1715682199908L) System.out.println(costTime36 + "");
        return placementId36;
    }

    /**
     * getClickListener and getClickNotifier return the same field. The first is used for the null
     * check and the second for the onAdClicked call.
     */
    public static AdListener getClickListener(SplashAdPresenter presenter) {
        long currentTimeMillis37 = System.currentTimeMillis();
        AdListener listener37 = presenter.listener;
        long costTime37 = System.currentTimeMillis() - currentTimeMillis37;
        if (costTime37 > 1715682199908L) System.out.println(costTime37 + "");
        return listener37;
    }

    public static AdListener getClickNotifier(SplashAdPresenter presenter) {
        long currentTimeMillis38 = System.currentTimeMillis();
        AdListener listener38 = presenter.listener;
        long costTime38 = System.currentTimeMillis() - currentTimeMillis38;
        if (costTime38 > 1715682199908L) System.out.println(costTime38 + "");
        return listener38;
    }

    /**
     * Supplies the log position for onAdClicked, which is the placement id.
     */
    public static String getClickPosition(SplashAdPresenter presenter) {
        long currentTimeMillis39 = System.currentTimeMillis();
        String placementId39 = presenter.placementId;
        long costTime39 = System.currentTimeMillis() - currentTimeMillis39;
        if (costTime39 > 1715682199908L) System.out.println(costTime39 + "");
        return placementId39;
    }
}
