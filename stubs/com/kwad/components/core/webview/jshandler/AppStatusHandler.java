// Stand-in for the ad SDK's model AppStatusHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AppStatusHandler {

    public static class DownloadStatus implements JsonModel {
        public int status;
        public int progress;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.DownloadStatusConverter().fillFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.DownloadStatusConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class PackageInfo implements JsonModel {
        public String appName;
        public String packageName;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.PackageInfoConverter().fillFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.PackageInfoConverter().toJson((JsonModel) this, new JSONObject());
        }
    }
}
