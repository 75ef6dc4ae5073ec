// Stand-in for the ad SDK's model AppInfoJsHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AppInfoJsHandler {

    public static class AppInfo implements JsonModel {
        public int type;
        public String appName;
        public String pkgName;
        public String version;
        public int versionCode;
        public int appSize;
        public String md5;
        public String url;
        public String deepLink;
        public String icon;
        public String desc;
        public String appId;
        public String permissionUrl;
        public boolean isDirectDownload;
        public boolean hasPermission;
        public boolean hasPrivacy;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AppInfoJsonParser3().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AppInfoJsonParser3().toJson((JsonModel) this, new JSONObject());
        }
    }
}
