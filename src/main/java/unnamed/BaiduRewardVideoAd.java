/*
 * Loads and shows one Baidu rewarded video as a BaseAdLoader taking part in bidding. loadAd builds
 * an SDK listener, creates the RewardVideoAd with the placement id and request settings, and
 * starts the load. The listener's callbacks then relay each SDK event (loaded, shown, clicked,
 * skipped, completed, reward checked, closed, failed) to the loader's AdListener. On load, the
 * SDK's ECPM level becomes the loader's price when isPositionType holds. On show the SDK is told
 * the bid won, and onBidLoss tells it the bid lost; the callbacks reach the loader's state through
 * static accessors that each read or write one inherited field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * isBidEnabled answers true, so each instance enters bidding. It then gets either onBidLoss or,
 * when shown, sends a win notice to the SDK.
 */
public class BaiduRewardVideoAd extends BaseAdLoader {
    
    /**
     * Null until loadAd runs, and each call to loadAd replaces it with a new SDK object. showAd,
     * onBidLoss, fetchInfo and the callbacks all work on whichever object it holds at that moment.
     */
    public RewardVideoAd rewardVideoAd;
    
    /**
     * Walks two levels into the SDK ad object by reflection: it reads one named field on
     * rewardVideoAd, then one named field on that value, and returns the inner value. Any
     * reflection failure propagates as the declared Throwable.
     */
    @Override
    public Object fetchInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // reads a nested field of the SDK ad object by reflection
        Object innerAd = ReflectUtils.reflect(this.rewardVideoAd).field(StringDecoder.decode("", "")).get();
        Object obj = ReflectUtils.reflect(innerAd).field(StringDecoder.decode("", "")).get();
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return obj;
    }
    
    /**
     * Runs the base class's loss handling first. Then, only if an SDK ad exists, it logs the slot
     * id, request id, price and auction map. It tells the SDK the bid was lost, passing this
     * loader's price as text and the auction details built from the winning loader.
     */
    @Override
    public void onBidLoss(AdLoader winnerLoader) {
        long startTime = System.currentTimeMillis();
        super.onBidLoss(winnerLoader);
        if (this.rewardVideoAd != null) {
            String price = this.getPriceString();
            HashMap auctionMap = this.buildReportMap(winnerLoader);
            Logger3.debug(logTag, StringDecoder.decode("", "") + this.getSlotId() + StringDecoder.decode("", "") + this.requestId + StringDecoder.decode("", "") + price + StringDecoder.decode("", "") + auctionMap.toString());
            this.rewardVideoAd.biddingFail(price, auctionMap);
        }
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    /**
     * The listener must exist before the SDK object, since the RewardVideoAd constructor takes it.
     * Every setter runs before load so the request carries the app id, user id, extra info and
     * request parameters.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        final BaiduRewardVideoAd loader = this;
        // Each callback logs under the loader's tag, then forwards to the AdListener only when one
        // is set. The check and the call use two accessors that read the same listener field, so a
        // null listener only skips the forward.
        RewardVideoAd.RewardVideoAdListener rewardVideoAdListener = new RewardVideoAd.RewardVideoAdListener() {
            // Completion of playback reaches the AdListener as onAdPreloaded.
            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduRewardVideoAd.getCompletionTag(loader), StringDecoder.decode("", ""));
                if (BaiduRewardVideoAd.getCompletionCheckListener(loader) != null) {
                    BaiduRewardVideoAd.getCompletionNotifyListener(loader).onAdPreloaded();
                }
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            // The reason is stored through setLoadError before handleAdFailed calls notifyFailed,
            // so the error is already set when the failure is announced.
            @Override
            public void onAdFailed(String reason) {
                long startTime = System.currentTimeMillis();
                Logger3.error(BaiduRewardVideoAd.getFailLogTag(loader), StringDecoder.decode("", "") + reason);
                BaiduRewardVideoAd.setLoadError(loader, reason);
                BaiduRewardVideoAd.handleAdFailed(loader);
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            // The skip position given by the SDK is not used; the listener just hears
            // onSkippedVideo.
            @Override
            public void onAdSkip(float video) {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduRewardVideoAd.getSkipTag(loader), StringDecoder.decode("", ""));
                if (BaiduRewardVideoAd.getSkipCheckListener(loader) != null) {
                    BaiduRewardVideoAd.getSkipNotifyListener(loader).onSkippedVideo();
                }
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            // A valid reward is passed on as onAdStarted. An invalid one becomes an AdFailure with
            // code -500, reported through the listener taken as AdCallbackImpl. With no listener
            // neither happens, and only the log line remains.
            @Override
            public void onRewardVerify(boolean valid) {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduRewardVideoAd.getRewardTag(loader), StringDecoder.decode("", "") + valid);
                if (BaiduRewardVideoAd.getRewardCheckListener(loader) != null) {
                    if (valid) {
                        Logger3.info(BaiduRewardVideoAd.getRewardVerifyTag(loader), StringDecoder.decode("", ""));
                        BaiduRewardVideoAd.getRewardNotifyListener(loader).onAdStarted();
                    } else {
                        ((AdCallbackImpl) BaiduRewardVideoAd.getRewardFailListener(loader)).reportError(new AdFailure(-500, StringDecoder.decode("", "")));
                    }
                }
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            // Forwarded to the listener as onAdClicked.
            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduRewardVideoAd.getClickLogTag(loader), StringDecoder.decode("", ""));
                if (BaiduRewardVideoAd.getClickCheckListener(loader) != null) {
                    BaiduRewardVideoAd.getClickNotifyListener(loader).onAdClicked();
                }
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            // The play scale is not passed on: the listener hears onAdClosed however much of the
            // video was played.
            @Override
            public void onAdClose(float playScale) {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduRewardVideoAd.getCloseLogTag(loader), StringDecoder.decode("", ""));
                if (BaiduRewardVideoAd.getCloseCheckListener(loader) != null) {
                    BaiduRewardVideoAd.getCloseNotifyListener(loader).onAdClosed();
                }
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            // For a position-type loader, the SDK's ECPM level is parsed into a price and stored
            // through applyBiddingPrice before the listener hears onAdLoaded. Whoever reacts to
            // the load therefore already sees the price. Other loaders keep whatever price they
            // had.
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduRewardVideoAd.getLoadedTag(loader), StringDecoder.decode("", ""));
                if (loader.isPositionType()) {
                    double price = loader.parsePrice(BaiduRewardVideoAd.getRewardVideoAd(loader).getECPMLevel());
                    BaiduRewardVideoAd.applyBiddingPrice(loader, price);
                }
                if (BaiduRewardVideoAd.getLoadedCheckListener(loader) != null) {
                    BaiduRewardVideoAd.getLoadedNotifyListener(loader).onAdLoaded();
                }
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            // A finished video download is only logged; nothing is forwarded to the listener.
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduRewardVideoAd.getDownloadSuccessTag(loader), StringDecoder.decode("", ""));
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            // Handled as a load failure: an error text is stored through setVideoError and then
            // notifyFailed runs, the same path onAdFailed takes.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                Logger3.error(BaiduRewardVideoAd.getDownloadFailTag(loader), StringDecoder.decode("", ""));
                BaiduRewardVideoAd.setVideoError(loader, StringDecoder.decode("", ""));
                BaiduRewardVideoAd.handleDownloadFailed(loader);
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            // The impression goes to the listener first. Then, if the SDK object is still set, the
            // SDK is told the bid won at its own ECPM level, so the win notice is tied to the show
            // and not to the load.
            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduRewardVideoAd.getShowTag(loader), StringDecoder.decode("", ""));
                if (BaiduRewardVideoAd.getShowCheckListener(loader) != null) {
                    BaiduRewardVideoAd.getShowNotifyListener(loader).onAdImpressed();
                }
                if (BaiduRewardVideoAd.getRewardVideoAd(loader) != null) {
                    Logger3.debug(BaiduRewardVideoAd.getShowLogTag(loader), StringDecoder.decode("", "") + loader.getSlotId() + StringDecoder.decode("", "") + BaiduRewardVideoAd.getRequestId(loader) + StringDecoder.decode("", "") + BaiduRewardVideoAd.getRewardVideoAd(loader).getECPMLevel());
                    BaiduRewardVideoAd.getRewardVideoAd(loader).biddingSuccess(BaiduRewardVideoAd.getRewardVideoAd(loader).getECPMLevel());
                }
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
        };
        this.rewardVideoAd = new RewardVideoAd(this.context, this.placementId, rewardVideoAdListener, false);
        this.rewardVideoAd.setAppSid(appId);
        this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
        this.rewardVideoAd.setUserId(this.getUserId());
        // buildExtraInfo and buildRequestParameters run here, so both reflect the loader's state
        // at load time.
        this.rewardVideoAd.setExtraInfo(this.buildExtraInfo(true));
        this.rewardVideoAd.setRequestParameters(this.buildRequestParameters().build());
        // The outcome comes back through the listener's callbacks above, not as a return value.
        this.rewardVideoAd.load();
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    /**
     * All arguments go to BaseAdLoader; no SDK object exists until loadAd.
     */
    public BaiduRewardVideoAd(Context context, AdPlatformSdk request, PositionConfigBean.PositionConfigItem item, AdListener listener, AdConfig3 config, String codeId) {
        super(context, request, item, listener, config, codeId);
    }
    
    /**
     * Reads logTag. Every accessor here whose name ends in Tag returns this same inherited field,
     * so all callback log lines share one tag.
     */
    public static String getShowLogTag(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    /**
     * Returns the loader's placementId, which onAdShow logs in the request-id slot of its bid-win
     * line.
     */
    public static String getRequestId(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.placementId;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    /**
     * Tag for the click log line in onAdClick.
     */
    public static String getClickLogTag(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    /**
     * Returns the listener field, which may be null. onAdClick tests it here before calling
     * through getClickNotifyListener, which reads the same field.
     */
    public static AdListener getClickCheckListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * Same field as getClickCheckListener, called only after that check has passed.
     */
    public static AdListener getClickNotifyListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * Tag for the log line of onAdClose.
     */
    public static String getCloseLogTag(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    /**
     * Tag for the impression log line in onAdShow; getShowLogTag serves the bid-win line after it.
     */
    public static String getShowTag(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    /**
     * The double from parsePrice in onAdLoaded is boxed into this Double parameter and stored
     * through setPrice.
     */
    public static void applyBiddingPrice(BaiduRewardVideoAd rewardVideoAdLoader2, Double valueOf) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdLoader2.setPrice(valueOf);
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    /**
     * Stores the SDK's failure reason through setError; setVideoError does the same with the
     * download-failure text.
     */
    public static void setLoadError(BaiduRewardVideoAd rewardVideoAdLoader2, String str) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdLoader2.setError(str);
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    /**
     * Guards the onAdImpressed call in onAdShow. The bid-win notice after it does not depend on
     * this check.
     */
    public static AdListener getShowCheckListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * Error store used by onVideoDownloadFailed before handleDownloadFailed runs.
     */
    public static void setVideoError(BaiduRewardVideoAd rewardVideoAdLoader2, String str) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdLoader2.setError(str);
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    /**
     * Null check for the close forward; getCloseNotifyListener then reads the same field.
     */
    public static AdListener getCloseCheckListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static AdListener getCloseSignalListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * Source of the onAdClosed call.
     */
    public static AdListener getCloseNotifyListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * Tag for the error-level log line of onAdFailed.
     */
    public static String getFailLogTag(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    /**
     * Calls notifyFailed. handleDownloadFailed does the same, so both failure callbacks end in one
     * notification path.
     */
    public static void handleAdFailed(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdLoader2.notifyFailed();
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    /**
     * Tag for the download-success line, which is the only effect of onVideoDownloadSuccess.
     */
    public static String getDownloadSuccessTag(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    /**
     * Tag for the error-level download-failure line.
     */
    public static String getDownloadFailTag(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    /**
     * Ends onVideoDownloadFailed with notifyFailed, after the error text has been stored.
     */
    public static void handleDownloadFailed(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdLoader2.notifyFailed();
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    /**
     * Source of the onAdImpressed call.
     */
    public static AdListener getShowNotifyListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * Tag for the log line of playCompletion.
     */
    public static String getCompletionTag(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    /**
     * Guards the forward made when playback completes.
     */
    public static AdListener getCompletionCheckListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * Source of the onAdPreloaded call made on completion.
     */
    public static AdListener getCompletionNotifyListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * Tag for the log line of onAdLoaded.
     */
    public static String getLoadedTag(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    /**
     * Checked after the price step, so a missing listener still leaves the price set.
     */
    public static AdListener getLoadedCheckListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * Source of the onAdLoaded call on the listener.
     */
    public static AdListener getLoadedNotifyListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * Tag for the log line of onAdSkip.
     */
    public static String getSkipTag(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static AdListener getSkipCheckListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static AdListener getSkipNotifyListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * Returns the current SDK object, or null before loadAd. onAdShow checks it for null before
     * the bid-win notice.
     */
    public static RewardVideoAd getRewardVideoAd(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd = rewardVideoAdLoader2.rewardVideoAd;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return rewardVideoAd;
    }
    
    /**
     * Tag for the line that logs the verify flag.
     */
    public static String getRewardTag(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    /**
     * When this is null, onRewardVerify reports neither the reward nor the failure.
     */
    public static AdListener getRewardCheckListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * Tag for the extra line logged only for a valid reward.
     */
    public static String getRewardVerifyTag(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    /**
     * Source of onAdStarted for a valid reward.
     */
    public static AdListener getRewardNotifyListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * onRewardVerify casts this to AdCallbackImpl to call reportError for an invalid reward.
     */
    public static AdListener getRewardFailListener(BaiduRewardVideoAd rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    /**
     * Needs loadAd to have run, since rewardVideoAd is set there. The activity is not passed on,
     * because the SDK's show call here takes no arguments.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        this.rewardVideoAd.show();
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    /**
     * Fixed as REWARD_VIDEO for every instance.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adSourceType;
    }
    
    /**
     * Adds nothing of its own; the answer is the base class's.
     */
    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        boolean valid = super.isValid();
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return valid;
    }
    
    /**
     * Always true, so this source always bids. The loss and win notices in onBidLoss and onAdShow
     * follow from that.
     */
    @Override
    public boolean isBidEnabled() {
        long startTime = System.currentTimeMillis();
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return true;
    }
}
