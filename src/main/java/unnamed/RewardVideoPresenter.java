/*
 * Loads and shows a Kuaishou reward video ad inside the bidding framework of its parent class.
 * Sending the bid request starts a load through the KsAdSDK load manager; the first returned ad is
 * stored in rewardVideoAd, its media extra info is applied to the report map, and the listener is
 * told the ad loaded. showAd then attaches a listener that turns SDK play events into AdListener
 * callbacks and showStat updates, sets the orientation and sound, binds the tags and plays the ad.
 * showAd and getBidExtra both depend on a load having succeeded first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 激励视频广告
 */
public class RewardVideoPresenter extends KuaiShouBiddingAd {

    /**
     * Stays null until onRewardVideoAdLoad receives a non-empty list, so showAd and getBidExtra
     * only work after a successful load.
     */
    public KsRewardVideoAd rewardVideoAd;
    /**
     * Built from a decoded prefix, the position type and this object's hashCode, so the key
     * differs between presenters for the same position type. AdManager uses it to link tags and
     * click checks to this ad.
     */
    public String cacheKey;
    /**
     * Holds a single decoded tag, bound to cacheKey right before each show.
     */
    public ArrayList<String> tags;
    public RewardVideoPresenter(Context context,
                                AdPlatformSdk adRequest,
                                PositionConfigBean.PositionConfigItem item,
                                AdListener adListener,
                                AdConfig3 adConfig,
                                String logTag) {
        super(context, adRequest, item, adListener, adConfig, logTag);
        cacheKey = StringDecoder.decode("", "") + item.getAdPositionType() + this.hashCode();
        tags = new ArrayList<>();
        tags.add(StringDecoder.decode("", ""));
    }

    @Override
    public void onBidRequestSent() {
        // The load is handed to runWhenSdkReady instead of running here directly.
        runWhenSdkReady(this::requestRewardVideoAd);
    }

    @Override
    public void showAd(Activity activity) {
        // If no ad is loaded, the ad is no longer enabled or activity is null, nothing is shown
        // and no callback fires.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
            // A new listener is set on every call and replaces the one from any earlier show.
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    AdLogger.logi(tag, StringDecoder.decode("", ""));
                    if (adListener != null) {
                        showStat.setPagePath(AdManager.getInstance().getPath());
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    AdLogger.logi(tag, StringDecoder.decode("", ""));
                    if (adListener != null) {
                        showStat.setPagePath(AdManager.getInstance().getPath());
                        // On dismissal the listener always gets onVideoComplete and then
                        // onAdClosed, in that order.
                        adListener.onVideoComplete();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    AdManager.getInstance().checkClicked(cacheKey);
                    AdLogger.logi(tag, StringDecoder.decode("", "") + i + StringDecoder.decode("", "") + i1);
                    setErrorMessage(i + StringDecoder.decode("", "") + i1);
                    notifyPlayError(i, StringDecoder.decode("", "") + i1);
                }

                @Override
                public void onVideoPlayStart() {
                    AdLogger.logi(tag, StringDecoder.decode("", ""));
                    // The click check for cacheKey becomes the show flag, and the position flag
                    // check becomes the position flag, both before the impression is reported.
                    boolean isClicked = AdManager.getInstance().checkClicked(cacheKey);
                    showStat.setShowFlag(isClicked);
                    boolean isSkipped = AdManager.getInstance().checkPositionFlag(StringDecoder.decode("", ""), showStat.getPositionId());
                    showStat.setPositionFlag(isSkipped);

                    if (adListener != null) {
                        adListener.onAdImpressed();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    AdLogger.logi(tag, StringDecoder.decode("", ""));
                    if (adListener != null) {
                        adListener.onAdPreloaded();
                    }
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    AdLogger.logi(tag, StringDecoder.decode("", ""));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

                @Override
                public void onRewardVerify() {
                    AdLogger.logi(tag, StringDecoder.decode("", ""));
                    if (adListener != null) {
                        adListener.onAdStarted();
                    }
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int i) {
                    AdLogger.logi(tag, StringDecoder.decode("", "") + i);
                    // Only reward type 1 is forwarded, and only when the listener is an
                    // AdCallbackImpl; every other type is just logged as a warning.
                    if (i == 1) {
                        if (adListener != null && adListener instanceof AdCallbackImpl) {
                            ((AdCallbackImpl) adListener).onExtraReward(new ExtraRewardInfo());
                        }
                    } else {
                        //奖励的其他类型
                        AdLogger.logw(tag, StringDecoder.decode("", "") + i + StringDecoder.decode("", ""));
                    }
                }
            });
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)//竖屏播放，如为true，表示横屏播放
                    .build();
            // 0 keeps the default sound setting, 1 mutes the video
            if (muteMode != 0) {
                // Any value other than 0 or 1 turns the sound on explicitly. For example, muteMode
                // 2 gives setVideoSoundEnable(true).
                build.setVideoSoundEnable(muteMode != 1);
            }
            // The tags are bound before showing, so when the play callbacks query AdManager with
            // cacheKey, the tags are already tied to it.
            AdManager.getInstance().bindTags(cacheKey, tags);
            rewardVideoAd.showRewardVideoAd(activity, build);
        }
    }

    /**
     * An AdCallbackImpl receives both the code and the message in an AdErrorInfo; any other
     * listener receives only the message s. From onVideoPlayError, that means only the second SDK
     * code reaches a plain listener.
     */
    public void notifyPlayError(int i, String s) {
        if (adListener != null) {
            if(adListener instanceof AdCallbackImpl) {
                ((AdCallbackImpl) adListener).onAdShowError(new AdErrorInfo(i, s));
            }else {
                adListener.onAdFailed(s);
            }
        }
    }


    /**
     * 获取请求的AdInfo
     */
    @Override
    public Object getBidExtra() throws Throwable {
        // Reads a declared field of the ad's concrete class by reflection. A missing field, an ad
        // that was never loaded (null) or a value that is not an AdInfo all end in an exception
        // thrown to the caller.
        Field field = rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode("", ""));
        field.setAccessible(true);
        return (AdInfo) field.get(rewardVideoAd);
    }

    /**
     * 加载广告
     */
    private void requestRewardVideoAd() {
        KsScene scene = createSceneBuilder().build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                AdLogger.logd(tag, StringDecoder.decode("", "") + i + StringDecoder.decode("", "") + s);
                // The failure is handled first and then reported with the code and message joined.
                handleLoadFailure();
                reportLoadError(i + StringDecoder.decode("", "") + s);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                AdLogger.logd(tag, StringDecoder.decode("", ""));
                // A null list, an empty list or a null first element all count as a load failure.
                // Only the first ad is used and any others are ignored.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    handleLoadFailure();
                    reportLoadError(StringDecoder.decode("", ""));
                } else {
                    rewardVideoAd = list.get(0);
                    // The report map is filled before onAdLoaded, so it is already set when the
                    // listener reacts to the load.
                    applyReportMap(rewardVideoAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }
        });
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Marks this presenter as a reward ad for callers that tell ad types apart.
     */
    @Override
    public boolean isRewardAd() {
        return true;
    }
}
