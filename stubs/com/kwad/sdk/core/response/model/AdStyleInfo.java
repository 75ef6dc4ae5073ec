// Stand-in for the ad SDK's model AdStyleInfo: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class AdStyleInfo implements JsonModel {
    public AdStyleInfo.PlayDetailInfo playDetailInfo = new AdStyleInfo.PlayDetailInfo();
    public AdStyleInfo.PlayEndInfo playEndInfo = new AdStyleInfo.PlayEndInfo();
    public AdStyleInfo.FeedAdInfo feedAdInfo = new AdStyleInfo.FeedAdInfo();
    public AdStyleInfo.AdBrowseInfo adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
    public AdStyleInfo.ExtraDisplayInfo extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
    public String playableExtraData;
    public boolean slideClick;

    public static class AdBrowseInfo implements JsonModel {
        public int enableAdBrowse;
        public int adBrowseDuration;
        public String rewardDescription;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdBrowseInfoJsonParser().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdBrowseInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class ExposeTagInfo implements JsonModel {
        public String text;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.ExposeTagInfoJsonParser().readFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.ExposeTagInfoJsonParser().writeToJson((JsonModel) this, new JSONObject());
        }
    }

    public static class ExtraDisplayInfo implements JsonModel {
        public ArrayList<com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo> exposeTagInfoList = new ArrayList<>();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.ExtraDisplayInfoJsonParser().readFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.ExtraDisplayInfoJsonParser().writeToJson((JsonModel) this, new JSONObject());
        }
    }

    public static class FeedAdInfo implements JsonModel {
        public String templateConfig;
        public double heightRatio;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.FeedAdInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.FeedAdInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class PlayDetailInfo implements JsonModel {
        public int type;
        public AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
        public AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
        public AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
        public AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
        public AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
        public AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();

        public static class ActionBarInfo implements JsonModel {
            public long translateBtnShowTime;
            public long lightBtnShowTime;
            public long cardShowTime;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.ActionBarInfoParser().parseJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.ActionBarInfoParser().toJson((JsonModel) this, new JSONObject());
            }
        }

        public static class DetailCommonInfo implements JsonModel {
            public int middleEndcardShowTime;
            public int rewardFullClickSwitch;
            public int rewardInteractionType;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.DetailCommonInfoParser().parseJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.DetailCommonInfoParser().toJson((JsonModel) this, new JSONObject());
            }
        }

        public static class DetailTopToolBarInfo implements JsonModel {
            public long callButtonShowTime;
            public String callButtonDescription;
            public String rewardIconUrl;
            public String rewardCallDescription;
            public int style;
            public long maxTimeOut;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.DetailTopToolBarInfoParser().fromJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.DetailTopToolBarInfoParser().toJson((JsonModel) this, new JSONObject());
            }
        }

        public static class DetailWebCardInfo implements JsonModel {
            public int style;
            public long maxTimeOut;
            public long typeLandscape;
            public long typePortrait;
            public String cardUrl;
            public String cardData;
            public long cardShowTime;
            public int cardType;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.DetailWebCardInfoParser().fromJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.DetailWebCardInfoParser().toJson((JsonModel) this, new JSONObject());
            }
        }

        public static class DrawAdInfo implements JsonModel {
            public boolean forcedWatch;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.DrawAdInfoJsonParser().readFromJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.DrawAdInfoJsonParser().writeToJson((JsonModel) this, new JSONObject());
            }
        }

        public static class PatchAdInfo implements JsonModel {
            public String weakStyleIcon;
            public String weakStyleTitle;
            public String weakStyleDownloadingTitle;
            public String weakStyleAdMark;
            public long weakStyleAppearTime;
            public boolean weakStyleEnableClose;
            public int typePortrait;
            public String strongStyleCardUrl;
            public long strongStyleAppearTime;
            public String strongStyleTitle;
            public String strongStyleSubTitle;
            public String strongStyleAdMark;
            public boolean strongStyleEnableClose;
            public long weakStyleShowTime;
            public long strongStyleShowTime;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.PatchAdInfoParser().parseJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.PatchAdInfoParser().toJson((JsonModel) this, new JSONObject());
            }
        }

        public static class PatchEcInfo implements JsonModel {
            public String strongStyleItemId;
            public String strongStylePicUrl;
            public String strongStyleItemUrl;
            public String strongStyleItemPrice;
            public String strongStylePriceAfterComm;
            public String strongStyleUserCommAmountBuying;
            public String strongStyleUserCommAmountSharing;
            public String nebulaKwaiLink;
            public String linkCode;
            public int platformTypeCode;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.PatchEcInfoParser().parseJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.PatchEcInfoParser().toJson((JsonModel) this, new JSONObject());
            }
        }

        public static class WidgetAdInfo implements JsonModel {
            public String widgetAdIcon;
            public String downloadStartLabel;
            public String downloadOngoingLabel;
            public String downloadResumeLabel;
            public String installAppLabel;
            public String openAppLabel;
            public int type;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.WidgetAdInfoJsonParser().parseJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.WidgetAdInfoJsonParser().toJson((JsonModel) this, new JSONObject());
            }
        }

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.PlayDetailInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.PlayDetailInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class PlayEndInfo implements JsonModel {
        public int type;
        public int showLandingPage3;
        public AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        public AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();

        public static class AdWebCardInfo implements JsonModel {
            public long typeLandscape;
            public long typePortrait;
            public String cardUrl;
            public String cardData;
            public int cardShowPlayCount;
            public long cardShowTime;
            public long cardDelayTime;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.AdWebCardInfoJsonParser().parseFromJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.AdWebCardInfoJsonParser().toJson((JsonModel) this, new JSONObject());
            }
        }

        public static class EndTopToolBarInfo implements JsonModel {
            public String callButtonDescription;
            public String rewardIconUrl;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.EndTopToolBarInfoJsonParser().readFromJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.EndTopToolBarInfoJsonParser().writeToJson((JsonModel) this, new JSONObject());
            }
        }

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.PlayEndInfoJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.PlayEndInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.StyleInfoJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.StyleInfoJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
