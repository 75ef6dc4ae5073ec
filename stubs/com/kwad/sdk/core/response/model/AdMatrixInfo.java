// Stand-in for the ad SDK's model AdMatrixInfo: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.b_2;
import java.util.ArrayList;
import org.json.JSONObject;

public class AdMatrixInfo implements JsonModel {
    public AdMatrixInfo.Styles styles = new AdMatrixInfo.Styles();
    public AdMatrixInfo.AdDataV2 adDataV2 = new AdMatrixInfo.AdDataV2();
    public ArrayList<com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTag> tag = new ArrayList<>();

    public static class ActionBarInfoNew implements JsonModel {
        public long maxTimeOut;
        public int cardType;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.ActionBarInfoNewParser().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.ActionBarInfoNewParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class ActivityMiddlePageInfo implements JsonModel {
        public boolean showHeaderBar;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.MiddlePageInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.MiddlePageInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AdDataV2 implements JsonModel {
        public ArrayList<com.kwad.sdk.core.response.model.AdMatrixInfo.TemplateData> templateDataList = new ArrayList<>();
        public AdMatrixInfo.BottomBannerInfo bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
        public AdMatrixInfo.ActionBarInfoNew actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
        public AdMatrixInfo.AggregationCardInfo aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
        public AdMatrixInfo.BaseMatrixTemplate halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.EndCardInfo endCardInfo = new AdMatrixInfo.EndCardInfo();
        public AdMatrixInfo.InterstitialCardInfo interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
        public AdMatrixInfo.FeedInfo feedInfo = new AdMatrixInfo.FeedInfo();
        public AdMatrixInfo.FeedTKInfo feedTKCardInfo;
        public AdMatrixInfo.FeedInfo adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
        public AdMatrixInfo.FeedInfo adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
        public AdMatrixInfo.BaseMatrixTemplate complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.BaseMatrixTemplate downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.SplashInfo splashInfo = new AdMatrixInfo.SplashInfo();
        public AdMatrixInfo.NeoVideoInfo neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
        public AdMatrixInfo.FullScreenInfo fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
        public AdMatrixInfo.BaseMatrixTemplate middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.BaseMatrixTemplate actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.BaseMatrixTemplate topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
        public AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
        public AdMatrixInfo.TopFloorTKInfo topFloorTKInfo;
        public AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
        public AdMatrixInfo.BaseMatrixTemplate confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.BaseMatrixTemplate playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.BaseMatrixTemplate activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.BaseMatrixTemplate neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
        public AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
        public AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
        public AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
        public AdMatrixInfo.PushTKInfo pushTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.BaseMatrixTemplate videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        public AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
        public AdMatrixInfo.InstalledActivateInfo installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
        public AdMatrixInfo.BaseMatrixTemplate videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdMatrixJsonParser().parseFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdMatrixJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AdInteractionInfo implements JsonModel {
        public int interactiveStyle;
        public int interactivityDefaultStyle;
        public boolean isMediaDisable;
        public long switchDefaultTime;
        public long tkDefaultTimeout;
        public AdMatrixInfo.ShakeInfo shakeInfo = new AdMatrixInfo.ShakeInfo();
        public AdMatrixInfo.RotateInfo rotateInfo = new AdMatrixInfo.RotateInfo();
        public AdMatrixInfo.SplashSlideInfo slideInfo = new AdMatrixInfo.SplashSlideInfo();
        public AdMatrixInfo.SplashActionBarInfo splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdInteractionInfoJsonParser().read((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdInteractionInfoJsonParser().write((JsonModel) this, new JSONObject());
        }
    }

    public static class AggregationCardInfo implements JsonModel {
        public int changeTime;
        public int maxTimesPerDay;
        public long intervalTime;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AggregationCardInfoJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AggregationCardInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class BaseMatrixTemplate implements b_2 {
        public String templateId;
        public int renderType;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.b.a.bq().a((b_2) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.b.a.bq().b((b_2) this, new JSONObject());
        }
    }

    public static class BottomBannerInfo implements JsonModel {
        public int bannerSizeType;
        public int bannerAdType;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.BottomBannerInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.BottomBannerInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class CycleAggregateInfo implements JsonModel {
        public String cutIconUrl;
        public String refreshIconUrl;
        public String convertIconUrl;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.CycleAggregateInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.CycleAggregateInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class DownloadTexts implements JsonModel {
        public String adActionDescription;
        public String installAppLabel;
        public String openAppLabel;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.DownloadTextsParser().parseFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.DownloadTextsParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class EndCardInfo implements JsonModel {
        public int cardShowPlayCount;
        public int cardType;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.EndCardInfoJsonParser().readFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.EndCardInfoJsonParser().writeToJson((JsonModel) this, new JSONObject());
        }
    }

    public static class FeedInfo implements JsonModel {
        public AdMatrixInfo.AdInteractionInfo interactionInfo = new AdMatrixInfo.AdInteractionInfo();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.FeedInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.FeedInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class FeedTKInfo extends AdMatrixInfo.BaseMatrixTemplate {
    }

    public static class FullScreenInfo implements JsonModel {
        public AdMatrixInfo.AdInteractionInfo interactionInfo = new AdMatrixInfo.AdInteractionInfo();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.FullScreenInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.FullScreenInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class InstalledActivateInfo implements JsonModel {
        public boolean cardSwitch;
        public long showTime;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.InstalledActivateInfoConverter().fillFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.InstalledActivateInfoConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class InterstitialCardInfo implements JsonModel {
        public AdMatrixInfo.AdInteractionInfo interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        public AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.InterstitialCardInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.InterstitialCardInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class MatrixTag implements JsonModel {
        public int styleId;
        public String type;
        public boolean isHide;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.MatrixTagConverter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.MatrixTagConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class MatrixTemplate implements JsonModel {
        public String templateUrl;
        public String templateVersion;
        public long templateVersionCode;
        public String templateMd5;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.MatrixTemplateConverter2().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.MatrixTemplateConverter2().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class MerchantLiveReservationInfo implements JsonModel {
        public String title;
        public String userHeadUrl;
        public int bookUserCount;
        public String liveStartTime;
        public boolean displayWeakCard;
        public ArrayList<String> bookUserUrlList = new ArrayList<>();
        public boolean displayBookCount;
        public AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();

        public static class LiveReservationPlayEndInfo implements JsonModel {
            public String detailBtnTitle;
            public String reservationBtnTitle;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.LiveReservationParser().parseJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.LiveReservationParser().toJson((JsonModel) this, new JSONObject());
            }
        }

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.MerchantLiveReservationInfoJson().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.MerchantLiveReservationInfoJson().toJson((JsonModel) this, new JSONObject());
        }

        /** No reservation data: no title, no host picture and no start time. */
        public boolean isEmpty() {
            return isBlank(title) && isBlank(userHeadUrl) && isBlank(liveStartTime);
        }

        private static boolean isBlank(String s) {
            return s == null || s.trim().isEmpty();
        }
    }

    public static class NeoVideoInfo implements b_2 {
        public AdMatrixInfo.AdInteractionInfo interactionInfo = new AdMatrixInfo.AdInteractionInfo();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.b.a.gw().a((b_2) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.b.a.gw().b((b_2) this, new JSONObject());
        }
    }

    public static class PreLandingPageTKInfo implements JsonModel {
        public int preLandingPageShowType;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.PreLandingPageTkInfoJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.PreLandingPageTkInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class PushTKInfo extends AdMatrixInfo.BaseMatrixTemplate {
    }

    public static class RewardVideoInteractInfo implements JsonModel {
        public String templateId;
        public int showTime;
        public int duration;
        public int rewardTime;
        public int intervalShow;
        public int dayMaxLimit;
        public int style;
        public String successfulMsg;
        public String errorMsg;
        public AdMatrixInfo.StyleInfo styleInfo = new AdMatrixInfo.StyleInfo();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.RewardVideoInteractInfoConverter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.RewardVideoInteractInfoConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class RewardVideoTaskInfo implements JsonModel {
        public String templateId;
        public int showTime;
        public int duration;
        public int taskType;
        public int thresholdTime;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.RewardVideoTaskInfoConverter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.RewardVideoTaskInfoConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class RewardWebTaskCloseInfo implements JsonModel {
        public String templateId;
        public int webConfirmCardType;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.RewardWebTaskCloseInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.RewardWebTaskCloseInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class RotateDegreeInfo implements JsonModel {
        public int rotateDegree;
        public int direction;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.RotateDegreeInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.RotateDegreeInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class RotateInfo implements JsonModel {
        public String title;
        public String subTitle;
        public AdMatrixInfo.DownloadTexts downloadTexts = new AdMatrixInfo.DownloadTexts();
        public AdMatrixInfo.RotateDegreeInfo x = new AdMatrixInfo.RotateDegreeInfo();
        public AdMatrixInfo.RotateDegreeInfo y = new AdMatrixInfo.RotateDegreeInfo();
        public AdMatrixInfo.RotateDegreeInfo z = new AdMatrixInfo.RotateDegreeInfo();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.RotateInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.RotateInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class ShakeInfo implements JsonModel {
        public String title;
        public String subtitle;
        public int acceleration;
        public boolean clickDisabled;
        public int componentIndex;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.ShakeInfoJsonParser().readJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.ShakeInfoJsonParser().writeJson((JsonModel) this, new JSONObject());
        }
    }

    public static class SplashActionBarInfo implements JsonModel {
        public String title;
        public AdMatrixInfo.DownloadTexts downloadTexts = new AdMatrixInfo.DownloadTexts();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.SplashActionBarInfoJsonConverter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.SplashActionBarInfoJsonConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class SplashEndCardTKInfo implements JsonModel {
        public int endCardCountDaily;
        public int endCardShowSecond;
        public boolean endCardFullScreenClick;
        public boolean endCardShowCountDown;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.SplashEndCardTKInfoJsonConverter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.SplashEndCardTKInfoJsonConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class SplashInfo implements JsonModel {
        public AdMatrixInfo.AdInteractionInfo interactionInfo = new AdMatrixInfo.AdInteractionInfo();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.SplashInfoJsonConverter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.SplashInfoJsonConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class SplashPlayCardTKInfo implements JsonModel {
        public int tkTimeout;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.SplashPlayCardTkInfoParser().parseInfo((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.SplashPlayCardTkInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class SplashSlideInfo implements JsonModel {
        public String title;
        public String subtitle;
        public int style;
        public int convertDistance;
        public AdMatrixInfo.DownloadTexts downloadTexts = new AdMatrixInfo.DownloadTexts();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.SplashSlideInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.SplashSlideInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class StyleInfo implements JsonModel {
        public String title;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.StyleInfoJsonParser2().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.StyleInfoJsonParser2().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class Styles implements JsonModel {
        public ArrayList<com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate> templateList = new ArrayList<>();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.StylesJsonParser().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.StylesJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class TemplateData implements JsonModel {
        public long templateShowTime;
        public long templateDelayTime;
        public String data;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.TemplateDataJsonParser().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.TemplateDataJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class TopFloorTKInfo extends AdMatrixInfo.BaseMatrixTemplate {
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdMatrixInfoJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdMatrixInfoJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
