/*
 * Loads and shows a bidding splash ad through the SDK's SplashAD and relays its callbacks to the
 * shared AdListener and reporting methods. onBidRequestSent builds the SDK listener, creates the
 * SplashAD and fetches without showing. Later, onActivityShow draws it into the tracker's
 * container. The loaded flag, set when the fetch succeeds, decides whether a later no-ad callback
 * counts as a show error or as a load failure. notifyBidResult and refreshAd send the auction
 * outcome back to the SDK as a loss or a win. The static accessors let the anonymous listener read
 * and write this loader's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdLoader extends RewardVideoBidAdapter {

    /**
     * Becomes true in onADLoaded and is never reset here; onNoAD uses it to split failures that
     * come after a load from failures during loading.
     */
    public boolean loaded;
    /**
     * Guard that lets the near-end tick callback fire onVideoComplete only once for each loader.
     */
    public boolean tickDone;
    /**
     * Null until onBidRequestSent runs; notifyBidResult and refreshAd check for null, while
     * getReportJson and showAd use it directly.
     */
    public SplashAD splashAd;

    /**
     * Both branches return true.
     */
    @Override
    public boolean hasActivity() {
        long time = System.currentTimeMillis();
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return true;
        }
        return true;
    }

    public SplashAdLoader(Context context, AdPlatformSdk adRequest3, PositionConfigBean.PositionConfigItem item, AdListener adListener, AdConfig3 adTracker, String str) {
        super(context, adRequest3, item, adListener, adTracker, str);
    }

    /**
     * Both branches return true.
     */
    @Override
    public boolean isFillEnabled() {
        long time = System.currentTimeMillis();
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return true;
        }
        return true;
    }

    /**
     * Builds the report JSON from the current SplashAD through parseResponse; it should be called
     * after onBidRequestSent has created the ad.
     */
    public JSONObject getReportJson() throws Throwable {
        long time = System.currentTimeMillis();
        JSONObject parseResponse = parseResponse(this.splashAd);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return parseResponse;
        }
        return parseResponse;
    }

    /**
     * The bid extra is the same JSON that getReportJson builds.
     */
    @Override
    public Object getBidExtra() throws Throwable {
        long time = System.currentTimeMillis();
        JSONObject reportJson = getReportJson();
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return reportJson;
        }
        return reportJson;
    }

    /**
     * Creates the SDK listener and the SplashAD, then calls fetchAdOnly so the ad loads now but is
     * shown later through showAd.
     */
    @Override
    public void onBidRequestSent() {
        long time = System.currentTimeMillis();
        SplashADListener splashADListener = new SplashADListener() {
            // Maps the SDK's present callback to the listener's impression event, skipped when no
            // listener is set.
            @Override
            public void onADPresent() {
                long time2 = System.currentTimeMillis();
                Logger2.debug(SplashAdLoader.tagOnPresent(SplashAdLoader.this), StringDecoder.decode("", ""));
                if (SplashAdLoader.listenerToCheckOnPresent(SplashAdLoader.this) != null) {
                    SplashAdLoader.listenerOnPresent(SplashAdLoader.this).onAdImpressed();
                }
                long time3 = System.currentTimeMillis() - time2;
                if (time3 > 1715682202771L) {
                    System.out.println(time3 + "");
                }
            }

            // Forwards a click to the listener's onAdClicked when a listener exists.
            @Override
            public void onADClicked() {
                long time2 = System.currentTimeMillis();
                Logger2.debug(SplashAdLoader.tagOnClick(SplashAdLoader.this), StringDecoder.decode("", ""));
                if (SplashAdLoader.listenerToCheckOnClick(SplashAdLoader.this) != null) {
                    SplashAdLoader.listenerOnClick(SplashAdLoader.this).onAdClicked();
                }
                long time3 = System.currentTimeMillis() - time2;
                if (time3 > 1715682202771L) {
                    System.out.println(time3 + "");
                }
            }

            // Each tick carries a long value; the first tick at 900 or below, with a listener set
            // and tickDone false, fires onVideoComplete. With ticks 4900, 1900 and 900 it fires at
            // 900 only, and the tickDone flag blocks any later tick.
            @Override
            public void onADTick(long j) {
                long time2 = System.currentTimeMillis();
                if (j <= 900 && SplashAdLoader.listenerToCheckOnTick(SplashAdLoader.this) != null && !SplashAdLoader.isTickDone(SplashAdLoader.this)) {
                    Logger2.debug(SplashAdLoader.tagOnTick(SplashAdLoader.this), StringDecoder.decode("", "") + j);
                    SplashAdLoader.listenerOnTick(SplashAdLoader.this).onVideoComplete();
                    SplashAdLoader.setTickDone(SplashAdLoader.this, true);
                }
                long time3 = System.currentTimeMillis() - time2;
                if (time3 > 1715682202771L) {
                    System.out.println(time3 + "");
                }
            }

            // Maps dismissal to the listener's onAdClosed.
            @Override
            public void onADDismissed() {
                long time2 = System.currentTimeMillis();
                Logger2.debug(SplashAdLoader.tagOnDismiss(SplashAdLoader.this), StringDecoder.decode("", ""));
                if (SplashAdLoader.listenerToCheckOnDismiss(SplashAdLoader.this) != null) {
                    SplashAdLoader.listenerOnDismiss(SplashAdLoader.this).onAdClosed();
                }
                long time3 = System.currentTimeMillis() - time2;
                if (time3 > 1715682202771L) {
                    System.out.println(time3 + "");
                }
            }

            // Handles a failed fetch or show and picks its path from the loaded flag.
            @Override
            public void onNoAD(AdError adError) {
                long time2 = System.currentTimeMillis();
                // Defaults apply when the SDK passes a null AdError: code 500 and an empty
                // message.
                int errorCode = 500;
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }
                Logger2.error(SplashAdLoader.tagOnNoAd(SplashAdLoader.this), StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + errorMsg);
                // Clears the inherited loadSucceeded flag on every failure path before any
                // reporting.
                SplashAdLoader.setLoadingFlag(SplashAdLoader.this, false);
                // Once loaded, the failure belongs to the shown ad, so it goes out as an error and
                // a fail report; this branch does not call finish().
                if (SplashAdLoader.isLoaded(SplashAdLoader.this)) {
                    SplashAdLoader.this.notifyError(errorCode, errorMsg);
                    SplashAdLoader.reportFailOf(SplashAdLoader.this, errorCode + StringDecoder.decode("", "") + errorMsg);
                } else {
                    // Before loading, this sends the bid result with an empty string, 0 and 3,
                    // passes the joined code and message to notifyFailure, then calls finish().
                    SplashAdLoader.this.sendBidResult("", 0, 3);
                    SplashAdLoader.notifyFailureOf(SplashAdLoader.this, errorCode + StringDecoder.decode("", "") + errorMsg);
                    SplashAdLoader.finishOf(SplashAdLoader.this);
                }
                long time3 = System.currentTimeMillis() - time2;
                if (time3 > 1715682202771L) {
                    System.out.println(time3 + "");
                }
            }

            // Exposure is only logged; the impression event comes from onADPresent.
            @Override
            public void onADExposure() {
                long time2 = System.currentTimeMillis();
                Logger2.debug(SplashAdLoader.tagOnExposure(SplashAdLoader.this), StringDecoder.decode("", ""));
                long time3 = System.currentTimeMillis() - time2;
                if (time3 > 1715682202771L) {
                    System.out.println(time3 + "");
                }
            }

            // On a successful fetch, reports the price, marks the loader loaded, applies the SDK's
            // extra info, then tells the listener.
            @Override
            public void onADLoaded(long j) {
                long time2 = System.currentTimeMillis();
                SplashAdLoader splashAdLoader = SplashAdLoader.this;
                SplashAD ad = SplashAdLoader.splashAdOf(splashAdLoader);
                SplashAdLoader splashAdLoader2 = SplashAdLoader.this;
                // Passes the SDK's eCPM and eCPM level to notifyPrice before loaded is set.
                splashAdLoader.notifyPrice(ad.getECPM(), SplashAdLoader.splashAdOf(splashAdLoader2).getECPMLevel());
                // Must be set before onAdLoaded, so that a later onNoAD takes the error branch
                // rather than the load-failure branch.
                SplashAdLoader.setLoaded(SplashAdLoader.this, true);
                SplashAdLoader splashAdLoader3 = SplashAdLoader.this;
                splashAdLoader3.applyExtras(SplashAdLoader.splashAdOf(splashAdLoader3).getExtraInfo());
                if (SplashAdLoader.listenerToCheckOnLoaded(SplashAdLoader.this) != null) {
                    SplashAdLoader.listenerOnLoaded(SplashAdLoader.this).onAdLoaded();
                }
                long time3 = System.currentTimeMillis() - time2;
                if (time3 > 1715682202771L) {
                    System.out.println(time3 + "");
                }
            }
        };
        // When positionId is empty, the constructor without it is used; otherwise positionId is
        // passed as an extra argument. Both pass the same listener and the value 5000.
        if (TextUtils.isEmpty(this.positionId)) {
            this.splashAd = new SplashAD(this.context, posId, splashADListener, 5000);
        } else {
            this.splashAd = new SplashAD(this.context, posId, splashADListener, 5000, this.positionId);
        }
        // Fetch only: nothing is drawn until showAd hands the SDK a container.
        this.splashAd.fetchAdOnly();
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
        }
    }

    /**
     * Showing is delegated to showAd with the activity passed in.
     */
    @Override
    public void onActivityShow(Activity activity) {
        long time = System.currentTimeMillis();
        showAd(activity);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
        }
    }

    /**
     * Shows the fetched ad only if the tracker has a container, the container is attached to a
     * window, and the activity is non-null and not finishing.
     */
    public final void showAd(Activity activity) {
        long time = System.currentTimeMillis();
        boolean z = true;
        // Checks the tracker and container for null first, so that the isAttachedToWindow call
        // below cannot be reached on a null container.
        boolean z2 = this.adTracker != null && this.adTracker.getContainer() != null;
        boolean z3 = activity != null && !activity.isFinishing();
        if (!z2 || !this.adTracker.getContainer().isAttachedToWindow() || !z3) {
            z = false;
        }
        Logger2.debug(this.tag, StringDecoder.decode("", "") + z);
        if (z) {
            // Draws the ad into the tracker's container; splashAd must already exist from
            // onBidRequestSent.
            this.splashAd.showAd(this.adTracker.getContainer());
        } else {
            Logger2.error(null, StringDecoder.decode("", ""));
            // Any failed precondition is reported with code -500, both through notifyError and
            // through reportFail.
            notifyError(-500, StringDecoder.decode("", ""));
            reportFail(StringDecoder.decode("", ""));
        }
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
        }
    }

    /**
     * Sends the SDK a loss notification with price i, reason value 1 and str as the third
     * argument; it does nothing if no ad was created.
     */
    @Override
    public void notifyBidResult(String str, int i) {
        long time = System.currentTimeMillis();
        if (this.splashAd != null) {
            Logger2.info(this.tag, StringDecoder.decode("", "") + getName() + StringDecoder.decode("", "") + this.posId + StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + i);
            this.splashAd.sendLossNotification(i, 1, str);
        }
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
        }
    }

    /**
     * Sends the SDK a win notification with the inherited winPriceCents; it does nothing before
     * the ad exists.
     */
    @Override
    public void refreshAd() {
        long time = System.currentTimeMillis();
        LiteAbstractAD liteAbstractAD = this.splashAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.winPriceCents);
        }
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
        }
    }

    /**
     * Returns the inherited tag for the dismissal log line.
     */
    public static String tagOnDismiss(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        String str = splashAdLoader.tag;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return str;
        }
        return str;
    }

    /**
     * Listener read for the null check in onADDismissed.
     */
    public static AdListener listenerToCheckOnDismiss(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        AdListener adListener = splashAdLoader.listener;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return adListener;
        }
        return adListener;
    }

    /**
     * Listener read for the null check in onADPresent.
     */
    public static AdListener listenerToCheckOnPresent(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        AdListener adListener = splashAdLoader.listener;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return adListener;
        }
        return adListener;
    }

    /**
     * Listener read a second time, after the null check, to call onAdImpressed.
     */
    public static AdListener listenerOnPresent(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        AdListener adListener = splashAdLoader.listener;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return adListener;
        }
        return adListener;
    }

    /**
     * Tag for the click log line.
     */
    public static String tagOnClick(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        String str = splashAdLoader.tag;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return str;
        }
        return str;
    }

    /**
     * Listener read for the null check in onADClicked.
     */
    public static AdListener listenerToCheckOnClick(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        AdListener adListener = splashAdLoader.listener;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return adListener;
        }
        return adListener;
    }

    /**
     * Listener read after the check, to call onAdClicked.
     */
    public static AdListener listenerOnClick(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        AdListener adListener = splashAdLoader.listener;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return adListener;
        }
        return adListener;
    }

    /**
     * Listener read for the null check in onADTick.
     */
    public static AdListener listenerToCheckOnTick(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        AdListener adListener = splashAdLoader.listener;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return adListener;
        }
        return adListener;
    }

    /**
     * Reads tickDone so the tick callback can skip repeats.
     */
    public static boolean isTickDone(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        boolean z = splashAdLoader.tickDone;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return z;
        }
        return z;
    }

    /**
     * Writes tickDone and returns the value it was given.
     */
    public static boolean setTickDone(SplashAdLoader splashAdLoader, boolean z) {
        long time = System.currentTimeMillis();
        splashAdLoader.tickDone = z;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return z;
        }
        return z;
    }

    /**
     * Tag for the tick log line, which also shows the tick value.
     */
    public static String tagOnTick(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        String str = splashAdLoader.tag;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return str;
        }
        return str;
    }

    /**
     * Listener read after the check, to call onVideoComplete.
     */
    public static AdListener listenerOnTick(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        AdListener adListener = splashAdLoader.listener;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return adListener;
        }
        return adListener;
    }

    /**
     * Tag for the exposure log line.
     */
    public static String tagOnExposure(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        String str = splashAdLoader.tag;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return str;
        }
        return str;
    }

    /**
     * Listener read after the check, to call onAdClosed.
     */
    public static AdListener listenerOnDismiss(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        AdListener adListener = splashAdLoader.listener;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return adListener;
        }
        return adListener;
    }

    /**
     * Returns the current SplashAD; onADLoaded reads it three times, for price, level and extras.
     */
    public static SplashAD splashAdOf(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        SplashAD splashAD = splashAdLoader.splashAd;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return splashAD;
        }
        return splashAD;
    }

    /**
     * Listener read for the null check in onADLoaded.
     */
    public static AdListener listenerToCheckOnLoaded(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        AdListener adListener = splashAdLoader.listener;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return adListener;
        }
        return adListener;
    }

    /**
     * Listener read after the check, to call onAdLoaded.
     */
    public static AdListener listenerOnLoaded(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        AdListener adListener = splashAdLoader.listener;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return adListener;
        }
        return adListener;
    }

    /**
     * Tag for the error log in onNoAD.
     */
    public static String tagOnNoAd(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        String str = splashAdLoader.tag;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return str;
        }
        return str;
    }

    /**
     * Writes the inherited loadSucceeded field, not the loaded field, and returns the value it was
     * given.
     */
    public static boolean setLoadingFlag(SplashAdLoader splashAdLoader, boolean z) {
        long time = System.currentTimeMillis();
        splashAdLoader.loadSucceeded = z;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return z;
        }
        return z;
    }

    /**
     * Reads loaded so onNoAD can choose between the error path and the load-failure path.
     */
    public static boolean isLoaded(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        boolean z = splashAdLoader.loaded;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return z;
        }
        return z;
    }

    /**
     * Writes loaded and returns the value it was given; onADLoaded always passes true.
     */
    public static boolean setLoaded(SplashAdLoader splashAdLoader, boolean z) {
        long time = System.currentTimeMillis();
        splashAdLoader.loaded = z;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return z;
        }
        return z;
    }

    /**
     * Passes the joined code and message to reportFail for failures after loading.
     */
    public static void reportFailOf(SplashAdLoader splashAdLoader, String str) {
        long time = System.currentTimeMillis();
        splashAdLoader.reportFail(str);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
        }
    }

    /**
     * Passes the joined code and message to notifyFailure for failures before loading.
     */
    public static void notifyFailureOf(SplashAdLoader splashAdLoader, String str) {
        long time = System.currentTimeMillis();
        splashAdLoader.notifyFailure(str);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
        }
    }

    /**
     * Calls the inherited finish() after a load failure.
     */
    public static void finishOf(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        splashAdLoader.finish();
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
        }
    }

    /**
     * Tag for the present log line.
     */
    public static String tagOnPresent(SplashAdLoader splashAdLoader) {
        long time = System.currentTimeMillis();
        String str = splashAdLoader.tag;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1715682202771L) {
            System.out.println(time2 + "");
            return str;
        }
        return str;
    }
}
