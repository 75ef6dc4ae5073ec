/*
 * Adapts a reward video ad from the com.qq.e ads SDK to the bidding adapter base class.
 * onBidRequestSent creates the SDK ad with a listener and starts loading it. The listener's
 * callbacks set the shared adLoaded and ready flags, report price and extras on the first load,
 * and pass click, close, impression, reward and completion events to the single AdListener held by
 * the base class. showAd is meant to run after a load; it refuses a second show and caches
 * tracking events in AdManager under uniqueId before showing. notifyBidResult and refreshAd pass
 * loss and win notices to the SDK ad, and the static one-line accessors let the anonymous listener
 * reach the wrapper's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAdWrapper extends RewardVideoBidAdapter {
    /**
     * Null until onBidRequestSent runs; showAd, notifyBidResult, refreshAd and isShown each check
     * for null before using it.
     */
    public RewardVideoAD ad;
    /**
     * Set true by the first onADLoad, which makes later onADLoad calls return early; onError reads
     * it to choose between the show-failure path and the load-failure path.
     */
    public boolean adLoaded = false;
    /**
     * Set by showAd before the SDK's showAD call, so a second showAd call returns even if the SDK
     * has not yet marked the ad as shown.
     */
    public boolean adShown = false;
    /**
     * The key shared with AdManager: showAd caches tracking events under it, and onADShow and
     * onError consume the shown entry with the same value.
     */
    public String uniqueId;
    /**
     * Filled with four entries in the constructor and handed to AdManager only when showAd
     * actually shows the ad.
     */
    public ArrayList<String> trackingEvents;

    public RewardVideoAdWrapper(Context context, AdPlatformSdk request, PositionConfigBean.PositionConfigItem item,
                                AdListener listener, AdConfig3 adConfig, String appId) {
        super(context, request, item, listener, adConfig, appId);
        // Appending hashCode() keeps wrappers of the same position type apart within AdManager's
        // bookkeeping.
        this.uniqueId = StringDecoder.decode("", "") + item.getAdPositionType() + hashCode();
        this.trackingEvents = new ArrayList<>();
        this.trackingEvents.add(StringDecoder.decode("", ""));
        this.trackingEvents.add(StringDecoder.decode("", ""));
        this.trackingEvents.add(StringDecoder.decode("", ""));
        this.trackingEvents.add(StringDecoder.decode("", ""));
    }

    @Override
    public void onBidRequestSent() {
        // The SDK ad is built from the base class's context, slotId and positionId, and the
        // anonymous listener below receives every SDK event for it.
        RewardVideoAD rewardVideoAd = createRewardVideoAd(context, slotId, new RewardVideoADListener() {
            @Override
            public void onADClick() {
                Logger3.debug(getClickPositionId(RewardVideoAdWrapper.this), StringDecoder.decode("", ""));
                // getClickListener and getClickCallback both return the same listener field, so
                // the null check covers the call below. The AdManager timestamp is stored on
                // positionConfig before the listener hears of the click.
                if (getClickListener(RewardVideoAdWrapper.this) != null) {
                    getClickHolder(RewardVideoAdWrapper.this).setClickTime(AdManager.getInstance().getTimestamp());
                    getClickCallback(RewardVideoAdWrapper.this).onAdClicked();
                }
            }


            @Override
            public void onADClose() {
                Logger3.debug(getPositionId(RewardVideoAdWrapper.this), RewardVideoAdWrapper.this.toString() + StringDecoder.decode("", ""));
                // Same pattern as a click: the close time is written through setClickTime on
                // positionConfig, then the listener's onAdClosed runs.
                if (getCloseTracker(RewardVideoAdWrapper.this) != null) {
                    getCloseHolder(RewardVideoAdWrapper.this).setClickTime(AdManager.getInstance().getTimestamp());
                    getCloseCallback(RewardVideoAdWrapper.this).onAdClosed();
                }
            }


            @Override
            public void onADExpose() {
                // Exposure is only logged here; the listener's impression callback comes from
                // onADShow instead.
                Logger3.debug(getExposePositionId(RewardVideoAdWrapper.this),
                        RewardVideoAdWrapper.this.toString() + StringDecoder.decode("", "") + getExposeRequestId(RewardVideoAdWrapper.this) + StringDecoder.decode("", "") + getExposeSlot(RewardVideoAdWrapper.this));
            }


            @Override
            public void onADLoad() {
                Logger3.debug(getLoadPositionId(RewardVideoAdWrapper.this),
                        RewardVideoAdWrapper.this.toString() + StringDecoder.decode("", "") + getLoadRequestId(RewardVideoAdWrapper.this) + StringDecoder.decode("", "") + getExposeSlotId(RewardVideoAdWrapper.this));
                // The SDK may report a load more than once; only the first report sets price,
                // extras and ready and notifies the listener.
                if (isLoaded(RewardVideoAdWrapper.this)) {
                    return;
                }
                setLoaded(RewardVideoAdWrapper.this, true);
                // Price comes from the SDK ad's eCPM and eCPM level and is reported before ready
                // is set, so the bid has a price by the time the listener hears of the load.
                notifyPrice(getAdObject(RewardVideoAdWrapper.this).getECPM(), getAdObject(RewardVideoAdWrapper.this).getECPMLevel());
                applyExtras(getAdObject(RewardVideoAdWrapper.this).getExtraInfo());
                setReady(RewardVideoAdWrapper.this, true);
                if (getLoadCallback(RewardVideoAdWrapper.this) != null) {
                    getAdLoadedListener(RewardVideoAdWrapper.this).onAdLoaded();
                }
            }


            @Override
            public void onADShow() {
                Logger3.debug(getShowPositionId(RewardVideoAdWrapper.this),
                        RewardVideoAdWrapper.this.toString() + StringDecoder.decode("", "") + getShowRequestId(RewardVideoAdWrapper.this) + StringDecoder.decode("", "") + getShowSlotId(RewardVideoAdWrapper.this));
                // consumeShown takes the entry that showAd cached under uniqueId; its boolean
                // result becomes the show flag on positionConfig.
                boolean flag = AdManager.getInstance().consumeShown(getUniqueKey(RewardVideoAdWrapper.this));
                getShowExposure(RewardVideoAdWrapper.this).setShowFlag(flag);
                // AdManager's exposure check for this position's id is stored as the position flag
                // before the listener is notified of the impression.
                boolean positionFlag = AdManager.getInstance().isExposed(
                        StringDecoder.decode("", ""), getShowTracker(RewardVideoAdWrapper.this).getPositionId());
                getShowHolder(RewardVideoAdWrapper.this).setPositionFlag(positionFlag);
                if (getShowListener(RewardVideoAdWrapper.this) != null) {
                    getShowCallback(RewardVideoAdWrapper.this).onAdImpressed();
                }
            }


            @Override
            public void onError(AdError adError) {
                int errorCode;
                String errorMsg;
                // A null error gets the fallback code 500 and an empty message, but the branch
                // below only runs for a non-null error, so a null error is only logged.
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                } else {
                    errorCode = 500;
                    errorMsg = "";
                }
                Logger3.debug(getErrorPositionId(RewardVideoAdWrapper.this), RewardVideoAdWrapper.this.toString() + StringDecoder.decode("", "") + getErrorRequestId(RewardVideoAdWrapper.this) + StringDecoder.decode("", "") + getErrorSlotId(RewardVideoAdWrapper.this) + StringDecoder.decode("", "") + ((adError != null) ? adError.getErrorMsg() : ""));
                if (adError != null) {
                    // Once the ad has loaded, an error counts as a show failure: the cached shown
                    // entry is consumed and both onShowFailed and notifyError run. Before a load
                    // it counts as a load failure: a bid result is sent with an empty id and price
                    // 0, then onLoadFailed and finish run.
                    if (isLoaded(RewardVideoAdWrapper.this)) {
                        AdManager.getInstance().consumeShown(getUniqueKey(RewardVideoAdWrapper.this));
                        // The failure text joins code and message with a separator, e.g. code 6000
                        // and message m give "6000" + separator + m.
                        setShowError(RewardVideoAdWrapper.this, adError.getErrorCode() + StringDecoder.decode("", "") + adError.getErrorMsg());
                        notifyError(errorCode, errorMsg);
                    } else {
                        sendBidResult("", 0, 3);
                        setLoadError(RewardVideoAdWrapper.this, adError.getErrorCode() + StringDecoder.decode("", "") + adError.getErrorMsg());
                        finishFailure(RewardVideoAdWrapper.this);
                    }
                }

            }


            @Override
            public void onReward(Map<String, Object> map) {
                Logger3.debug(getRewardPositionId(RewardVideoAdWrapper.this), RewardVideoAdWrapper.this.toString() + StringDecoder.decode("", ""));
                // The reward value is read from the SDK's map under a single key and is only
                // logged, not passed on.
                Object rewardValue = map.get(StringDecoder.decode("", ""));
                Logger3.debug(getRewardLogId(RewardVideoAdWrapper.this), RewardVideoAdWrapper.this.toString() + rewardValue);
                if (getRewardHandler(RewardVideoAdWrapper.this) != null) {
                    // A reward event is passed to the listener as onAdStarted.
                    getRewardCallback(RewardVideoAdWrapper.this).onAdStarted();
                }
            }


            @Override
            public void onVideoCached() {
                Logger3.debug(getCachedPositionId(RewardVideoAdWrapper.this), RewardVideoAdWrapper.this.toString() + StringDecoder.decode("", ""));
            }


            @Override
            public void onVideoComplete() {
                Logger3.debug(getCompletePositionId(RewardVideoAdWrapper.this), RewardVideoAdWrapper.this.toString() + StringDecoder.decode("", ""));
                if (getCompleteListener(RewardVideoAdWrapper.this) != null) {
                    // Video completion is passed to the listener as onAdPreloaded.
                    getRewardListener(RewardVideoAdWrapper.this).onAdPreloaded();
                }
            }

        }, positionId);
        ad = rewardVideoAd;
        rewardVideoAd.loadAD();
    }

    @Override
    public void showAd(Activity activity) {
        // Checked before the SDK state, so repeat calls are refused even while the SDK has not yet
        // recorded the first show.
        if (adShown) {
            Logger3.error(null, StringDecoder.decode("", ""));
            return;
        }

        if (ad != null) {
            // The SDK's own hasShown guards the case where the ad was shown without going through
            // this method.
            if (!ad.hasShown()) {
                // The flag and the tracking cache are set before showAD, so that when onADShow
                // fires, consumeShown finds the entry under uniqueId.
                adShown = true;
                AdManager.getInstance().cacheTrackingEvents(uniqueId, this.trackingEvents);
                ad.showAD();
            } else {
                Logger3.error(null, StringDecoder.decode("", ""));
            }
        }
    }

    @Override
    public void notifyBidResult(String adnId, int price) {
        if (ad != null) {
            Logger3.debug(positionId, StringDecoder.decode("", "") + this.getAdInfo().getPrice() + StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + adnId + StringDecoder.decode("", "") + price);
            // The log records this ad's own price next to the winning network's id and price; the
            // loss notice passes the winner's price, a fixed 1 and adnId to the SDK.
            ad.sendLossNotification(price, 1, adnId);
        }
    }

    @Override
    public void refreshAd() {
        if (ad != null) {
            // The win notice passes winPriceCents from the base class to the SDK ad.
            ad.sendWinNotification(winPriceCents);
        }
    }

    /**
     * Returns the value just assigned, so callers can use it inline.
     */
    public static boolean setLoaded(RewardVideoAdWrapper fubar, boolean value) {
        return fubar.adLoaded = value;
    }

    public static AdListener getRewardListener(RewardVideoAdWrapper fubar) {
        return fubar.listener;
    }

    public static String getPositionId(RewardVideoAdWrapper fubar) {
        return fubar.positionId;
    }

    public static AdListener getCloseTracker(RewardVideoAdWrapper fubar) {
        return fubar.listener;
    }

    public static AdListener getCloseListener(RewardVideoAdWrapper fubar) {
        return fubar.listener;
    }

    public static AdPositionConfig getCloseHolder(RewardVideoAdWrapper fubar) {
        return fubar.positionConfig;
    }

    public static AdListener getCloseCallback(RewardVideoAdWrapper fubar) {
        return fubar.listener;
    }

    public static String getErrorPositionId(RewardVideoAdWrapper fubar) {
        return fubar.positionId;
    }

    public static String getErrorRequestId(RewardVideoAdWrapper fubar) {
        return fubar.getRequestId();
    }

    public static String getErrorSlotId(RewardVideoAdWrapper fubar) {
        return fubar.slotId;
    }

    public static RewardVideoAD getAdObject(RewardVideoAdWrapper fubar) {
        return fubar.ad;
    }

    public static void setLoadError(RewardVideoAdWrapper fubar, String message) {
        fubar.onLoadFailed(message);
    }

    public static void setShowError(RewardVideoAdWrapper fubar, String message) {
        fubar.onShowFailed(message);
    }

    public static void finishFailure(RewardVideoAdWrapper f) {
        f.finish();
    }

    public static boolean setReady(RewardVideoAdWrapper fubar, boolean value) {
        return fubar.ready = value;
    }

    public static AdListener getLoadCallback(RewardVideoAdWrapper fubar) {
        return fubar.listener;
    }

    public static AdListener getAdLoadedListener(RewardVideoAdWrapper fubar) {
        return fubar.listener;
    }

    public static String getCachedPositionId(RewardVideoAdWrapper fubar) {
        return fubar.positionId;
    }

    public static String getShowPositionId(RewardVideoAdWrapper fubar) {
        return fubar.positionId;
    }

    public static String getLoadPositionId(RewardVideoAdWrapper fubar) {
        return fubar.positionId;
    }

    public static String getLoadRequestId(RewardVideoAdWrapper fubar) {
        return fubar.getRequestId();
    }

    public static String getShowRequestId(RewardVideoAdWrapper fubar) {
        return fubar.getRequestId();
    }

    public static String getShowSlotId(RewardVideoAdWrapper fubar) {
        return fubar.slotId;
    }

    public static String getUniqueKey(RewardVideoAdWrapper fubar) {
        return fubar.uniqueId;
    }

    public static AdPositionConfig getShowExposure(RewardVideoAdWrapper fubar) {
        return fubar.positionConfig;
    }

    public static AdPositionConfig getShowTracker(RewardVideoAdWrapper fubar) {
        return fubar.positionConfig;
    }

    public static AdPositionConfig getShowHolder(RewardVideoAdWrapper fubar) {
        return fubar.positionConfig;
    }

    public static AdListener getShowListener(RewardVideoAdWrapper fubar) {
        return fubar.listener;
    }

    public static AdListener getShowCallback(RewardVideoAdWrapper fubar) {
        return fubar.listener;
    }

    public static String getExposePositionId(RewardVideoAdWrapper fubar) {
        return fubar.positionId;
    }

    public static String getExposeRequestId(RewardVideoAdWrapper fubar) {
        return fubar.getRequestId();
    }

    public static String getExposeSlotId(RewardVideoAdWrapper fubar) {
        return fubar.slotId;
    }

    public static String getExposeSlot(RewardVideoAdWrapper adWrapper) {
        return adWrapper.slotId;
    }

    public static String getRewardPositionId(RewardVideoAdWrapper fubar) {
        return fubar.positionId;
    }

    public static String getRewardLogId(RewardVideoAdWrapper w) {
        return w.positionId;
    }

    public static AdListener getRewardHandler(RewardVideoAdWrapper fubar) {
        return fubar.listener;
    }

    public static AdListener getRewardCallback(RewardVideoAdWrapper fubar) {
        return fubar.listener;
    }

    public static String getClickPositionId(RewardVideoAdWrapper fubar) {
        return fubar.positionId;
    }

    public static AdListener getClickListener(RewardVideoAdWrapper fubar) {
        return fubar.listener;
    }

    public static AdPositionConfig getClickHolder(RewardVideoAdWrapper fubar) {
        return fubar.positionConfig;
    }

    public static AdListener getClickCallback(RewardVideoAdWrapper fubar) {
        return fubar.listener;
    }

    public static String getCompletePositionId(RewardVideoAdWrapper fubar) {
        return fubar.positionId;
    }

    public static boolean isLoaded(RewardVideoAdWrapper fubar) {
        return fubar.adLoaded;
    }

    public static AdListener getCompleteListener(RewardVideoAdWrapper fubar) {
        return fubar.listener;
    }

    @Override
    public Object getBidExtra() throws Throwable {
        return buildReportJson();
    }

    public JSONObject buildReportJson() throws Throwable {
        JSONObject json = parseResponse(ad);
        return json;
    }

    @Override
    public boolean isShown() {
        // True once showAd has reached the SDK or the SDK reports the ad as shown; false before
        // the ad has been created.
        boolean shown;
        if (adShown) {
            shown = true;
        } else if (ad != null) {
            shown = ad.hasShown();
        } else {
            shown = false;
        }

        return shown;
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public boolean isBidEnabled() {
        return true;
    }

    @Override
    public boolean isFillEnabled() {
        return true;
    }
}
