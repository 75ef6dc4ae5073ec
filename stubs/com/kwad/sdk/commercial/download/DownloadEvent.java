// Stand-in for the ad SDK's model DownloadEvent: only the fields and members the given files use.
package com.kwad.sdk.commercial.download;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class DownloadEvent implements JsonModel {
    public int status;
    public String url;
    public String packageName;
    public String downloadId;
    public String filePath;
    public String errorMessage;
    public long fileSize;
    public long downloadTime;
    public long costTime;
    public int retryCount;
    public int errorCode;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.DownloadEventJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.DownloadEventJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
