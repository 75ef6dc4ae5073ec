// Stand-in for the ad SDK's model ReportEvents: only the fields and members the given files use.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONArray;
import org.json.JSONObject;

public class ReportEvents implements JsonModel {
    public long timestamp;
    public String sessionId;
    public long pageTime;
    public long pageCount;
    public long actionType;
    public String logId;
    public long llsid;
    public JSONObject clientExtra;
    public JSONObject serverExtra;
    public long posId;
    public int contentType;
    public int realShowType;
    public long photoId;
    public long position;
    public long pageLoadTime;
    public long pageRenderTime;
    public long interactiveTime;
    public long sliceDuration;
    public long blockDuration;
    public long videoDuration;
    public long watchDuration;
    public long loopCount;
    public long freezeCount;
    public int contentSourceType;
    public int sourceType;
    public String entryPageSource;
    public com.kwad.sdk.core.scene.URLPackage urlPackage = new com.kwad.sdk.core.scene.URLPackage();
    public com.kwad.sdk.core.scene.URLPackage referUrlPackage = new com.kwad.sdk.core.scene.URLPackage();
    public long startTime;
    public String pageName;
    public JSONArray tagList;
    public JSONArray labelList;
    public ReportEvents.ReportCounts counts = new ReportEvents.ReportCounts();
    public int eventSubType;
    public int eventLevel;
    public int errorType;
    public int retryCount;
    public int resultCode;
    public String resultMsg;
    public String errorMsg;
    public int errorCode;
    public long creativeId;
    public String reqId;
    public JSONObject extraData;
    public JSONArray extraList;
    public long downloadDuration;
    public int pageType;
    public int netType;
    public int networkStatus;
    public int adType;
    public JSONArray appInfoList;
    public boolean isForeground;
    public String pageUrl;
    public int closeType;
    public long clickTime;
    public long showDuration;
    public int ctrlType;
    public String dspName;
    public long startDelay;
    public long endDelay;
    public long prepareTime;
    public long bufferTime;
    public String extInfo;
    public String originTag;
    public long firstFrameTime;
    public long lastFrameTime;
    public int frameCount;
    public JSONArray frameList;
    public long stallTime;
    public JSONArray stallList;
    public String appName;
    public String appPackage;
    public String appVersion;
    public String deviceModel;
    public String osVersion;
    public int osType;
    public String deviceId;
    public String channel;
    public String trace;
    public int pageIndex;
    public int positionIndex;
    public String sdkVersion;
    public String sdkBuild;
    public String packageName;
    public int sdkType;
    public long processStartTime;
    public long processEndTime;
    public long clientTime;
    public String callerTag;
    public String callerInfo;

    public static class ReportCounts implements JsonModel {
        public int successCount;
        public int failCount;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.ReportCountParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.ReportCountParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ReportEventJsonConverter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ReportEventJsonConverter().toJson((JsonModel) this, new JSONObject());
    }
}
