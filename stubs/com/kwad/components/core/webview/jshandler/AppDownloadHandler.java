// Stand-in for the ad SDK's model AppDownloadHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AppDownloadHandler {

    public static class AppInfo implements JsonModel {
        public String appName;
        public String pkgName;
        public String version;
        public int versionCode;
        public long fileSize;
        public String md5;
        public String url;
        public String icon;
        public String extra;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AppInfoJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AppInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class AppStatus implements JsonModel {
        public double progress;
        public int status;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AppStatusJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AppStatusJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
