// Stand-in for the ad SDK's model SplashMonitorInfo: only the fields and members the given files use.
package com.kwad.components.ad.splashscreen.monitor;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class SplashMonitorInfo implements JsonModel {
    public int status;
    public int type;
    public String preloadId;
    public int checkStatus;
    public long loadDataTime;
    public long beforeLoadDataTime;
    public long checkDataTime;
    public long loadAndCheckDataTime;
    public long costTime;
    public ArrayList<String> ids = new ArrayList<>();
    public int count;
    public long cacheValidTime;
    public long size;
    public String url;
    public long creativeId;
    public int materialType;
    public int totalCount;
    public ArrayList<String> creativeIds = new ArrayList<>();
    public ArrayList<String> preloadIds = new ArrayList<>();
    public long posId;
    public int viewSource;
    public ArrayList<Integer> elementTypes = new ArrayList<>();
    public String interactiveStyle;
    public String interactivityDefaultStyle;
    public long showEndTime;
    public boolean isRotateComposeTimeout;
    public long tkDefaultTimeout;
    public int soSource;
    public long soLoadTime;
    public int offlineSource;
    public long offlineLoadTime;
    public long tkFileLoadTime;
    public long tkInitTime;
    public long tkRenderTime;
    public long nativeLoadTime;
    public boolean isWebTimeout;
    public long webLoadTime;
    public String templateId;
    public int templateVersionCode;
    public long tkTotalTime;
    public int actionType;
    public int callbackType;
    public long tkRenderType;
    public long loadProcessType;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.SplashMonitorInfoParser().parseInfo((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.SplashMonitorInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
