// Stand-in for the ad SDK's model AdInfo: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.b_2;
import java.util.ArrayList;
import org.json.JSONObject;

public class AdInfo implements JsonModel {
    public AdInfo.AdBaseInfo adBaseInfo = new AdInfo.AdBaseInfo();
    public AdInfo.AdvertiserInfo advertiserInfo = new AdInfo.AdvertiserInfo();
    public AdInfo.AdConversionInfo adConversionInfo = new AdInfo.AdConversionInfo();
    public AdInfo.AdMaterialInfo adMaterialInfo = new AdInfo.AdMaterialInfo();
    public ArrayList<com.kwad.sdk.core.response.model.AdInfo.AdTrackInfo> adTrackInfoList = new ArrayList<>();
    public AdInfo.DownloadSafeInfo downloadSafeInfo = new AdInfo.DownloadSafeInfo();
    public AdInfo.UnDownloadConf unDownloadConf = new AdInfo.UnDownloadConf();
    public int status;
    public int progress;
    public long soFarBytes;
    public long totalBytes;
    public String downloadFilePath;
    public String downloadId;
    public long mStartDownloadTime;
    public AdInfo.AdPreloadInfo adPreloadInfo = new AdInfo.AdPreloadInfo();
    public AdInfo.AdSplashInfo adSplashInfo = new AdInfo.AdSplashInfo();
    public AdStyleInfo adStyleInfo = new AdStyleInfo();
    public AdStyleInfo adStyleInfo2 = new AdStyleInfo();
    public AdInfo.AdAggregateInfo adAggregateInfo = new AdInfo.AdAggregateInfo();
    public AdInfo.AdRewardInfo adRewardInfo = new AdInfo.AdRewardInfo();
    public String serverExt;
    public AdInfo.AdStyleConfInfo adStyleConfInfo = new AdInfo.AdStyleConfInfo();
    public AdInfo.FullScreenVideoInfo fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
    public AdInfo.AdFeedInfo adFeedInfo = new AdInfo.AdFeedInfo();
    public AdInfo.AdInsertScreenInfo adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
    public AdProductInfo adProductInfo = new AdProductInfo();
    public int ocpcActionType;
    public AdMatrixInfo adMatrixInfo = new AdMatrixInfo();
    public String trace;

    public static class AdAggregateInfo implements b_2 {
        public int aggregateAdType;
        public String upperTab;
        public String hotTagUrl;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.b.a.h().a((b_2) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.b.a.h().b((b_2) this, new JSONObject());
        }
    }

    public static class AdBaseInfo implements JsonModel {
        public long creativeId;
        public int adSourceType;
        public String liveStreamId;
        public int universeLiveType;
        public long viewCount;
        public String sdkExtraData;
        public String adDescription;
        public String installAppLabel;
        public String openAppLabel;
        public String adMarkIcon;
        public String adGrayMarkIcon;
        public String adSourceDescription;
        public int adOperationType;
        public String adActionDescription;
        public String adActionBarColor;
        public int adShowDuration;
        public String appName;
        public String realAppName;
        public String appIconUrl;
        public String appPackageName;
        public int appScore;
        public String appDownloadCountDesc;
        public String appCategory;
        public String appVersion;
        public String corporationName;
        public long packageSize;
        public ArrayList<String> appImageUrl = new ArrayList<>();
        public AdInfo.MaterialSize appImageSize = new AdInfo.MaterialSize();
        public String appDescription;
        public int enableSkipAd;
        public int adCacheSwitch;
        public long adCacheSecond;
        public int adCacheStrategy;
        public int adCacheSize;
        public int skipSecond;
        public int ecpm;
        public String videoPlayedNS;
        public String videoPlayedNSConfig;
        public String productName;
        public ABParams mABParams = new ABParams();
        public String showUrl;
        public String clickUrl;
        public String convUrl;
        public int adAttributeType;
        public AdInfo.H5Config apiExpParam = new AdInfo.H5Config();
        public int taskType;
        public int campaignType;
        public int itemType;
        public int industryFirstLevelId;
        public boolean extraClickReward;
        public boolean enableClientProofreadTime;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdBaseInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdBaseInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AdConversionInfo implements JsonModel {
        public String h5Url;
        public int h5Type;
        public String deeplinkUrl;
        public ArrayList<com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo> deeplinkConf = new ArrayList<>();
        public String deeplinkExtra;
        public boolean appSecondConfirmationSwitch;
        public boolean h5SecondConfirmationSwitch;
        public String appDownloadUrl;
        public String marketUrl;
        public int supportThirdDownload;
        public int retryH5TimeStep;
        public String playableUrl;
        public AdInfo.PlayableStyleInfo playableStyleInfo = new AdInfo.PlayableStyleInfo();
        public AdInfo.SmallAppJumpInfo smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
        public int webUriSourceType;
        public String callbackUrl;
        public String callbackUrlInfo;
        public boolean blockCallbackIfSpam;
        public boolean needDeeplinkReplaceAdapta;
        public int h5DeeplinkLimitedTimeMs;
        public int playableDeeplinkLimitedTimeMs;
        public boolean isSupportKeepPlaying;
        public long keepPlayingBackOffTime;

        public static class DeeplinkItemInfo implements JsonModel {
            public ArrayList<Integer> sceneConf = new ArrayList<>();
            public ArrayList<Integer> areaConf = new ArrayList<>();
            public String url;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.DeeplinkItemInfoParser().parseJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.DeeplinkItemInfoParser().toJson((JsonModel) this, new JSONObject());
            }
        }

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdConversionInfoConverter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdConversionInfoConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AdFeedInfo implements JsonModel {
        public int videoSoundType;
        public int videoAutoPlayType;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdFeedInfoJsonParser().parseFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdFeedInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AdInsertScreenInfo implements JsonModel {
        public boolean cycleAggregateSwitch;
        public int cycleAggregateDailyShowCount;
        public int cycleAggregateStyle;
        public int cycleAggregateInterval;
        public int autoCloseTime;
        public int retainWindowStyle;
        public String retainWindowText;
        public int retainWindowBasedAdShowCount;
        public int retainWindowDailyShowCount;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdInsertScreenInfoParser().parseFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdInsertScreenInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AdMaterialInfo implements JsonModel {
        public int materialType;
        public boolean videoVoice;
        public ArrayList<com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = new ArrayList<>();

        public static class MaterialFeature implements JsonModel {
            public int featureType;
            public String materialUrl;
            public long photoId;
            public String coverUrl;
            public int videoDuration;
            public String firstFrame;
            public String blurBackgroundUrl;
            public String webpCoverUrl;
            public int videoWidth;
            public int videoHeight;
            public long likeCount;
            public long commentCount;
            public int source;
            public String ruleId;
            public int width;
            public int height;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.MaterialFeatureConverter().parseJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.MaterialFeatureConverter().toJson((JsonModel) this, new JSONObject());
            }
        }

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdMaterialInfoJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdMaterialInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AdPreloadInfo implements JsonModel {
        public String preloadId;
        public int preloadType;
        public String preloadTips;
        public int validityPeriod;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdPreloadInfoJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdPreloadInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AdRewardInfo implements JsonModel {
        public int skipShowTime;
        public int rewardTime;
        public int showLandingPage;
        public boolean rewardVideoEndCardSwitch;
        public boolean recommendAggregateSwitch;
        public AdInfo.CallBackStrategyInfo callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdRewardInfoJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdRewardInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AdShowVideoH5Info implements JsonModel {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoMutedAtH5;
        public boolean videoClickAtH5;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdShowVideoH5InfoJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdShowVideoH5InfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AdSplashInfo implements JsonModel {
        public int logoPosition;
        public int mute;
        public int skipType;
        public String skipTips;
        public String speakerMuteIconUrl;
        public String speakerIconUrl;
        public int imageDisplaySecond;
        public int videoDisplaySecond;
        public int countdownShow;
        public int fullScreenClickSwitch;
        public int skipButtonPosition;
        public int splashShowClickButtonSwitch;
        public int skipSecond;
        public boolean impressionStatisticalChangeSwitch;
        public double impressionLimitSize;
        public AdInfo.CutRuleInfo cutRuleInfo = new AdInfo.CutRuleInfo();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.SplashInfoJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.SplashInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AdStyleConfInfo implements JsonModel {
        public int fullScreenSkipShowTime;
        public int rewardSkipConfirmSwitch;
        public long closeDelaySeconds;
        public long playableCloseSeconds;
        public boolean rewardVideoInteractSwitch;
        public AdInfo.AdShowVideoH5Info adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
        public boolean adPushSwitch;
        public int adPushShowAfterTime;
        public int adPushIntervalTime;
        public AdInfo.NativeAdInfo nativeAdInfo = new AdInfo.NativeAdInfo();
        public boolean useNativeForOuterLiveAd;
        public int adPushDownloadJumpType;
        public int actionBarType;
        public int endCardType;
        public int confirmCardType;
        public int innerAdType;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.StyleConfInfoJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.StyleConfInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AdTrackInfo implements JsonModel {
        public int type;
        public ArrayList<String> urls = new ArrayList<>();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdTrackInfoAdapter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdTrackInfoAdapter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AdvertiserInfo implements JsonModel {
        public long userId;
        public String userName;
        public String rawUserName;
        public String userGender;
        public String portraitUrl;
        public String adAuthorText;
        public String authorIconGuide;
        public boolean followed;
        public int fansCount;
        public String brief;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdvertiserInfoJsonParser().parseFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdvertiserInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class CallBackStrategyInfo implements JsonModel {
        public int impressionCheckMs;
        public int callBackAdvanceMs;
        public boolean serverCheckSwitch;
        public boolean rewardAdvanceSwitch;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.CallBackStrategyInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.CallBackStrategyInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class ComplianceInfo implements JsonModel {
        public int materialJumpType;
        public int actionBarType;
        public int describeBarType;
        public int titleBarTextSwitch;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.ComplianceInfoJsonConverter().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.ComplianceInfoJsonConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class CutRuleInfo implements JsonModel {
        public int picHeight;
        public int viewTopMargin;
        public int safeAreaHeight;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.CutRuleInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.CutRuleInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class DownloadSafeInfo implements JsonModel {
        public String permissionInfo;
        public String appName;
        public String corporationName;
        public long packageSize;
        public String appVersion;
        public String appPrivacyUrl;
        public String appPermissionInfoUrl;
        public String introductionInfo;
        public String introductionInfoUrl;
        public boolean secWindowPopNoWifiSwitch;
        public boolean secWindowPopSwitch;
        public boolean downloadPauseEnable;
        public String windowPopUrl;
        public boolean webPageTipbarSwitch;
        public String webPageTipbarText;
        public String autoDownloadUrl;
        public AdInfo.ComplianceInfo complianceInfo = new AdInfo.ComplianceInfo();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.DownloadSafeInfoParser().parseFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.DownloadSafeInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class FullScreenVideoInfo implements JsonModel {
        public boolean fullScreenEndCardSwitch;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.FullScreenVideoInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.FullScreenVideoInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class H5Config implements JsonModel {
        public int apiMisTouch;
        public int apiAdTag;
        public int apiBreathLamp;
        public String tagTip;
        public boolean aggregateMiddlePageShowPathSwitch;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.H5ConfigParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.H5ConfigParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class MaterialSize implements JsonModel {
        public int width;
        public int height;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.MaterialSizeConverter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.MaterialSizeConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class NativeAdInfo implements JsonModel {
        public AdInfo.NativeAdShakeInfo shakeInfo = new AdInfo.NativeAdShakeInfo();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.NativeAdInfoJson().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.NativeAdInfoJson().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class NativeAdShakeInfo implements JsonModel {
        public int acceleration;
        public boolean enableShake;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.NativeAdShakeInfoJson().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.NativeAdShakeInfoJson().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class PlayableStyleInfo implements JsonModel {
        public int playableOrientation;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.PlayableStyleInfoJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.PlayableStyleInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class SmallAppJumpInfo implements JsonModel {
        public String smallAppJumpUrl;
        public String originId;
        public String mediaSmallAppId;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.SmallAppJumpInfoJsonParser().readJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.SmallAppJumpInfoJsonParser().writeJson((JsonModel) this, new JSONObject());
        }
    }

    public static class UnDownloadConf implements JsonModel {
        public AdInfo.UnDownloadRegionConf unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.UnDownloadConfJson().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.UnDownloadConfJson().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class UnDownloadRegionConf implements JsonModel {
        public int materialJumpType;
        public int actionBarType;
        public int describeBarType;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.UnDownloadRegionConfJson().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.UnDownloadRegionConfJson().toJson((JsonModel) this, new JSONObject());
        }
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdInfoParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
