/*
 * Static helpers that read a parsed AdInfo (and, in a few places, an AdTemplate) and turn its
 * nested fields into display values, flags, millisecond durations and URLs. Most methods read one
 * field; the rest pick entries from adMaterialInfo.materialFeatureList by featureType, map raw
 * codes through getMaterialType and getInteractionType, or fall back to fixed defaults when a
 * value is missing or out of range. The predicates build on each other, for example
 * isLandingPageAvailable → isRewardLandingPageShown → isExtraClickRewardEnabled →
 * isInteractionTypeOne. The class holds no fields; the only outside inputs are the clock and last
 * push time in shouldShowAdPush, and a Context looked up through ServiceProvider for URL
 * processing.
 */
package com.kwad.sdk.core.response.helper;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.model.KSAdInfoData;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CoverInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.LinkUtils;
import com.kwad.sdk.utils.ListUtils;
import com.kwad.sdk.utils.ScreenUtils2;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.TimeUtils2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Has no fields and only static methods, so calls share nothing except the AdInfo or AdTemplate
 * passed in; several methods read nested objects without null checks and need them present.
 */
public final class AdInfoHelper {
  @Deprecated
  public static String formatIntByDefault(int time) {
    // Delegates to formatInt with a decoded default format, so the result is whatever that format
    // makes of the int.
    return formatInt(time, StringDecoder.decode("", ""));
  }

  public static String formatInt(int value, String format) {
    // A null format is swapped for the decoded default before formatting; a format with no
    // conversion that accepts an Integer makes String.format throw instead of returning text.
    return String.format(format == null ? StringDecoder.decode("", "") : format, Integer.valueOf(value));
  }

  public static String getPrimaryMaterialUrl(@NonNull AdInfo adInfo) {
    // Reads materialUrl from the first featureType 1 entry that has a URL; with no such entry
    // getVideoFeature hands back a new blank MaterialFeature, so the result is that blank object's
    // materialUrl.
    return getVideoFeature(adInfo).materialUrl;
  }

  @Nullable
  public static String getPlayableUrl(AdInfo adInfo) {
    if (adInfo != null && adInfo.adConversionInfo != null) {
      return adInfo.adConversionInfo.playableUrl;
    }
    return null;
  }

  @Deprecated
  public static String getCoverUrl(@NonNull AdInfo adInfo) {
    // Search order depends on the mapped material type: 8 looks only at featureType 3 covers; 1
    // looks at featureType 1 covers, then 3; 2 or 3 look at featureType 2 (materialUrl before
    // coverUrl), then 1, then 3, because each branch falls through to the next loop. Any other
    // type returns "" at once. Example: type 2 with no usable featureType 2 entry but a
    // featureType 1 entry holding a coverUrl returns that coverUrl.
    int materialType = getMaterialType(adInfo);
    if (materialType != 8) {
      if (materialType != 1) {
        if (materialType != 2 && materialType != 3) {
          return "";
        }
        // Within a featureType 2 entry the image URL wins over its coverUrl; an entry with neither
        // is skipped and the search continues.
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
          if (materialFeature.featureType == 2) {
            if (!TextUtils.isEmpty(materialFeature.materialUrl)) {
              return materialFeature.materialUrl;
            } else if (!TextUtils.isEmpty(materialFeature.coverUrl)) {
              return materialFeature.coverUrl;
            }
          }
        }
      }
      for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
        if (materialFeature.featureType == 1 && !TextUtils.isEmpty(materialFeature.coverUrl)) {
          return materialFeature.coverUrl;
        }
      }
    }
    for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
      if (materialFeature.featureType == 3 && !TextUtils.isEmpty(materialFeature.coverUrl)) {
        return materialFeature.coverUrl;
      }
    }
    return "";
  }

  public static boolean isPlayableEnabled(AdInfo adInfo) {
    if (adInfo != null) {
      AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
      if (adConversionInfo != null) {
        String playableUrl = adConversionInfo.playableUrl;
        // A playable counts only when the URL is non-null, style info exists and the URL is not
        // blank after trimming, so "   " is rejected.
        boolean hasPlayable = playableUrl != null && adConversionInfo.playableStyleInfo != null
            && !TextUtils.isEmpty(playableUrl.trim());
        // Both the orientation check and hasPlayable must hold; a valid URL whose orientation does
        // not fit the current screen still gives false.
        if (isPlayableOrientationMatch(adInfo) && hasPlayable) {
          return true;
        }
      }
    }
    return false;
  }

  public static boolean shouldShowAdPush(@NonNull AdInfo adInfo) {
    boolean adPushSwitch = adInfo.adStyleConfInfo.adPushSwitch;
    boolean show = false;
    if (!adPushSwitch) {
      return false;
    }
    // A last push time of zero or less is read as "never pushed", which shows the push at once
    // without looking at the interval.
    long lastPushTime = TimeUtils2.getLastAdPushTime();
    if (lastPushTime > 0L) {
      long intervalTime = adInfo.adStyleConfInfo.adPushIntervalTime;
      // 未下发间隔时默认 900 秒
      long intervalMs = (intervalTime <= 0L ? 900L : intervalTime) * 1000L;
      if (System.currentTimeMillis() - lastPushTime > intervalMs) {
        show = true;
      }
    } else {
      show = true;
    }
    // Logs the decision with decoded tag and prefix; the result is returned unchanged.
    Logger.d(StringDecoder.decode("", ""),
        new StringBuilder(StringDecoder.decode("", "")).append(show).toString());
    return show;
  }

  public static String getH5LandingUrl(@NonNull AdInfo adInfo) {
    // The Context is null when no ContextService is registered; it is still passed on to
    // LinkUtils.processUrl.
    ContextService contextService = ServiceProvider.get(ContextService.class);
    Context context = contextService == null ? null : contextService.getContext();
    // Requires adConversionInfo to be non-null; an empty h5Url returns "" without calling
    // processUrl, so callers can test the result with TextUtils.isEmpty.
    if (TextUtils.isEmpty(adInfo.adConversionInfo.h5Url)) {
      return "";
    }
    return LinkUtils.processUrl(context, adInfo.adConversionInfo.h5Url, isClientProofreadTimeEnabled(adInfo));
  }

  public static boolean isPortraitMaterial(AdInfo adInfo) {
    AdInfo.AdMaterialInfo.MaterialFeature materialFeature;
    // Video material compares the featureType 1 entry, everything else the featureType 2 entry;
    // both compare height and width, not videoHeight and videoWidth, and a square feature counts
    // as not portrait.
    if (isVideoMaterial(adInfo)) {
      materialFeature = getVideoFeature(adInfo);
    } else {
      materialFeature = getMaterialFeature(adInfo);
    }
    return materialFeature.height > materialFeature.width;
  }

  /**
   * 广告视频宽 <= 广告视频高
   */
  public static boolean isVideoNotWiderThanTall(@NonNull AdInfo adInfo) {
    AdInfo.AdMaterialInfo.MaterialFeature videoFeature = getVideoFeature(adInfo);
    // Uses videoWidth and videoHeight of the video feature, so equal sides count as true.
    return videoFeature.videoWidth <= videoFeature.videoHeight;
  }

  @NonNull
  public static AdInfo.AdMaterialInfo.MaterialFeature getVideoFeature(@NonNull AdInfo adInfo) {
    // Returns the first non-null featureType 1 entry with a non-empty materialUrl, in list order;
    // earlier entries of that type without a URL are passed over.
    for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
      if (materialFeature != null && materialFeature.featureType == 1 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
        return materialFeature;
      }
    }

    Logger.w(StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    // Each miss logs a warning and allocates a new blank feature, so callers never get null, and
    // writing to the returned object does not change the AdInfo.
    return new AdInfo.AdMaterialInfo.MaterialFeature();
  }

  @NonNull
  public static AdInfo.AdMaterialInfo.MaterialFeature getMaterialFeature(@NonNull AdInfo adInfo) {
    // Same search as getVideoFeature but for featureType 2 entries, with the same blank-object
    // fallback.
    for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
      if (materialFeature != null && materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
        return materialFeature;
      }
    }

    Logger.w(StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    return new AdInfo.AdMaterialInfo.MaterialFeature();
  }

  public static AdInfo.AdMaterialInfo.MaterialFeature getFirstMaterialFeature(@NonNull AdInfo adInfo) {
    List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = adInfo.adMaterialInfo.materialFeatureList;
    // A non-empty list yields its first element as is, even if that element is null;
    // getFirstMaterialFeatureOrEmpty is the variant that replaces a null element.
    if (ListUtils.isNotEmpty(materialFeatureList)) {
      return materialFeatureList.get(0);
    }

    return new AdInfo.AdMaterialInfo.MaterialFeature();
  }

  /**
   * 第一个素材为空或不存在时返回空素材
   */
  @NonNull
  public static AdInfo.AdMaterialInfo.MaterialFeature getFirstMaterialFeatureOrEmpty(@NonNull AdInfo adInfo) {
    List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = adInfo.adMaterialInfo.materialFeatureList;
    AdInfo.AdMaterialInfo.MaterialFeature materialFeature;
    // Calls size() directly, so materialFeatureList must not be null; an empty list or a null
    // first element both give a new blank feature.
    if (materialFeatureList.size() > 0) {
      materialFeature = materialFeatureList.get(0);
    } else {
      materialFeature = null;
    }
    return materialFeature == null ? new AdInfo.AdMaterialInfo.MaterialFeature() : materialFeature;
  }

  public static boolean isPrimaryFeaturePortrait(AdInfo adInfo) {
    // Always uses the featureType 1 entry, whatever the material type, unlike isPortraitMaterial
    // which switches to the featureType 2 entry for non-video material.
    AdInfo.AdMaterialInfo.MaterialFeature materialFeature = getVideoFeature(adInfo);
    return materialFeature.height > materialFeature.width;
  }

  public static String getOpenAppLabel(@Nullable AdInfo adInfo) {
    // A null AdInfo or an empty label both yield the same decoded default text.
    if (adInfo == null || TextUtils.isEmpty(adInfo.adBaseInfo.openAppLabel)) {
      return StringDecoder.decode("", "");
    }
    return adInfo.adBaseInfo.openAppLabel;
  }

  public static String getAdActionDescription(@Nullable AdInfo adInfo) {
    if (adInfo == null) {
      return StringDecoder.decode("", "");
    }

    String actionDescription = adInfo.adBaseInfo.adActionDescription;
    if (TextUtils.isEmpty(actionDescription)) {
      // With no server description, the decoded fallback is chosen by interaction type: one text
      // for type 1, another for every other type.
      actionDescription = isInteractionTypeOne(adInfo)
          ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
    }
    return actionDescription;
  }

  public static boolean isRewardLandingPageShown(@NonNull AdInfo adInfo) {
    // Three conditions must all hold: showLandingPage is 1, there is no reward task template or
    // its task type is not 1, and extra click reward is off. Example: showLandingPage 1 with a
    // task template of type 1 gives false.
    return adInfo.adRewardInfo.showLandingPage == 1
        && (!hasRewardTaskTemplate(adInfo) || getRewardTaskType(adInfo) != 1)
        && !isExtraClickRewardEnabled(adInfo);
  }

  public static boolean isH5SecondConfirmationEnabled(AdInfo adInfo) {
    return adInfo.adConversionInfo.h5SecondConfirmationSwitch;
  }

  public static boolean isLandingPageAvailable(@NonNull AdInfo adInfo) {
    // Adds one more exclusion on top of isRewardLandingPageShown: interaction type 1 never gets
    // the landing page.
    return !isInteractionTypeOne(adInfo)
        && isRewardLandingPageShown(adInfo);
  }

  public static long getPlayableCloseMs(@NonNull AdInfo adInfo) {
    // Seconds are multiplied by a long literal so the product is a long; a missing style config
    // logs a warning and gives 0.
    if (adInfo.adStyleConfInfo != null) {
      return adInfo.adStyleConfInfo.playableCloseSeconds * 1000L;
    }
    Logger.w(StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    return 0L;
  }

  public static boolean isServerCheckEnabled(@NonNull AdInfo adInfo) {
    return adInfo.adRewardInfo.callBackStrategyInfo.serverCheckSwitch;
  }

  public static long getH5DeeplinkLimitMs(AdInfo adInfo) {
    // A null AdInfo or conversion info gives 0 ms rather than throwing; getPlayableDeeplinkLimitMs
    // follows the same rule.
    if (adInfo != null && adInfo.adConversionInfo != null) {
      return adInfo.adConversionInfo.h5DeeplinkLimitedTimeMs;
    }
    return 0L;
  }

  public static long getPlayableDeeplinkLimitMs(AdInfo adInfo) {
    if (adInfo != null && adInfo.adConversionInfo != null) {
      return adInfo.adConversionInfo.playableDeeplinkLimitedTimeMs;
    }
    return 0L;
  }

  public static boolean isRewardAdvanceEnabled(AdInfo adInfo) {
    return adInfo.adRewardInfo.callBackStrategyInfo.rewardAdvanceSwitch;
  }

  public static int getShowPageType(@NonNull AdInfo adInfo) {
    return adInfo.adStyleConfInfo.adShowVideoH5Info.showPageType;
  }

  public static boolean isVideoClickAtH5(@NonNull AdInfo adInfo) {
    return adInfo.adStyleConfInfo.adShowVideoH5Info.videoClickAtH5;
  }

  public static boolean shouldShowVideoAtH5(@NonNull AdInfo adInfo, boolean needH5) {
    // When the caller needs H5 and the interaction type is 1, the answer is false before any AB
    // parameter is read.
    if (needH5 && isInteractionTypeOne(adInfo)) {
      return false;
    }
    // Needs a non-zero showVideoAtH5 AB value and a landing URL that StringUtils.isNullString
    // rejects as null; building the URL goes through getH5LandingUrl and so needs
    // adConversionInfo.
    return adInfo.adBaseInfo.mABParams.showVideoAtH5 != 0 && !StringUtils.isNullString(getH5LandingUrl(adInfo));
  }

  public static boolean isFeedVideoAutoPlayTypeTwo(AdInfo adInfo) {
    return adInfo != null
        && adInfo.adFeedInfo != null
        && adInfo.adFeedInfo.videoAutoPlayType == 2;
  }

  public static String getRewardWebTaskCloseTemplateId(AdTemplate template) {
    // Walks from the template's AdInfo through adMatrixInfo and adDataV2 with no null checks, so
    // every level must be present.
    return AdTemplateHelper.getAdInfo(template).adMatrixInfo.adDataV2.rewardWebTaskCloseInfo.templateId;
  }

  public static long getRewardTime(@NonNull AdInfo adInfo) {
    return adInfo.adRewardInfo.rewardTime;
  }

  public static boolean shouldShowLiveAdH5(@NonNull AdInfo adInfo) {
    // Needs a universe live ad, a non-empty merchant live reservation id, and
    // useNativeForOuterLiveAd switched off.
    return isUniverseLiveAd(adInfo)
        && !TextUtils.isEmpty(LiveReservationHelper.getMerchantLiveReservationId(adInfo))
        && !isNativeForOuterLiveAd(adInfo);
  }

  public static KSAdInfoData toKsAdInfoData(AdInfo adInfo) {
    // Each getter in the chain runs without a guard, so an exception in any of them propagates;
    // the image list is empty unless the material type is 2 or 3, and the video cover is null when
    // missing.
    KSAdInfoData ksAdInfoData = KSAdInfoData.obtain()
        .setAdDescription(getAdDescription(adInfo))
        .setProductName(getProductName(adInfo))
        .setAdSource(getAdSourceDescription(adInfo))

        .setVideoUrl(getPrimaryMaterialUrl(adInfo))
        .setMaterialType(getMaterialType(adInfo))
        .setAppIconUrl(getAppIconOrPortraitUrl(adInfo))
        .setAppName(getAppName(adInfo))
        .setImageList(getImageUrlList(adInfo))
        .setVideoCoverImageUrl(getVideoCoverUrl(adInfo))
        .setInteractionType(getInteractionType(adInfo));

    // Only the creative id is wrapped: if reading or setting it throws, the object is still
    // returned with the other fields already set.
    try {
      ksAdInfoData.setCreativeId(getCreativeId(adInfo));
    } catch (Throwable ignore) {
    }
    return ksAdInfoData;
  }

  private static List<String> getImageUrlList(AdInfo adInfo) {
    List<String> urlList = new ArrayList<>();
    int materialType = getMaterialType(adInfo);
    // Collects every featureType 2 URL in list order, only for mapped types 2 or 3 (raw 2 or 5);
    // other types return an empty list, never null.
    if (materialType == 2 || materialType == 3) {
      for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
        if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
          urlList.add(materialFeature.materialUrl);
        }
      }
    }
    return urlList;
  }

  private static String getVideoCoverUrl(AdInfo adInfo) {
    AdInfo.AdMaterialInfo.MaterialFeature videoFeature = getVideoFeature(adInfo);
    // Returns null, not "", when the video feature has no cover, which includes the blank-feature
    // case.
    if (!TextUtils.isEmpty(videoFeature.coverUrl)) {
      return videoFeature.coverUrl;
    }
    return null;
  }

  public static boolean isWebPageTipbarEnabled(AdInfo adInfo) {
    return adInfo.downloadSafeInfo.webPageTipbarSwitch;
  }

  public static boolean isTitleBarTextEnabled(@NonNull AdInfo adInfo) {
    // The null check on complianceInfo comes first so the later field read cannot throw; the
    // switch must equal 1 and the interaction type must be 1.
    return (adInfo.downloadSafeInfo.complianceInfo != null
        && isInteractionTypeOne(adInfo)
        && adInfo.downloadSafeInfo.complianceInfo.titleBarTextSwitch == 1);
  }

  public static boolean shouldShowSplashCountdown(AdInfo adInfo) {
    return adInfo != null
        && adInfo.adSplashInfo != null
        && adInfo.adSplashInfo.countdownShow == 1;
  }

  public static boolean isSplashSkipPermitted(@Nullable AdInfo adInfo) {
    // A skipSecond of 0 counts as configured; only a negative value blocks skipping before
    // skipType is checked.
    if (!hasSplashSkipSecond(adInfo)) {
      return false;
    }
    // Skip types 0 and 2 permit skipping; isSplashSkipType2Or3 groups 2 with 3 instead, so type 2
    // satisfies both checks.
    return adInfo.adSplashInfo.skipType == 0 || adInfo.adSplashInfo.skipType == 2;
  }

  public static boolean isSplashSkipType2Or3(@NonNull AdInfo adInfo) {
    int skipType = adInfo.adSplashInfo.skipType;
    return skipType == 2 || skipType == 3;
  }

  public static boolean isPlayableOrientationMatch(AdInfo adInfo) {
    // Orientation 0 satisfies either screen orientation, 1 only portrait and 2 only landscape.
    // Example: orientation 2 on a portrait screen gives false.
    if (ScreenUtils2.isOrientationPortrait()) {
      return isPlayablePortrait(adInfo);
    } else {
      return isPlayableLandscape(adInfo);
    }
  }

  public static boolean isExtraClickRewardEnabled(@NonNull AdInfo adInfo) {
    // Interaction type 1 never gets extra click reward, whatever adBaseInfo.extraClickReward says.
    if (isInteractionTypeOne(adInfo)) {
      return false;
    }
    return adInfo.adBaseInfo.extraClickReward;
  }

  public static boolean hasSplashSkipSecond(@Nullable AdInfo adInfo) {
    return adInfo.adSplashInfo.skipSecond >= 0;
  }

  public static boolean isVideoMutedAtH5(@NonNull AdInfo adInfo) {
    return adInfo.adStyleConfInfo.adShowVideoH5Info.videoMutedAtH5;
  }

  public static boolean isVideoAutoLoopAtH5(@NonNull AdInfo adInfo) {
    return adInfo.adStyleConfInfo.adShowVideoH5Info.videoAutoLoopAtH5;
  }

  private static boolean isPlayableLandscape(AdInfo adInfo) {
    if (adInfo != null) {
      AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
      if (adConversionInfo != null) {
        AdInfo.PlayableStyleInfo playableStyleInfo = adConversionInfo.playableStyleInfo;
        if (playableStyleInfo != null) {
          int i = playableStyleInfo.playableOrientation;
          // Orientation 0 or 2 counts as landscape; a missing AdInfo, conversion info or style
          // info gives false.
          return i == 0 || i == 2;
        }
      }
    }
    return false;
  }

  public static boolean isSmallAppJumpInfoMissing(@NonNull AdInfo adInfo) {
    AdInfo.SmallAppJumpInfo smallAppJumpInfo = adInfo.adConversionInfo.smallAppJumpInfo;
    // Treated as missing when either the jump info object or its mediaSmallAppId is absent or
    // empty.
    return smallAppJumpInfo == null || TextUtils.isEmpty(smallAppJumpInfo.mediaSmallAppId);
  }

  private static boolean isPlayablePortrait(AdInfo adInfo) {
    if (adInfo != null) {
      AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
      if (adConversionInfo != null) {
        AdInfo.PlayableStyleInfo playableStyleInfo = adConversionInfo.playableStyleInfo;
        if (playableStyleInfo != null) {
          int i = playableStyleInfo.playableOrientation;
          // Orientation 0 or 1 counts as portrait, so 0 is accepted by both this check and the
          // landscape one.
          return i == 0 || i == 1;
        }
      }
    }
    return false;
  }

  public static boolean isFeedVideoAutoPlay(AdInfo adInfo) {
    // Auto play types 0 and 1 both count; 2 and 3 have their own predicates, and a missing AdInfo
    // or feed info gives false.
    return adInfo != null
        && adInfo.adFeedInfo != null
        && (adInfo.adFeedInfo.videoAutoPlayType == 1
        || adInfo.adFeedInfo.videoAutoPlayType == 0);
  }

  @Nullable
  public static String getCallbackUrlInfo(AdInfo adInfo) {
    return adInfo != null && adInfo.adConversionInfo != null
        ? adInfo.adConversionInfo.callbackUrlInfo : null;
  }

  public static boolean isCycleAggregateEnabled(@NonNull AdInfo adInfo) {
    return adInfo.adInsertScreenInfo.cycleAggregateSwitch;
  }

  @Nullable
  public static String getCallbackUrl(AdInfo adInfo) {
    if (adInfo != null && adInfo.adConversionInfo != null) {
      return adInfo.adConversionInfo.callbackUrl;
    }
    return null;
  }

  public static boolean isFeedVideoAutoPlayTypeThree(AdInfo adInfo) {
    return adInfo != null
        && adInfo.adFeedInfo != null
        && adInfo.adFeedInfo.videoAutoPlayType == 3;
  }

  public static String getRetainWindowText(@NonNull AdInfo adInfo) {
    return adInfo.adInsertScreenInfo.retainWindowText;
  }

  public static boolean isFeedVideoSoundTypeTwo(AdInfo adInfo) {
    return adInfo != null
        && adInfo.adFeedInfo != null
        && adInfo.adFeedInfo.videoSoundType == 2;
  }

  public static int getCycleAggregateInterval(@NonNull AdInfo adInfo) {
    return adInfo.adInsertScreenInfo.cycleAggregateInterval;
  }

  public static boolean isAdBrowseEnabled(AdInfo adInfo) {
    AdBrowseService service = ServiceProvider.get(AdBrowseService.class);
    // A registered AdBrowseService that asks to disable browsing wins over the ad's own settings;
    // when no service is registered, the ad's settings decide.
    if (service != null && service.shouldDisableAdBrowse()) {
      return false;
    }
    // Needs a non-empty processed landing URL and enableAdBrowse equal to 1; the URL is built
    // first and needs adConversionInfo.
    return !TextUtils.isEmpty(getH5LandingUrl(adInfo))
        && (adInfo.adStyleInfo.adBrowseInfo.enableAdBrowse == 1);
  }

  public static int getCycleAggregateDailyShowCount(@NonNull AdInfo adInfo) {
    return adInfo.adInsertScreenInfo.cycleAggregateDailyShowCount;
  }

  public static int getRetainWindowStyle(@NonNull AdInfo adInfo) {
    return adInfo.adInsertScreenInfo.retainWindowStyle;
  }

  public static int getRetainWindowDailyShowCount(@NonNull AdInfo adInfo) {
    return adInfo.adInsertScreenInfo.retainWindowDailyShowCount;
  }

  public static int getRetainWindowBasedAdShowCount(@NonNull AdInfo adInfo) {
    return adInfo.adInsertScreenInfo.retainWindowBasedAdShowCount;
  }

  public static String getPreloadId(AdInfo adInfo) {
    return adInfo.adPreloadInfo.preloadId;
  }

  public static String getInstallAppLabelByTemplate(AdTemplate template) {
    // Scene style 2 ads that are neither inner type 7 nor universe live ads get a fixed decoded
    // label, whatever installAppLabel holds. A null template skips this test and falls to the
    // default below.
    if (template != null
        && template.mAdScene != null
        && template.mAdScene.getAdStyle() == 2
        && !isInnerAdType7(AdTemplateHelper.getAdInfo(template))
        && !isUniverseLiveAd(AdTemplateHelper.getAdInfo(template))) {
      return StringDecoder.decode("", "");
    }

    if (template == null) {
      return StringDecoder.decode("", "");
    }

    AdInfo adInfo = AdTemplateHelper.getAdInfo(template);
    // An empty label from the server falls back to the same decoded default used for a null
    // template.
    if (TextUtils.isEmpty(adInfo.adBaseInfo.installAppLabel)) {
      return StringDecoder.decode("", "");
    }

    return adInfo.adBaseInfo.installAppLabel;
  }

  public static boolean isAggregateMiddlePageShowPathEnabled(AdTemplate template) {
    AdInfo adInfo = AdTemplateHelper.getAdInfo(template);
    return adInfo.adBaseInfo.apiExpParam.aggregateMiddlePageShowPathSwitch;
  }

  public static int getConfirmCardType(AdInfo adInfo) {
    // A null AdInfo gives 0; otherwise adStyleConfInfo must be present.
    return adInfo == null ? 0 : adInfo.adStyleConfInfo.confirmCardType;
  }

  public static boolean isSupportKeepPlaying(AdInfo adInfo) {
    return adInfo.adConversionInfo.isSupportKeepPlaying;
  }

  public static boolean isPushTkTemplateValid(@NonNull AdInfo adInfo) {
    // An empty push template id logs a decoded debug message and returns false; any non-empty id
    // counts as valid.
    if (TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.pushTKInfo.templateId)) {
      Logger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
      return false;
    }
    return true;
  }

  public static float getAppScoreStars(@NonNull AdInfo adInfo) {
    float appScore = adInfo.adBaseInfo.appScore;
    // Rounds the score up into half-star steps, starting at 3 stars: below 30 gives 3.0, 30 to
    // under 35 gives 3.5, up to 45 and above giving 5.0. Example: 42 gives 4.5, and a score of 0
    // or less still gives 3.0.
    if (appScore < 30) {
      return 3.0f;
    } else if (appScore < 35) {
      return 3.5f;
    } else if (appScore < 40) {
      return 4.0f;
    } else if (appScore < 45) {
      return 4.5f;
    } else {
      return 5.0f;
    }
  }

  public static boolean isAppSecondConfirmationEnabled(AdInfo adInfo) {
    return adInfo.adConversionInfo.appSecondConfirmationSwitch;
  }

  @NonNull
  public static List<String> getVideoMaterialUrls(@NonNull AdInfo adInfo) {
    List<String> urlList = new ArrayList<>();
    int materialType = getMaterialType(adInfo);
    // Collects every featureType 2 URL, in list order, for mapped types 2 or 3 only; other types
    // give an empty list, never null.
    if (materialType == 2 || materialType == 3) {
      for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
        if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
          urlList.add(materialFeature.materialUrl);
        }
      }
    }
    return urlList;
  }

  @NonNull
  public static String getMaterialUrl(@NonNull AdInfo adInfo) {
    // Video material returns the featureType 1 URL; other material returns the first featureType 2
    // URL; when neither exists, including types 0 and 8, the result is "".
    if (isVideoMaterial(adInfo)) {
      return getPrimaryMaterialUrl(adInfo);
    } else {
      List<String> urlList = getVideoMaterialUrls(adInfo);
      if (urlList.size() > 0) {
        return urlList.get(0);
      }
    }
    return "";
  }

  public static boolean hasVideoPlayedNsConfig(AdInfo adInfo) {
    try {
      // A null or malformed string makes the JSONObject constructor throw, which is swallowed;
      // that case and an empty object "{}" both give false.
      JSONObject jsonObject = new JSONObject(adInfo.adBaseInfo.videoPlayedNSConfig);
      if (jsonObject.length() != 0) {
        return true;
      }
    } catch (Throwable e) {
      // ignore
    }
    return false;
  }

  @Nullable
  public static List<Integer> getVideoPlayedNs(@NonNull AdInfo adInfo) {
    // Tokens are split on a decoded separator and only positive integers are kept.
    String videoPlayedNS = adInfo.adBaseInfo.videoPlayedNS;
    List<Integer> result = new ArrayList<>();
    if (!TextUtils.isEmpty(videoPlayedNS)) {
      try {
        String[] split = videoPlayedNS.split(StringDecoder.decode("", ""));
        for (String item : split) {
          // A token that is not an integer throws and ends parsing there, keeping values already
          // added. Example: tokens 5, 0, abc, 8 give [5], since 0 is skipped and abc stops the
          // loop before 8.
          int value = Integer.parseInt(item);
          if (value > 0) {
            result.add(Integer.valueOf(value));
          }
        }
      } catch (Exception e) {
        Logger.printStackTrace(e);
      }
    }
    // 未解析出有效值时默认 3
    if (result.isEmpty()) {
      // Ensures the returned list always holds at least one element, so callers can read index 0.
      result.add(Integer.valueOf(3));
    }
    return result;
  }

  public static long getCreativeId(@NonNull AdInfo adInfo) {
    return adInfo.adBaseInfo.creativeId;
  }

  public static String getDefaultEmptyText() {
    return StringDecoder.decode("", "");
  }

  public static long getPackageSize(AdInfo adInfo) {
    // A null AdInfo gives 0; otherwise adBaseInfo must be present.
    return adInfo != null ? adInfo.adBaseInfo.packageSize : 0;
  }

  public static int getActionBarType(AdInfo adInfo) {
    return adInfo == null ? 0 : adInfo.adStyleConfInfo.actionBarType;
  }

  public static boolean isInteractionTypeOne(@NonNull AdInfo adInfo) {
    return getInteractionType(adInfo) == 1;
  }

  public static int getAdPushShowAfterTimeMs(@NonNull AdInfo adInfo) {
    // The multiplication is done in int arithmetic, unlike the long-based millisecond getters.
    return adInfo.adStyleConfInfo.adPushShowAfterTime * 1000;
  }

  private static boolean isNativeForOuterLiveAd(@NonNull AdInfo adInfo) {
    return adInfo.adStyleConfInfo.useNativeForOuterLiveAd;
  }

  @NonNull
  public static CoverInfo createCoverInfo(@NonNull AdInfo adInfo) {
    // Starts from the first frame URL paired with the video's own width and height.
    String url = getFirstFrameUrl(adInfo);
    int width = getPrimaryVideoWidth(adInfo);
    int height = getPrimaryVideoHeight(adInfo);

    // 首帧图不存在，或首帧图宽高为空时，改用封面图及其宽高
    boolean isSkin = false;
    // A missing or empty first frame, or either video side equal to 0, switches to the cover URL
    // with the feature's width and height and marks the result as skin. Example: first frame
    // present but videoWidth 0 still switches.
    if (StringUtils.isNullString(url)
        || StringUtils.isEmptyString(url)
        || width == 0 || height == 0) {
      url = getCoverUrl(adInfo);
      width = getPrimaryFeatureWidth(adInfo);
      height = getPrimaryFeatureHeight(adInfo);
      isSkin = true;
    }
    // Logs the chosen URL and the skin flag between decoded fragments; the values passed to
    // CoverInfo are not changed by this.
    Logger.d(StringDecoder.decode("", ""),
        StringDecoder.decode("", "") + url
            + StringDecoder.decode("", "") + isSkin
            + StringDecoder.decode("", ""));
    // The fourth constructor argument is always true here; only URL, size and the skin flag vary.
    return new CoverInfo(
        url,
        width,
        height,
        true,
        isSkin
    );
  }

  public static int getImpressionLimitPercent(@NonNull AdInfo adInfo) {
    double impressionLimitSize = adInfo.adSplashInfo.impressionLimitSize;
    // Values at or below 0 or above 1 are replaced by 0.7; the float 0.7f widens to about
    // 0.69999999, and times 100 rounds to 70. Example: 0.25 gives 25, 1.5 gives 70.
    if (impressionLimitSize <= 0 || impressionLimitSize > 1) {
      impressionLimitSize = 0.7f; //默认0.7，范围0到1。
    }
    return (int) Math.round(impressionLimitSize * 100);
  }

  public static int getEndCardType(AdInfo adInfo) {
    return adInfo == null ? 0 : adInfo.adStyleConfInfo.endCardType;
  }

  @NonNull
  public static String getSkipTips(AdInfo adInfo) {
    String str = StringDecoder.decode("", "");
    // Starts from a decoded default and replaces it only when splash info has a non-empty
    // skipTips, so the result is never null.
    if (adInfo != null && adInfo.adSplashInfo != null) {
      String tips = adInfo.adSplashInfo.skipTips;
      if (tips != null && !TextUtils.isEmpty(tips)) {
        str = adInfo.adSplashInfo.skipTips;
      }
    }
    return str;
  }

  public static int getMaterialType(AdInfo adInfo) {
    // Maps raw codes 1, 2, 5 and 8 to 1, 2, 3 and 8; every other raw code becomes 0. Callers
    // compare mapped values, so mapped 3 means raw 5.
    int materialType = adInfo.adMaterialInfo.materialType;
    if (materialType == 1) {
      return 1;
    } else if (materialType == 2) {
      return 2;
    } else if (materialType == 5) {
      return 3;
    } else if (materialType == 8) {
      return 8;
    }
    return 0;
  }

  public static int getMaterialJumpType(AdInfo adInfo) {
    // Returns -1 when complianceInfo is absent, which is outside the range of a value read from it
    // only if the server never sends -1.
    return adInfo.downloadSafeInfo.complianceInfo == null ? -1 : adInfo.downloadSafeInfo.complianceInfo.materialJumpType;
  }

  public static boolean isVideoMaterial(@NonNull AdInfo adInfo) {
    return getMaterialType(adInfo) == 1;
  }

  public static int getActionBarCardType(AdInfo adInfo) {
    return adInfo.adMatrixInfo.adDataV2.actionBarInfo.cardType;
  }

  public static long getCallBackAdvanceMs(@NonNull AdInfo adInfo) {
    return adInfo.adRewardInfo.callBackStrategyInfo.callBackAdvanceMs;
  }

  private static int getRewardSkipConfirmSwitch(@NonNull AdInfo adInfo) {
    // A missing style config logs a warning and returns 1, which isRewardSkipConfirmEnabled reads
    // as enabled because it tests for non-zero.
    if (adInfo.adStyleConfInfo != null) {
      return adInfo.adStyleConfInfo.rewardSkipConfirmSwitch;
    }
    Logger.w(StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    return 1;
  }

  public static int getSkipShowTime(@NonNull AdInfo adInfo) {
    return adInfo.adRewardInfo.skipShowTime;
  }

  /**
   * 返回ms
   */
  public static long getSkipShowTimeMs(@NonNull AdInfo adInfo) {
    return adInfo.adRewardInfo.skipShowTime * 1000L;
  }

  public static String getAppDownloadCountDesc(@NonNull AdInfo adInfo) {
    return adInfo.adBaseInfo.appDownloadCountDesc;
  }

  public static int getH5Type(@NonNull AdInfo adInfo) {
    return adInfo.adConversionInfo.h5Type;
  }

  public static int getInteractionType(@NonNull AdInfo adInfo) {
    // Only raw operation types 1 and 2 are kept; any other raw value maps to 0.
    int bizType = adInfo.adBaseInfo.adOperationType;
    if (bizType == 1) {
      return 1;
    } else if (bizType == 2) {
      return 2;
    }
    return 0;
  }

  public static boolean isAdvertiserFollowed(@NonNull AdInfo adInfo) {
    return adInfo.advertiserInfo.followed;
  }

  public static boolean isSecWindowPopNoWifiEnabled(AdInfo adInfo) {
    return adInfo.downloadSafeInfo.secWindowPopNoWifiSwitch;
  }

  public static String getAdvertiserBrief(@NonNull AdInfo adInfo) {
    return adInfo.advertiserInfo.brief;
  }

  public static int getStatus(AdInfo adInfo) {
    return adInfo.status;
  }

  public static String getAdvertiserPortraitUrl(@NonNull AdInfo adInfo) {
    return adInfo.advertiserInfo.portraitUrl;
  }

  @Nullable
  public static String getIntroductionInfoUrl(AdInfo adInfo) {
    return adInfo != null ? adInfo.downloadSafeInfo.introductionInfoUrl : null;
  }

  public static int getEcpm(@NonNull AdInfo adInfo) {
    return adInfo.adBaseInfo.ecpm;
  }

  public static int getStatusType(AdInfo adInfo) {
    // Status 0 maps to 1, statuses 1 to 4 map to 2, status 8 maps to 3, and a null AdInfo or any
    // other status maps to 0.
    if (adInfo != null) {
      int status = adInfo.status;
      if (0 == status) {
        return 1;
      } else if (1 == status
          || 2 == status
          || 3 == status
          || 4 == status) {
        return 2;
      } else if (8 == status) {
        return 3;
      }
    }
    return 0;
  }

  @Nullable
  public static String getServerExt(AdInfo adInfo) {
    return adInfo != null ? adInfo.serverExt : null;
  }

  public static boolean isThirdDownloadSupported(@NonNull AdInfo adInfo) {
    return adInfo.adConversionInfo.supportThirdDownload == 1;
  }

  @NonNull
  public static String getAdvertiserName(@NonNull AdInfo adInfo) {
    // Interaction type 1 prefers the app name, other types the product name; an empty choice falls
    // back to rawUserName, then to a decoded default, so the result is never empty.
    boolean isInteractTypeOne = isInteractionTypeOne(adInfo);
    String name = isInteractTypeOne ? getAppName(adInfo) : getProductName(adInfo);
    if (TextUtils.isEmpty(name)) {
      name = adInfo.advertiserInfo.rawUserName;
    }
    return TextUtils.isEmpty(name) ? StringDecoder.decode("", "") : name;
  }

  @NonNull
  public static String getRealAppNameOrEmpty(@NonNull AdInfo adInfo) {
    String name = getRealAppName(adInfo);
    // An empty real app name is replaced by a decoded default text.
    return TextUtils.isEmpty(name) ? StringDecoder.decode("", "") : name;
  }

  @NonNull
  public static String getRewardDescription(@NonNull AdInfo adInfo) {
    String description = adInfo.adStyleInfo.adBrowseInfo.rewardDescription;
    // An empty reward description is replaced by a decoded default text.
    return TextUtils.isEmpty(description) ? StringDecoder.decode("", "") : description;
  }

  public static String getAppIconOrPortraitUrl(@NonNull AdInfo adInfo) {
    String appIconUrl = adInfo.adBaseInfo.appIconUrl;
    // The app icon is used only for interaction type 1 with a non-empty icon URL; every other case
    // returns the advertiser portrait URL, which may itself be empty.
    if (TextUtils.isEmpty(appIconUrl) || !isInteractionTypeOne(adInfo)) {
      return adInfo.advertiserInfo.portraitUrl;
    }
    return appIconUrl;
  }

  public static String getFirstFrameUrl(@NonNull AdInfo adInfo) {
    // Search order by mapped type: 1 tries featureType 1, then 3; 2 or 3 try featureType 2, then
    // 1, then 3; 8 tries only 3; any other type returns "". Types 1, 2 and 3 reach the featureType
    // 3 loop because the else-if chain falls through after their loops.
    int materialType = getMaterialType(adInfo);
    if (materialType == 1) {
      for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
        if (materialFeature.featureType == 1
            && !TextUtils.isEmpty(materialFeature.firstFrame)) {
          return materialFeature.firstFrame;
        }
      }
    } else if (materialType == 2 || materialType == 3) {
      for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
        if (materialFeature.featureType == 2
            && !TextUtils.isEmpty(materialFeature.firstFrame)) {
          return materialFeature.firstFrame;
        }
      }
      for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
        if (materialFeature.featureType == 1
            && !TextUtils.isEmpty(materialFeature.firstFrame)) {
          return materialFeature.firstFrame;
        }
      }
    } else if (materialType != 8) {
      return "";
    }
    for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
      if (materialFeature.featureType == 3
          && !TextUtils.isEmpty(materialFeature.firstFrame)) {
        return materialFeature.firstFrame;
      }
    }
    return "";
  }

  public static String getAppDownloadUrl(@NonNull AdInfo adInfo) {
    return adInfo.adConversionInfo.appDownloadUrl;
  }

  public static String getMarketUrl(@NonNull AdInfo adInfo) {
    return adInfo.adConversionInfo.marketUrl;
  }

  public static String getBlurBackgroundUrl(@NonNull AdInfo adInfo) {
    // Mapped type 1 uses the first list entry's blur URL directly; types 2 and 3 first look for a
    // featureType 2 entry with one; type 8 and all others return "".
    int materialType = getMaterialType(adInfo);
    if (materialType != 1) {
      if (materialType != 2 && materialType != 3) {
        return "";
      }
      for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
        if (materialFeature.featureType == 2
            && !TextUtils.isEmpty(materialFeature.blurBackgroundUrl)) {
          return materialFeature.blurBackgroundUrl;
        }
      }
    }
    // Falls back to the first list entry, or a blank feature when the list is empty or starts with
    // null, so the result may be null or empty.
    return getFirstMaterialFeatureOrEmpty(adInfo).blurBackgroundUrl;
  }

  public static String getWebPageTipbarText(AdInfo adInfo) {
    String downloadSafeInfo = adInfo.downloadSafeInfo.webPageTipbarText;
    // An empty tip bar text is replaced by a decoded default.
    return TextUtils.isEmpty(downloadSafeInfo) ? StringDecoder.decode("", "") : downloadSafeInfo;
  }

  public static boolean isClientProofreadTimeEnabled(@NonNull AdInfo adInfo) {
    return adInfo.adBaseInfo.enableClientProofreadTime;
  }

  public static boolean needsDeeplinkReplace(AdInfo adInfo) {
    return adInfo.adConversionInfo.needDeeplinkReplaceAdapta;
  }

  public static long getKeepPlayingBackOffTime(AdInfo adInfo) {
    return adInfo.adConversionInfo.keepPlayingBackOffTime;
  }

  public static String getAdSourceDescription(AdInfo adInfo) {
    // Uses StringUtils.isNullString to decide between the server description and a decoded
    // default.
    return StringUtils.isNullString(adInfo.adBaseInfo.adSourceDescription) ? StringDecoder.decode("", "") : adInfo.adBaseInfo.adSourceDescription;
  }

  public static boolean isRewardVideoEndCardEnabled(AdInfo adInfo) {
    return adInfo.adRewardInfo.rewardVideoEndCardSwitch;
  }

  public static String intToString(int length) {
    // Places the number between two decoded fragments; the int is appended as decimal text.
    return new StringBuilder(StringDecoder.decode("", "")).append(length)
        .append(StringDecoder.decode("", "")).toString();
  }

  public static int getVideoDurationSec(@NonNull AdInfo adInfo) {
    // Only mapped type 2 reads the duration from the featureType 2 entry; all other types,
    // including mapped 3 (raw 5), read it from the video feature.
    int meterType = getMaterialType(adInfo);
    return meterType == 2
        ? getMaterialFeature(adInfo).videoDuration
        : getVideoFeature(adInfo).videoDuration;
  }

  public static long getVideoDurationMs(@NonNull AdInfo adInfo) {
    // Seconds times a long literal, so the millisecond value is a long.
    return getVideoDurationSec(adInfo) * 1000L;
  }

  @Nullable
  public static String getPermissionInfo(AdInfo adInfo) {
    return adInfo != null ? adInfo.downloadSafeInfo.permissionInfo : null;
  }

  public static boolean isRewardInteractEnabled(@NonNull AdInfo adInfo) {
    // Needs both the style switch and a non-empty interact template id; adMatrixInfo down to
    // rewardVideoInteractInfo must be present.
    return adInfo.adStyleConfInfo.rewardVideoInteractSwitch
        && !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.templateId);
  }

  public static String getLiveStreamId(AdInfo adInfo) {
    return adInfo.adBaseInfo.liveStreamId;
  }

  public static boolean isDownloadPauseEnabled(AdInfo adInfo) {
    // A missing AdInfo or download safe info gives false.
    return adInfo != null
        && adInfo.downloadSafeInfo != null
        && adInfo.downloadSafeInfo.downloadPauseEnable;
  }

  public static String getAppPackageName(AdInfo adInfo) {
    if (adInfo != null
        && adInfo.adBaseInfo != null) {
      return adInfo.adBaseInfo.appPackageName;
    }
    return null;
  }

  public static boolean isSecWindowPopEnabled(AdInfo adInfo) {
    return adInfo.downloadSafeInfo.secWindowPopSwitch;
  }

  public static boolean isMaterialTypeOne(AdInfo adInfo) {
    return adInfo.adMaterialInfo.materialType == 1;
  }

  public static long getCloseDelayMs(@NonNull AdInfo adInfo) {
    // A missing style config logs a warning and gives 0 ms.
    if (adInfo.adStyleConfInfo != null) {
      return adInfo.adStyleConfInfo.closeDelaySeconds * 1000L;
    }
    Logger.w(StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    return 0L;
  }

  @Nullable
  public static String getAppVersion(AdInfo adInfo) {
    return adInfo != null ? adInfo.adBaseInfo.appVersion : null;
  }

  public static long getAdvertiserUserId(@NonNull AdInfo adInfo) {
    return adInfo.advertiserInfo.userId;
  }

  public static boolean isUniverseLiveAd(@NonNull AdInfo adInfo) {
    // A universe live type of 1 is not enough on its own; the advertiser user id must also be
    // non-zero.
    return adInfo.adBaseInfo.universeLiveType == 1 && getAdvertiserUserId(adInfo) != 0L;
  }

  public static String getAppName(@NonNull AdInfo adInfo) {
    return adInfo.adBaseInfo.appName;
  }

  @Nullable
  public static String getPermissionDesInfoUrl(AdInfo adInfo) {
    return adInfo != null ? adInfo.downloadSafeInfo.appPermissionInfoUrl : null;
  }

  public static boolean isWebUriSourceTypeTwo(@NonNull AdInfo adInfo) {
    return adInfo.adConversionInfo.webUriSourceType == 2;
  }

  public static String getProductName(@NonNull AdInfo adInfo) {
    return adInfo.adBaseInfo.productName;
  }

  public static float getAppScoreValue(@NonNull AdInfo adInfo) {
    int appScore = adInfo.adBaseInfo.appScore;
    // Zero or negative scores give 0; otherwise the score is divided by 10 as a float. Example: 42
    // gives 4.2, while getAppScoreStars turns the same 42 into 4.5.
    if (appScore <= 0) {
      return 0f;
    }
    return appScore / 10f;
  }

  public static String getAdDescription(@NonNull AdInfo adInfo) {
    return adInfo.adBaseInfo.adDescription;
  }

  @Deprecated
  public static boolean isInnerAdType7(@NonNull AdInfo adInfo) {
    return adInfo.adStyleConfInfo.innerAdType == 7;
  }

  public static AdProductInfo getAdProductInfo(AdInfo adInfo) {
    return adInfo.adProductInfo;
  }

  private static int getPrimaryFeatureHeight(@NonNull AdInfo adInfo) {
    return getVideoFeature(adInfo).height;
  }

  public static String getSdkExtraData(@NonNull AdInfo adInfo) {
    return adInfo.adBaseInfo.sdkExtraData;
  }

  public static long getPrimaryPhotoId(@NonNull AdInfo adInfo) {
    return getVideoFeature(adInfo).photoId;
  }

  @Nullable
  public static String getIntroductionInfo(AdInfo adInfo) {
    return adInfo != null ? adInfo.downloadSafeInfo.introductionInfo : null;
  }

  private static int getPrimaryFeatureWidth(@NonNull AdInfo adInfo) {
    return getVideoFeature(adInfo).width;
  }

  public static int getPrimaryVideoHeight(@NonNull AdInfo adInfo) {
    return getVideoFeature(adInfo).videoHeight;
  }

  public static int getPrimaryVideoWidth(@NonNull AdInfo adInfo) {
    return getVideoFeature(adInfo).videoWidth;
  }

  public static int getRewardTaskType(@NonNull AdInfo adInfo) {
    return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.taskType;
  }

  public static AdInfo.CutRuleInfo getCutRuleInfo(AdInfo adInfo) {
    return adInfo.adSplashInfo.cutRuleInfo;
  }

  @NonNull
  public static String getRawUserName(@NonNull AdInfo adInfo) {
    return adInfo.advertiserInfo.rawUserName;
  }

  public static boolean isRewardSkipConfirmEnabled(@NonNull AdInfo adInfo) {
    return getRewardSkipConfirmSwitch(adInfo) != 0;
  }

  @Deprecated
  public static boolean isInnerAdType4Or5(@NonNull AdInfo adInfo) {
    int innerAdType = adInfo.adStyleConfInfo.innerAdType;
    return innerAdType == 4 || innerAdType == 5;
  }

  @Deprecated
  public static boolean isInnerAdType3(@NonNull AdInfo adInfo) {
    return adInfo.adStyleConfInfo.innerAdType == 3;
  }

  @Deprecated
  public static boolean isInnerAdType1(@NonNull AdInfo adInfo) {
    return adInfo.adStyleConfInfo.innerAdType == 1;
  }

  public static boolean isEndCardShowCountDown(AdInfo adInfo) {
    return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowCountDown;
  }

  @Deprecated
  public static boolean isMerchantLiveReservationAd(@NonNull AdTemplate adTemplate) {
    AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
    AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo = LiveReservationHelper.getMerchantLiveReservationInfo(adTemplate);
    // Needs a non-empty merchant live reservation info and innerAdType 2; the reservation info is
    // looked up from the template itself.
    return (merchantLiveReservationInfo != null && !merchantLiveReservationInfo.isEmpty())
        && (adInfo.adStyleConfInfo.innerAdType == 2);
  }

  public static boolean isExtraClickRewardWithinTime(@NonNull AdInfo adInfo) {
    // Extra click reward must be on and the reward time must come before the end of the video.
    // Example: reward time 15 s gives 15000 ms, which is less than a 30 s video's 30000 ms, so
    // true.
    return isExtraClickRewardEnabled(adInfo) && getRewardTimeMs(adInfo) < getVideoDurationMs(adInfo);
  }

  public static long getRewardTimeMs(@NonNull AdInfo adInfo) {
    return adInfo.adRewardInfo.rewardTime * 1000L;
  }

  public static boolean isFullScreenEndCardEnabled(AdInfo adInfo) {
    return adInfo.fullScreenVideoInfo.fullScreenEndCardSwitch;
  }

  public static boolean isPrimaryFeatureTypeTwo(@NonNull AdInfo adInfo) {
    return getMaterialFeature(adInfo).featureType == 2;
  }

  public static long getFullScreenSkipShowTimeMs(@NonNull AdInfo adInfo) {
    // A missing style config logs a warning and defaults to 5000 ms.
    if (adInfo.adStyleConfInfo != null) {
      return adInfo.adStyleConfInfo.fullScreenSkipShowTime * 1000L;
    }
    Logger.w(StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    return 5000;
  }

  public static int getDrawActionBarTime1(@NonNull AdInfo adInfo) {
    int[] result = parseDrawActionBarTimes(adInfo);
    // A non-positive first value, whether parsed or the default, becomes 3 seconds.
    return result[0] > 0 ? result[0] : 3;
  }

  public static boolean isLiveAdOrInnerType7(@NonNull AdInfo adInfo) {
    return isUniverseLiveAd(adInfo) || isInnerAdType7(adInfo);
  }

  public static int getEndCardShowSecond(AdInfo adInfo) {
    return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowSecond;
  }

  public static int getDrawActionBarTime2(@NonNull AdInfo adInfo) {
    int[] result = parseDrawActionBarTimes(adInfo);
    // Time 2 is cumulative: the second value (or 3) plus time 1. Each call parses the string
    // again, so time 3 parses it three times.
    int time1 = result[1] > 0 ? result[1] : 3;
    return time1 + getDrawActionBarTime1(adInfo);
  }

  @NonNull
  private static int[] parseDrawActionBarTimes(@NonNull AdInfo adInfo) {
    // Defaults are 3 for all three slots and are kept when the string is empty or splits into
    // fewer than three tokens; tokens beyond the third are ignored.
    int[] result = new int[]{3, 3, 3};
    String drawActionBarTimes = adInfo.adBaseInfo.mABParams.drawActionBarTimes;
    if (!TextUtils.isEmpty(drawActionBarTimes)) {
      try {
        String[] split = drawActionBarTimes.split(StringDecoder.decode("", ""));
        if (split.length < 3) {
          return result;
        }
        // A token that fails to parse stops the assignments there, so earlier slots keep parsed
        // values and later ones keep 3. Example: tokens 4, x, 6 give [4, 3, 3].
        result[0] = Integer.parseInt(split[0]);
        result[1] = Integer.parseInt(split[1]);
        result[2] = Integer.parseInt(split[2]);
      } catch (Exception e) {
        Logger.printStackTrace(e);
      }
    }
    return result;
  }

  public static int getDrawActionBarTime3(@NonNull AdInfo adInfo) {
    int[] result = parseDrawActionBarTimes(adInfo);
    // Adds the third value (or 3 when not positive) to time 2. Example: tokens 0, 4, -1 give times
    // 3, 7 and 10.
    int time2 = result[2] > 0 ? result[2] : 3;
    return time2 + getDrawActionBarTime2(adInfo);
  }

  public static boolean isImpressionStatisticalChangeEnabled(@NonNull AdInfo adInfo) {
    return adInfo.adSplashInfo.impressionStatisticalChangeSwitch;
  }

  public static int getRewardInteractRewardTime(@NonNull AdInfo adInfo) {
    return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.rewardTime;
  }

  public static int getRewardInteractShowTime(@NonNull AdInfo adInfo) {
    return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.showTime;
  }

  public static int getRewardInteractDayMaxLimit(@NonNull AdInfo adInfo) {
    return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.dayMaxLimit;
  }

  public static int getRewardInteractIntervalShow(@NonNull AdInfo adInfo) {
    return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.intervalShow;
  }

  public static int getRewardTaskThresholdTime(@NonNull AdInfo adInfo) {
    return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.thresholdTime;
  }

  public static int getRewardTaskShowTime(@NonNull AdInfo adInfo) {
    return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.showTime;
  }

  public static boolean hasRewardTaskTemplate(@NonNull AdInfo adInfo) {
    return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.templateId);
  }

  public static String getDeeplinkUrl(@NonNull AdInfo adInfo) {
    ContextService contextService = ServiceProvider.get(ContextService.class);
    // Unlike getH5LandingUrl, the deeplink is passed to processUrl without an empty check.
    return LinkUtils.processUrl(contextService == null ? null : contextService.getContext(),
        adInfo.adConversionInfo.deeplinkUrl,
        isClientProofreadTimeEnabled(adInfo));
  }

  private static String getRealAppName(@NonNull AdInfo adInfo) {
    return adInfo.adBaseInfo.realAppName;
  }

  @Nullable
  public static String getAppPrivacyUrl(AdInfo adInfo) {
    return adInfo != null ? adInfo.downloadSafeInfo.appPrivacyUrl : null;
  }

  @Nullable
  public static String getCorporationName(AdInfo adInfo) {
    return adInfo != null ? adInfo.adBaseInfo.corporationName : null;
  }

  public static String getDownloadFilePath(AdInfo adInfo) {
    return adInfo.downloadFilePath;
  }

  public static boolean isShakeEnabled(@NonNull AdInfo adInfo) {
    AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;

    // A missing native ad info or shake info logs a warning and gives false.
    if (nativeAdInfo != null) {
      AdInfo.NativeAdShakeInfo shakeInfo = nativeAdInfo.shakeInfo;
      if (shakeInfo != null) {
        return shakeInfo.enableShake;
      }
    }

    Logger.w(StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    return false;
  }

  public static int getShakeAcceleration(@NonNull AdInfo adInfo) {
    AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;

    // Only nativeAdInfo is checked for null before reading shakeInfo; when it is missing, a
    // warning is logged and the acceleration defaults to 2.
    if (nativeAdInfo != null) {
      return nativeAdInfo.shakeInfo.acceleration;
    }

    Logger.w(StringDecoder.decode("", ""),
        StringDecoder.decode("", ""));
    return 2;
  }

  @Nullable
  public static String getFansCountText(@NonNull AdInfo adInfo) {
    int fansCount = adInfo.advertiserInfo.fansCount;
    String ret = null;
    // Counts below 200, including negatives, give null; 200 to 9999 give the plain number.
    if (fansCount >= 200 && fansCount < 10000) {
      ret = String.valueOf(fansCount);
    } else if (fansCount >= 10000) {
      // From 10000 up, the count is divided by 10000, formatted with a decoded pattern and given a
      // decoded suffix. Example: 25000 passes 2.5 to the formatter.
      DecimalFormat format = new DecimalFormat(StringDecoder.decode("", ""));
      ret = format.format(fansCount / 10000.0);
      ret += StringDecoder.decode("", "");
    }
    return ret;
  }

  @Nullable
  public static SpannableString getFansCountSpannable(AdInfo adInfo, @ColorInt int color) {
    String fansCountText = AdInfoHelper.getFansCountText(adInfo);
    if (fansCountText != null) {
      // The count text is inserted into a decoded template, and its first occurrence is located so
      // that only that range is colored.
      String text = String.format(StringDecoder.decode("", ""), fansCountText);
      int start = text.indexOf(fansCountText);
      // If the formatted template does not contain the count text, indexOf gives -1 and the method
      // returns null instead of an uncolored string.
      if (start >= 0) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // With SPAN_INCLUSIVE_INCLUSIVE, text later inserted at either edge of the count also
        // takes the color.
        spannableString.setSpan(span, start, start + fansCountText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
      }
    }
    return null;
  }
}
