// Stand-in for the ad SDK's model AdLogDetail: only the fields and members the given files use.
package com.kwad.sdk.core.adlog.info;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import org.json.JSONObject;

public class AdLogDetail implements JsonModel {
    public com.kwad.sdk.core.adlog.AdLogEvents.TemplateInfo templateInfo = new com.kwad.sdk.core.adlog.AdLogEvents.TemplateInfo();
    public long timestamp;
    public int level;
    public int sourceType;
    public int pageType;
    public int downloadSource;
    public int startType;
    public int endType;
    public int stepType;
    public int mode;
    public int count;
    public int duration;
    public int index;
    public int category;
    public int total;
    public int statusCode;
    public String tag;
    public String url;
    public String referer;
    public String pageName;
    public com.kwad.sdk.utils.NetworkUtils.NetworkType networkType;
    public double ratio;
    public String range;
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate = new com.kwad.sdk.core.response.model.AdTemplate();
    public JSONObject rawJson;
    public int scene;
    public int location;
    public int clickType;
    public int viewType;
    public int clickArea;
    public String pageUrl;
    public long startTime;
    public long endTime;
    public int adnType;
    public String adnName;
    public int playPosition;
    public int itemIndex;
    public String itemId;
    public int actionFlag;
    public String sourcePage;
    public int pageSource;
    public int installStatus;
    public String appPackage;
    public String appName;
    public int appVersionCode;
    public int appSize;
    public String appVersion;
    public String appIcon;
    public int isAdClick;
    public int isLanding;
    public long landingTime;
    public long loadTime;
    public long stayTime;
    public int pageStatus;
    public int pageIndex;
    public int downloadStatus;
    public int downloadProgress;
    public int orientation;
    public int playDuration;
    public int playCount;
    public int playType;
    public String deeplinkUrl;
    public int deeplinkStatus;
    public int openType;
    public int adxResult;
    public int resultCode;
    public int errorCode;
    public int closeType;
    public int retryCount;
    public String errorMsg;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdLogJsonCodec().readFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdLogJsonCodec().writeToJson((JsonModel) this, new JSONObject());
    }

    public int adSource;
    public int code;

    /** The result code of the logged step; a failure code also counts as the entry's error code. */
    public void applyCode(int code) {
        this.code = code;
        if (code != 0) {
            errorCode = code;
        }
    }
}
