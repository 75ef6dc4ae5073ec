/*
 * Loads and shows a reward video ad through the mobads RewardVideoAd and turns its callbacks into
 * the shared AdListener and the bidding hooks of BaseAdLoader. loadAd must run first: it creates
 * rewardVideoAd, sets app id, user id, extra info and request parameters, then calls load. showAd
 * and fetchInfo both use that field. Load success reaches the listener when the video finishes
 * downloading, and both failure paths call handleFailure and then releaseResources. Each method
 * except the constructor times its own body and prints the elapsed milliseconds when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class RewardVideoAdLoader extends BaseAdLoader {

    /**
     * Created by loadAd and null until then. onBidLoss checks it for null, while showAd and
     * fetchInfo assume it is set.
     */
    public RewardVideoAd rewardVideoAd;

    public RewardVideoAdLoader(Context context, AdPlatformSdk request, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdConfig3 config, String posId) {
        super(context, request, configItem, listener, config, posId);
    }

    @Override
    public Object fetchInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of rewardVideoAd, then a field of that value, by reflection, with both
        // names produced by StringDecoder. A field that does not exist makes ReflectUtils throw.
        Object info = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode("", "")).get()).field(StringDecoder.decode("", "")).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682199887L) {
            System.out.println(elapsed + "");
        }
        return info;
    }

    @Override
    public void onBidLoss(AdLoader downstreamLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class handles the loss first. The SDK is told of the loss only if an ad object
        // exists, with the price string and the report map built for the downstream loader.
        super.onBidLoss(downstreamLoader);
        if (rewardVideoAd != null) {
            String adEcpm = getPriceString();
            HashMap<String, Object> hashMap = buildReportMap(downstreamLoader);
            Logger3.d(logTag, StringDecoder.decode("", "") + getAdInfo().getAdSource() + StringDecoder.decode("", "") + posId + StringDecoder.decode("", "") + adEcpm + StringDecoder.decode("", "") + hashMap.toString());
            rewardVideoAd.biddingFail(adEcpm, hashMap);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682199887L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The callbacks are inner methods of this loader, so listener, posId and rewardVideoAd are
        // read when each callback fires, not when the ad is built.
        rewardVideoAd = new RewardVideoAd(context, posId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.i(logTag, StringDecoder.decode("", ""));
                // listener may be null, so each callback checks it before forwarding.
                if (listener != null) {
                    listener.onAdImpressed();
                }
                // On show, the ad's own ECPM level is reported back to the SDK as the winning bid.
                if (rewardVideoAd != null) {
                    Logger3.d(logTag, StringDecoder.decode("", "") + getAdInfo().getAdSource() + StringDecoder.decode("", "") + posId + StringDecoder.decode("", "") + rewardVideoAd.getECPMLevel());
                    rewardVideoAd.biddingSuccess(rewardVideoAd.getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682199891L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.i(logTag, StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682199891L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClose(float playScale) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.i(logTag, StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682199891L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.e(logTag, StringDecoder.decode("", "") + reason);
                // The failure is reported with the SDK's reason, then resources are released.
                // onVideoDownloadFailed follows the same order with a decoded reason.
                handleFailure(reason);
                releaseResources();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682199891L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.i(logTag, StringDecoder.decode("", ""));
                // The bid price is parsed from the ECPM level only when isPositionType is true. It
                // is set before onAdLoaded, so the price is in place by the time the listener is
                // told.
                if (isPositionType()) {
                    double ecpm = parsePrice(rewardVideoAd.getECPMLevel());
                    setBidPrice(ecpm);
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682199891L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.e(logTag, StringDecoder.decode("", ""));
                handleFailure(StringDecoder.decode("", ""));
                releaseResources();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682199891L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.i(logTag, StringDecoder.decode("", ""));
                if (listener != null) {
                    // Playback completion is forwarded to the listener as onAdPreloaded.
                    listener.onAdPreloaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682199891L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.i(logTag, StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682199891L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // The reward result is not acted on; only the timing runs.
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682199891L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                // The SDK's own load callback only logs. The listener hears of load success from
                // onVideoDownloadSuccess.
                Logger3.i(logTag, StringDecoder.decode("", ""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682199891L) {
                    System.out.println(elapsed + "");
                }
            }
        }, false);

        rewardVideoAd.setAppSid(appId);
        // The confirm policy is passed as the literal 3. All configuration happens before load(),
        // so it applies to this request.
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserIdentity());
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        // Request parameters come from the base class builder and are attached before load.
        RequestParameters requestParameters = buildRequestParameters().build();
        rewardVideoAd.setRequestParameters(requestParameters);
        rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682199887L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Requires loadAd to have run first; otherwise rewardVideoAd is null and this call throws
        // a NullPointerException.
        rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682199887L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682199887L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        // Validity is whatever the base class decides; this override adds only the timing.
        boolean valid = super.isValid();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682199887L) {
            System.out.println(elapsed + "");
        }
        return valid;
    }
}
