package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class RewardVideoAdLoader2 extends BaseAdLoader {
    
    public RewardVideoAd rewardVideoAd;
    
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
    
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        final RewardVideoAdLoader2 loader = this;
        RewardVideoAd.RewardVideoAdListener rewardVideoAdListener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();
                Logger3.info(RewardVideoAdLoader2.getCompletionTag(loader), StringDecoder.decode("", ""));
                if (RewardVideoAdLoader2.getCompletionCheckListener(loader) != null) {
                    RewardVideoAdLoader2.getCompletionNotifyListener(loader).onAdPreloaded();
                }
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            @Override
            public void onAdFailed(String reason) {
                long startTime = System.currentTimeMillis();
                Logger3.error(RewardVideoAdLoader2.getFailLogTag(loader), StringDecoder.decode("", "") + reason);
                RewardVideoAdLoader2.setLoadError(loader, reason);
                RewardVideoAdLoader2.handleAdFailed(loader);
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            @Override
            public void onAdSkip(float video) {
                long startTime = System.currentTimeMillis();
                Logger3.info(RewardVideoAdLoader2.getSkipTag(loader), StringDecoder.decode("", ""));
                if (RewardVideoAdLoader2.getSkipCheckListener(loader) != null) {
                    RewardVideoAdLoader2.getSkipNotifyListener(loader).onSkippedVideo();
                }
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            @Override
            public void onRewardVerify(boolean valid) {
                long startTime = System.currentTimeMillis();
                Logger3.info(RewardVideoAdLoader2.getRewardTag(loader), StringDecoder.decode("", "") + valid);
                if (RewardVideoAdLoader2.getRewardCheckListener(loader) != null) {
                    if (valid) {
                        Logger3.info(RewardVideoAdLoader2.getRewardVerifyTag(loader), StringDecoder.decode("", ""));
                        RewardVideoAdLoader2.getRewardNotifyListener(loader).onAdStarted();
                    } else {
                        ((AdCallbackImpl) RewardVideoAdLoader2.getRewardFailListener(loader)).reportError(new AdFailure(-500, StringDecoder.decode("", "")));
                    }
                }
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                Logger3.info(RewardVideoAdLoader2.getClickLogTag(loader), StringDecoder.decode("", ""));
                if (RewardVideoAdLoader2.getClickCheckListener(loader) != null) {
                    RewardVideoAdLoader2.getClickNotifyListener(loader).onAdClicked();
                }
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            @Override
            public void onAdClose(float playScale) {
                long startTime = System.currentTimeMillis();
                Logger3.info(RewardVideoAdLoader2.getCloseLogTag(loader), StringDecoder.decode("", ""));
                if (RewardVideoAdLoader2.getCloseCheckListener(loader) != null) {
                    RewardVideoAdLoader2.getCloseSignalListener(loader).onAdClosed();
                    RewardVideoAdLoader2.getCloseNotifyListener(loader).onAdClosed();
                }
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                Logger3.info(RewardVideoAdLoader2.getLoadedTag(loader), StringDecoder.decode("", ""));
                if (loader.isPositionType()) {
                    double price = loader.parsePrice(RewardVideoAdLoader2.getRewardVideoAd(loader).getECPMLevel());
                    RewardVideoAdLoader2.applyBiddingPrice(loader, price);
                }
                if (RewardVideoAdLoader2.getLoadedCheckListener(loader) != null) {
                    RewardVideoAdLoader2.getLoadedNotifyListener(loader).onAdLoaded();
                }
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                Logger3.info(RewardVideoAdLoader2.getDownloadSuccessTag(loader), StringDecoder.decode("", ""));
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                Logger3.error(RewardVideoAdLoader2.getDownloadFailTag(loader), StringDecoder.decode("", ""));
                RewardVideoAdLoader2.setVideoError(loader, StringDecoder.decode("", ""));
                RewardVideoAdLoader2.handleDownloadFailed(loader);
                long detectTime = System.currentTimeMillis() - startTime;
                if (detectTime > 1715682199892L) {
                    System.out.println(detectTime + "");
                }
            }
            
            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                Logger3.info(RewardVideoAdLoader2.getShowTag(loader), StringDecoder.decode("", ""));
                if (RewardVideoAdLoader2.getShowCheckListener(loader) != null) {
                    RewardVideoAdLoader2.getShowNotifyListener(loader).onAdImpressed();
                }
                if (RewardVideoAdLoader2.getRewardVideoAd(loader) != null) {
                    Logger3.debug(RewardVideoAdLoader2.getShowLogTag(loader), StringDecoder.decode("", "") + loader.getSlotId() + StringDecoder.decode("", "") + RewardVideoAdLoader2.getRequestId(loader) + StringDecoder.decode("", "") + RewardVideoAdLoader2.getRewardVideoAd(loader).getECPMLevel());
                    RewardVideoAdLoader2.getRewardVideoAd(loader).biddingSuccess(RewardVideoAdLoader2.getRewardVideoAd(loader).getECPMLevel());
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
        this.rewardVideoAd.setExtraInfo(this.buildExtraInfo(true));
        this.rewardVideoAd.setRequestParameters(this.buildRequestParameters().build());
        this.rewardVideoAd.load();
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    public RewardVideoAdLoader2(Context context, AdPlatformSdk request, PositionConfigBean.PositionConfigItem item, AdListener listener, AdConfig3 config, String codeId) {
        super(context, request, item, listener, config, codeId);
    }
    
    public static String getShowLogTag(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static String getRequestId(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.placementId;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static String getClickLogTag(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static AdListener getClickCheckListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static AdListener getClickNotifyListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static String getCloseLogTag(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static String getShowTag(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static void applyBiddingPrice(RewardVideoAdLoader2 rewardVideoAdLoader2, Double valueOf) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdLoader2.setPrice(valueOf);
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    public static void setLoadError(RewardVideoAdLoader2 rewardVideoAdLoader2, String str) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdLoader2.setError(str);
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    public static AdListener getShowCheckListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static void setVideoError(RewardVideoAdLoader2 rewardVideoAdLoader2, String str) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdLoader2.setError(str);
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    public static AdListener getCloseCheckListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static AdListener getCloseSignalListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static AdListener getCloseNotifyListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static String getFailLogTag(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static void handleAdFailed(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdLoader2.notifyFailed();
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    public static String getDownloadSuccessTag(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static String getDownloadFailTag(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static void handleDownloadFailed(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdLoader2.notifyFailed();
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
    public static AdListener getShowNotifyListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static String getCompletionTag(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static AdListener getCompletionCheckListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static AdListener getCompletionNotifyListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static String getLoadedTag(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static AdListener getLoadedCheckListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static AdListener getLoadedNotifyListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static String getSkipTag(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static AdListener getSkipCheckListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static AdListener getSkipNotifyListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd = rewardVideoAdLoader2.rewardVideoAd;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return rewardVideoAd;
    }
    
    public static String getRewardTag(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static AdListener getRewardCheckListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static String getRewardVerifyTag(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdLoader2.logTag;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return str;
    }
    
    public static AdListener getRewardNotifyListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    public static AdListener getRewardFailListener(RewardVideoAdLoader2 rewardVideoAdLoader2) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdLoader2.listener;
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
        return adListener;
    }
    
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        this.rewardVideoAd.show();
        long detectTime = System.currentTimeMillis() - startTime;
        if (detectTime > 1715682199883L) {
            System.out.println(detectTime + "");
        }
    }
    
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
