/*
 * Adapts a reward-video ad from the SDK to the app's bidding ad flow. onBidRequestSent starts an
 * asynchronous load; on success it stores the ad, attaches a download listener and builds one
 * interaction listener that turns playback events into calls on the shared AdListener,
 * statsTracker and VideoAdShowStats. showAd plays only after a load has succeeded, because it
 * works on the stored rewardVideoAd; it re-attaches the listener and registers trackingKey with
 * AdManager first. Load errors go through releaseAd and reportFailure, playback errors through
 * notifyLoadFailed. For bidding, getBidRequestId asks the SDK for a token built from the same ad
 * slot used for loading, and getBidExtra returns JSON built from the loaded ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 激励视频广告适配器
 */
public class RewardVideoAdAdapter extends BaseBiddingAd {

    /**
     * Lets onAdStarted fire at most once per adapter: onRewardArrived flips it with
     * compareAndSet(false, true), so a second reward callback finds it already true and skips the
     * call. Nothing in this class resets it.
     */
    public final AtomicBoolean showGuard = new AtomicBoolean(false);
    /**
     * Null until onRewardVideoAdLoad runs. While it is null, showAd does nothing, and onVideoError
     * treats the ad as not expired.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Created in onRewardVideoAdLoad and attached to the ad there and again in showAd, so both
     * paths use the same instance.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * Ends with this object's hashCode, so adapters for the same position type usually get
     * different keys. The same key is passed to checkAdShow and registerEvents, which ties the
     * show registration to the later show and error checks.
     */
    public String trackingKey;
    /**
     * Holds a single entry; showAd registers the whole list under trackingKey.
     */
    public ArrayList<String> eventKeys;

    /**
     * 构造函数
     */
    public RewardVideoAdAdapter(Context context, AdPlatformSdk request, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, AdConfig3 adConfig, String logTag) {
        super(context, request, positionConfig, listener, adConfig, logTag);
        // Built once per adapter: a decoded prefix, then the position type, then hashCode().
        trackingKey = StringDecoder.decode("", "") + positionConfig.getAdPositionType() + hashCode();
        eventKeys = new ArrayList<>();
        eventKeys.add(StringDecoder.decode("", ""));
    }

    /**
     * 启动加载流程
     */
    @Override
    public void onBidRequestSent() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns at once. The outcome arrives later through onError or onRewardVideoAdLoad, both
        // using the slot from buildAdSlot().
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            /**
             * 处理加载错误
             */
            @Override
            public void onError(int errorCode, String errorMessage) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.error(positionCode, RewardVideoAdAdapter.this.getClass().getSimpleName() + StringDecoder.decode("", "") + placementId + StringDecoder.decode("", "") + codeId + StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + errorMessage);
                // Releases the adapter's ad state before reporting, so the failure is reported
                // with nothing left held.
                releaseAd();
                // The reason passed on is the numeric error code joined to the SDK message by a
                // decoded separator.
                reportFailure(errorCode + StringDecoder.decode("", "") + errorMessage);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682202109L) {
                    System.out.println(l + "");
                }
            }

            /**
             * 处理广告缓存完成
             */
            @Override
            public void onRewardVideoCached() {
                // This overload does no work beyond the timing check around it; the load result is
                // handled in onRewardVideoAdLoad.
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682202109L) {
                    System.out.println(l + "");
                }
            }

            /**
             * 处理广告加载成功
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long currentTimeMillis1 = System.currentTimeMillis();
                Logger3.debug(positionCode, RewardVideoAdAdapter.this.getClass().getSimpleName() + StringDecoder.decode("", "") + placementId + StringDecoder.decode("", "") + codeId);
                rewardVideoAd = ad;
                // Hands the ad's media extra info to the base class right after the ad is stored,
                // before any listener is attached.
                handleExtras(rewardVideoAd.getMediaExtraInfo());
                // Passes the adapter itself, so download events from this ad are routed back to
                // this adapter.
                rewardVideoAd.setDownloadListener(new AdDownloadListener(RewardVideoAdAdapter.this));
                rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    /**
                     * 处理广告视频开始播放
                     */
                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.debug(positionCode, StringDecoder.decode("", "") + placementId + StringDecoder.decode("", "") + codeId);
                        // Records whether AdManager accepts a show for the key that showAd
                        // registered; the result goes into statsTracker's show flag.
                        boolean rewardFlag = AdManager.getInstance().checkAdShow(trackingKey);
                        statsTracker.setShowFlag(rewardFlag);
                        // Records a second, position-level check keyed by statsTracker's position
                        // id, stored separately as the position flag.
                        boolean positionFlag = AdManager.getInstance().checkImpression(StringDecoder.decode("", ""), statsTracker.getPosId());
                        statsTracker.setPositionFlag(positionFlag);
                        if (listener != null) {
                            listener.onAdImpressed();
                        }
                        // Counts the show under the config name, or under an empty name when
                        // adConfig is null.
                        VideoAdShowStats.getInstance(appContext).recordShow(adConfig != null ? adConfig.getName() : "");
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1715682202109L) {
                            System.out.println(l + "");
                        }
                    }

                    /**
                     * 处理点击广告
                     */
                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.debug(positionCode, StringDecoder.decode("", ""));
                        if (listener != null) {
                            // The page path is read from AdManager just before onAdClicked, and
                            // only when a listener exists, so statsTracker holds the path current
                            // at click time.
                            statsTracker.setPagePath(AdManager.getInstance().getPath());
                            listener.onAdClicked();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1715682202109L) {
                            System.out.println(l + "");
                        }
                    }

                    /**
                     * 处理视频播放错误
                     */
                    @Override
                    public void onVideoError() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Runs the same show check as onAdShow for this key, but discards the
                        // result.
                        AdManager.getInstance().checkAdShow(trackingKey);
                        Logger3.debug(positionCode, RewardVideoAdAdapter.this.getClass().getSimpleName() + StringDecoder.decode("", "") + placementId + StringDecoder.decode("", "") + codeId);
                        // An error also counts as a completed video in VideoAdShowStats, the same
                        // call that onVideoComplete makes.
                        VideoAdShowStats.getInstance(appContext).recordVideoComplete();
                        // Expired only when the ad exists and the current time is past its
                        // expiration timestamp. For example, an expiration of 1000 ms and a
                        // current time of 1001 ms give expired = true, which appends the second
                        // decoded part to the message.
                        boolean expired = rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        String errorMessage = StringDecoder.decode("", "") + (expired ? StringDecoder.decode("", "") : "");
                        setErrorMessage(errorMessage);
                        // Reported with code -500 through notifyLoadFailed, which picks the
                        // callback by listener type.
                        notifyLoadFailed(-500, StringDecoder.decode("", ""));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1715682202109L) {
                            System.out.println(l + "");
                        }
                    }

                    /**
                     * 处理视频播放完成
                     */
                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.debug(positionCode, RewardVideoAdAdapter.this.getClass().getSimpleName() + StringDecoder.decode("", ""));
                        if (listener != null) {
                            // Playback completion is forwarded to the listener as onAdPreloaded;
                            // the listener's onVideoComplete is instead called from onAdClose.
                            listener.onAdPreloaded();
                        }
                        VideoAdShowStats.getInstance(appContext).recordVideoComplete();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1715682202109L) {
                            System.out.println(l + "");
                        }
                    }

                    /**
                     * onAdClose 视频播放页关闭
                     */
                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.debug(positionCode, RewardVideoAdAdapter.this.getClass().getSimpleName() + StringDecoder.decode("", ""));
                        if (listener != null) {
                            // When the page closes, the listener gets onVideoComplete first, then
                            // the page path is refreshed, then onAdClosed, so closing reports both
                            // events in that order.
                            listener.onVideoComplete();
                            statsTracker.setPagePath(AdManager.getInstance().getPath());
                            listener.onAdClosed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1715682202109L) {
                            System.out.println(l + "");
                        }
                    }

                    /**
                     * 验证激励给予
                     */
                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardValid, int verifyCode, String rewardName, int rewardAmount, String extraInfo) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Only logs the validity flag; the reward outcome is acted on in
                        // onRewardArrived.
                        Logger3.info(positionCode, StringDecoder.decode("", "") + rewardValid);
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1715682202109L) {
                            System.out.println(l + "");
                        }
                    }

                    /**
                     * 处理跳过视频
                     */
                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (listener != null) {
                            listener.onSkippedVideo();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1715682202109L) {
                            System.out.println(l + "");
                        }
                    }

                    /**
                     * 处理激励到达
                     */
                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle rewardData) {
                        long currentTimeMillis = System.currentTimeMillis();
                        RewardInfo rewardInfo;
                        // Wraps the reward Bundle so the name, amount, extra and error fields
                        // below come from one object.
                        rewardInfo = new RewardInfo(rewardData);
                        Logger3.debug(positionCode, StringDecoder.decode("", "") + isRewardValid + StringDecoder.decode("", "") + rewardType + StringDecoder.decode("", "") + rewardInfo.getRewardName() + StringDecoder.decode("", "") + rewardInfo.getRewardAmount() + StringDecoder.decode("", "") + rewardInfo.getRewardExtra());
                        // An invalid reward is logged as a warning and reported to the listener as
                        // a failure carrying the reward's own error code and message.
                        if (!isRewardValid) {
                            Logger3.warn(positionCode, StringDecoder.decode("", "") + rewardInfo.getErrorCode() + StringDecoder.decode("", "") + rewardInfo.getErrorMessage());
                            if (listener != null) {
                                ((AdCallbackImpl) listener).onAdFailed(new AdFailure(rewardInfo.getErrorCode(), rewardInfo.getErrorMessage()));
                            }
                        } else if (rewardType == 0) {
                            Logger3.info(positionCode, StringDecoder.decode("", "") + rewardInfo.getRewardName() + StringDecoder.decode("", "") + rewardInfo.getRewardAmount());
                            if (listener != null && showGuard.compareAndSet(false, true)) {
                                listener.onAdStarted();
                            }
                        } else {
                            if (listener != null && showGuard.compareAndSet(false, true)) {
                                listener.onAdStarted();
                            }
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1715682202109L) {
                            System.out.println(l + "");
                        }
                    }
                };
                // Attached before onAdLoaded is sent, so a show started from the listener's
                // onAdLoaded already has its callbacks in place.
                rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1715682202110L) {
                    System.out.println(l1 + "");
                }
            }

            /**
             * 处理广告缓存完成
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682202110L) {
                    System.out.println(l + "");
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202110L) {
            System.out.println(l + "");
        }
    }

    /**
     * 展示激励视频广告
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Does nothing until a load has stored the ad, or when no activity is given.
        if (rewardVideoAd != null && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
            // Registered before showRewardVideoAd, so the checkAdShow call in onAdShow finds this
            // key.
            AdManager.getInstance().registerEvents(trackingKey, eventKeys);
            rewardVideoAd.showRewardVideoAd(activity);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202110L) {
            System.out.println(l + "");
        }
    }

    /**
     * 通知失败
     */
    public final void notifyLoadFailed(int errorCode, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        if (listener != null) {
            // AdCallbackImpl listeners receive code and message together in an AdFailure through
            // onAdError; other listeners get only the message through onAdFailed. With no
            // listener, nothing is reported.
            if (listener instanceof AdCallbackImpl) {
                ((AdCallbackImpl) listener).onAdError(new AdFailure(errorCode, message));
            } else {
                listener.onAdFailed(message);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202110L) {
            System.out.println(l + "");
        }
    }

    /**
     * Builds a new slot with buildAdSlot(), the same call the load uses, and returns whatever
     * token the SDK's ad manager gives for it.
     */
    @Override
    public String getBidRequestId() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202110L) {
            System.out.println(l + "");
        }
        return biddingToken;
    }

    /**
     * 获取额外信息
     */
    @Override
    public Object getBidExtra() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = getRewardAdJson();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202110L) {
            System.out.println(l + "");
        }
        return object;
    }

    /**
     * Passes the stored ad, which is still null if no load has succeeded, to loadTimedJson and
     * returns that JSON unchanged; getBidExtra returns the same object.
     */
    public JSONObject getRewardAdJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = loadTimedJson(rewardVideoAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202110L) {
            System.out.println(l + "");
        }
        return object;
    }

    /**
     * Returns true whether or not rewardVideoAd has been set; the null check in showAd is what
     * stops a show before a load succeeds.
     */
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202110L) {
            System.out.println(l + "");
        }
        return true;
    }
}
