/*
 * Loads, shows and reports on one splash ad from the Baidu mobile ads SDK, on top of the shared
 * BaseAdLoader state (tag, listener, positionId, appId). loadAd builds request parameters, creates
 * a SplashAd with an anonymous SplashInteractionListener, sets the app id and starts the load. The
 * listener then turns SDK callbacks into loader state (eCPM, fail message) and into calls on the
 * shared AdListener. showAd, fetchInfo and the bidding reports all use the splashAd field that
 * loadAd assigns, so loadAd has to run first. The static helpers at the end read or write the
 * loader's inherited fields so the listener can reach them through BaiduSplashLoader.this.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduSplashLoader extends BaseAdLoader {

    /**
     * Holds the SplashAd from the latest loadAd call and is null before that. destroy and
     * onBidLoss check for null before using it, but showAd and fetchInfo do not.
     */
    public SplashAd splashAd;

    /**
     * Passes every argument to BaseAdLoader unchanged; no SDK object is created until loadAd runs.
     */
    public BaiduSplashLoader(Context context, AdPlatformSdk request, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, AdConfig3 preConfig, String localPositionId) {
        super(context, request, positionConfig, listener, preConfig, localPositionId);
    }

    /**
     * Always returns SPLASH, whatever state the loader is in.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        final AdSourceType adSourceType = AdSourceType.SPLASH;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return adSourceType;
    }

    /**
     * Reads a field of splashAd by reflection, then a field of that value, and returns the inner
     * value. The field names come from StringDecoder. A null splashAd or a missing field raises an
     * error, which the Throwable clause passes on to the caller.
     */
    @Override
    public Object fetchInfo() throws Throwable {
        long startTimeOrigin = System.currentTimeMillis();
        Object result = ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd).field(StringDecoder.decode("", "")).get()).field(StringDecoder.decode("", "")).get();
        long endTimeOrigin = System.currentTimeMillis();
        if (endTimeOrigin - startTimeOrigin > 1715682199882L) {
            System.out.println(endTimeOrigin - startTimeOrigin + "");
        }
        return result;
    }

    /**
     * Adds nothing to the base validity check.
     */
    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        final boolean val = super.isValid();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return val;
    }

    @Override
    public void showAd(Activity activity) {
        long startTimeOrigin = System.currentTimeMillis();
        // The activity argument is not used; the ad is shown on whatever ActivityHolder reports as
        // current.
        Activity showActivity = ActivityHolder.getCurrentActivity();
        if (showActivity == null) {
            // With no current activity the failure is logged and reported through onShowFailed, so
            // callers get a result instead of silence.
            AdLog.error(tag, StringDecoder.decode("", ""));
            onShowFailed(StringDecoder.decode("", ""));
        } else {
            // splashAd is not checked here, so calling showAd before loadAd throws a
            // NullPointerException.
            splashAd.show(showActivity);
        }
        long endTimeOrigin = System.currentTimeMillis();
        if (endTimeOrigin - startTimeOrigin > 1715682199882L) {
            System.out.println(endTimeOrigin - startTimeOrigin + "");
        }
    }

    @Override
    public void destroy() {
        long startTimeOrigin = System.currentTimeMillis();
        // Base cleanup runs first, then the SDK ad is released if one was created; the null check
        // lets destroy run before any load without error.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
        long endTimeOrigin = System.currentTimeMillis();
        if (endTimeOrigin - startTimeOrigin > 1715682199882L) {
            System.out.println(endTimeOrigin - startTimeOrigin + "");
        }
    }

    @Override
    public void onBidLoss(AdLoader failedLoader) {
        long startTimeOrigin = System.currentTimeMillis();
        // After the base handling, the SDK is told this bid was lost, using this loader's price
        // string and a report map built from the given loader. This is skipped when no ad was ever
        // created, because there is nothing to report on.
        super.onBidLoss(failedLoader);
        if (splashAd != null) {
            String price = getPriceString();
            HashMap map = buildReportMap(failedLoader);
            AdLog.debug(tag, StringDecoder.decode("", "") + getAdSource().getSourceName() + StringDecoder.decode("", "") + positionId + StringDecoder.decode("", "") + price + StringDecoder.decode("", "") + map.toString());
            splashAd.biddingFail(price, map);
        }
        long endTimeOrigin = System.currentTimeMillis();
        if (endTimeOrigin - startTimeOrigin > 1715682199882L) {
            System.out.println(endTimeOrigin - startTimeOrigin + "");
        }
    }

    @Override
    public void loadAd() {
        // Width and height are the current configuration's screen size in dp, and three extras are
        // added to the base parameters. The SplashAd is built with the application context rather
        // than an activity; an activity is only needed later, in showAd.
        long startTime = System.currentTimeMillis();
        // 设置请求参数
        final RequestParameters.Builder builder = buildRequestParameters()
                .setHeight(application.getResources().getConfiguration().screenHeightDp)
                .setWidth(application.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // 创建开屏广告
        splashAd = new SplashAd(application.getApplicationContext(), positionId, builder.build(),
                new SplashInteractionListener() {
                    // Load success is reported here rather than in onADLoaded, so listeners hear
                    // onAdLoaded only once the ad is cached. When isPositionType holds, the SDK's
                    // eCPM level is parsed and stored through setEcpm before onAdLoaded fires, so
                    // listeners can read the price. splashAd is already assigned by then, because
                    // load is called only after the constructor returns.
                    @Override
                    public void onAdCacheSuccess() {
                        long startTime = System.currentTimeMillis();
                        AdLog.info(getCacheTag(BaiduSplashLoader.this), StringDecoder.decode("", ""));
                        if (isPositionType()) {
                            BaiduSplashLoader splashLoader = BaiduSplashLoader.this;
                            double price = splashLoader.parsePrice(splashLoader.getSplashAd(BaiduSplashLoader.this).getECPMLevel());
                            applyEcpm(BaiduSplashLoader.this, price);
                        }
                        AdListener listener = getCacheListener(BaiduSplashLoader.this);
                        // The null check and the call read the listener through two helpers, but
                        // both return the same listener field.
                        if (listener != null) {
                            getLoadedListener(BaiduSplashLoader.this).onAdLoaded();
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1715682199891L) {
                            System.out.println(endTime - startTime + "");
                        }
                    }

                    // Forwards a click to onAdClicked when a listener is set.
                    @Override
                    public void onAdClick() {
                        long startTime = System.currentTimeMillis();
                        AdLog.info(getClickTag(BaiduSplashLoader.this), StringDecoder.decode("", ""));
                        AdListener listener = getClickListener(BaiduSplashLoader.this);
                        if (listener != null) {
                            getClickedListenerTarget(BaiduSplashLoader.this).onAdClicked();
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1715682199891L) {
                            System.out.println(endTime - startTime + "");
                        }
                    }

                    // Forwards the dismissal to onAdClosed when a listener is set; this is the
                    // close signal for the splash.
                    @Override
                    public void onAdDismissed() {
                        long startTime = System.currentTimeMillis();
                        AdLog.info(getDismissTag(BaiduSplashLoader.this), StringDecoder.decode("", ""));
                        AdListener listener = getDismissListener(BaiduSplashLoader.this);
                        if (listener != null) {
                            getClosedListener(BaiduSplashLoader.this).onAdClosed();
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1715682199891L) {
                            System.out.println(endTime - startTime + "");
                        }
                    }

                    // The SDK's error text is stored as the fail message before notifyLoadFailed
                    // runs, so code that reacts to the failure can read the reason.
                    @Override
                    public void onAdFailed(String error) {
                        long startTime = System.currentTimeMillis();
                        AdLog.error(getLoadTag(BaiduSplashLoader.this), StringDecoder.decode("", "") + error);
                        forwardFailure(BaiduSplashLoader.this, error);
                        callLoadFailed(BaiduSplashLoader.this);
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1715682199891L) {
                            System.out.println(endTime - startTime + "");
                        }
                    }

                    // The impression is forwarded first. The SDK is then told the ad won its bid,
                    // using the ad's own eCPM level as the price. Both steps run on every
                    // onAdPresent call.
                    @Override
                    public void onAdPresent() {
                        long startTime = System.currentTimeMillis();
                        AdLog.info(getPresentEventTag(BaiduSplashLoader.this), StringDecoder.decode("", ""));

                        AdListener listener = getPresentListener(BaiduSplashLoader.this);
                        if (listener != null) {
                            getPresentListenerTarget(BaiduSplashLoader.this).onAdImpressed();
                        }
                        final SplashAd ad = getSplashAd(BaiduSplashLoader.this);
                        if (ad != null) {
                            AdLog.debug(getPresentTag(BaiduSplashLoader.this),
                                    StringDecoder.decode("", "") + getAdSource().getSourceName() + StringDecoder.decode("", "")
                                            + getPresentPositionId(BaiduSplashLoader.this) + StringDecoder.decode("", "") + ad.getECPMLevel());
                            ad.biddingSuccess(ad.getECPMLevel());
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1715682199891L) {
                            System.out.println(endTime - startTime + "");
                        }
                    }

                    // Does nothing; load success is reported from onAdCacheSuccess instead.
                    @Override
                    public void onADLoaded() {
                        long startTime = System.currentTimeMillis();
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1715682199891L) {
                            System.out.println(endTime - startTime + "");
                        }
                    }

                    // A cache failure is not forwarded; in this listener only onAdFailed marks the
                    // load as failed.
                    @Override
                    public void onAdCacheFailed() {
                        long startTime = System.currentTimeMillis();
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1715682199891L) {
                            System.out.println(endTime - startTime + "");
                        }
                    }

                    // A closed landing page is only logged and does not reach the AdListener.
                    @Override
                    public void onLpClosed() {
                        long startTime = System.currentTimeMillis();
                        AdLog.info(getLpClosedTag(BaiduSplashLoader.this), StringDecoder.decode("", ""));
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1715682199891L) {
                            System.out.println(endTime - startTime + "");
                        }
                    }
                });
        // The app id from the base loader is set before load so that the request carries it.
        splashAd.setAppSid(appId);

        splashAd.load();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * This and the helpers below give the anonymous listener access to inherited fields. Several
     * of them return the same field under different names: tag, listener, positionId or splashAd.
     */
    public static String getLoadTag(BaiduSplashLoader aEggs) {
        long startTime = System.currentTimeMillis();
        String tag = aEggs.tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return tag;
    }

    /**
     * Stores the parsed price on the loader; called only from onAdCacheSuccess, and only when
     * isPositionType holds.
     */
    public static void applyEcpm(BaiduSplashLoader aEggs, Double ecpm) {
        long startTime = System.currentTimeMillis();
        aEggs.setEcpm(ecpm);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Records the SDK error text as the loader's fail message; onAdFailed calls this before
     * callLoadFailed.
     */
    public static void forwardFailure(BaiduSplashLoader eggs, String errorToken) {
        long startTime = System.currentTimeMillis();
        eggs.setFailMessage(errorToken);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Returns the shared listener, which may be null, so callers check it before use.
     */
    public static AdListener getPresentListener(BaiduSplashLoader splashEggs) {
        long startTime = System.currentTimeMillis();
        
        
        AdListener result2 = (splashEggs.listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return result2;
    }

    public static AdListener getPresentListenerTarget(BaiduSplashLoader splashEggs) {
        long startTime = System.currentTimeMillis();
        
        
        AdListener result2 = (splashEggs.listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return result2;
    }

    public static String getPresentTag(BaiduSplashLoader splashEggs) {
        long startTime = System.currentTimeMillis();
        String tag = splashEggs.tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return tag;
    }

    public static String getPresentPositionId(BaiduSplashLoader eggs) {
        long startTime = System.currentTimeMillis();
        
        
        String result2 = (eggs.positionId);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return result2;
    }

    public static String getDismissTag(BaiduSplashLoader splashEggs) {
        long startTime = System.currentTimeMillis();
        String tag = splashEggs.tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return tag;
    }

    public static AdListener getDismissListener(BaiduSplashLoader eggs) {
        long startTime = System.currentTimeMillis();
        
        
        AdListener result2 = (eggs.listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return result2;
    }

    public static AdListener getClosedListener(BaiduSplashLoader eggs) {
        long startTime = System.currentTimeMillis();
        
        
        AdListener result2 = (eggs.listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return result2;
    }

    public static String getClickTag(BaiduSplashLoader splashEggs) {
        long startTime = System.currentTimeMillis();
        String tag = splashEggs.tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return tag;
    }

    public static AdListener getClickListener(BaiduSplashLoader splashEggs) {
        long startTime = System.currentTimeMillis();
        
        
        AdListener result2 = (splashEggs.listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return result2;
    }

    public static AdListener getClickedListenerTarget(BaiduSplashLoader eggs) {
        long startTime = System.currentTimeMillis();
        
        
        AdListener result2 = (eggs.listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return result2;
    }

    /**
     * Triggers the base load-failure notification; onAdFailed calls it after the fail message is
     * set.
     */
    public static void callLoadFailed(BaiduSplashLoader aEggs) {
        long startTime = System.currentTimeMillis();
        aEggs.notifyLoadFailed();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
    }

    public static String getCacheTag(BaiduSplashLoader splashEggs) {
        long startTime = System.currentTimeMillis();
        String tag = splashEggs.tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return tag;
    }

    /**
     * Returns the current SplashAd, which is null before loadAd; onAdPresent checks for null,
     * while onAdCacheSuccess relies on the ad having been assigned before load.
     */
    public static SplashAd getSplashAd(BaiduSplashLoader eggs) {
        long startTime = System.currentTimeMillis();
        
        
        SplashAd result2 = (eggs.splashAd);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return result2;
    }

    public static AdListener getCacheListener(BaiduSplashLoader splashEggs) {
        long startTime = System.currentTimeMillis();
        
        
        AdListener result2 = (splashEggs.listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return result2;
    }

    public static AdListener getLoadedListener(BaiduSplashLoader splashEggs) {
        long startTime = System.currentTimeMillis();
        
        
        AdListener result2 = (splashEggs.listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return result2;
    }

    /**
     * Returns the tag under which a closed landing page is logged.
     */
    public static String getLpClosedTag(BaiduSplashLoader aEggs) {
        long startTime = System.currentTimeMillis();
        String tag = aEggs.tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return tag;
    }

    /**
     * Returns the tag for the impression log line; getPresentTag returns the same field for the
     * bidding-success line.
     */
    public static String getPresentEventTag(BaiduSplashLoader splashEggs) {
        long startTime = System.currentTimeMillis();
        String tag = splashEggs.tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682199882L) {
            System.out.println(endTime - startTime + "");
        }
        return tag;
    }

    
}
