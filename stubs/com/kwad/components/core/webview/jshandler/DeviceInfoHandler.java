// Stand-in for the ad SDK's model DeviceInfoHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class DeviceInfoHandler {

    public static class DeviceInfo implements JsonModel {
        public String imei;
        public int osType;
        public String oaid;
        public int screenWidth;
        public int sdkType;
        public String appVersion;
        public String appName;
        public String appId;
        public String manufacturer;
        public String osVersion;
        public String model;
        public String brand;
        public int networkType;
        public String androidId;
        public int screenHeight;
        public String ipAddress;
        public String userAgent;
        public int density;
        public int orientation;
        public int width;
        public int height;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AppInfoJsonParser2().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AppInfoJsonParser2().toJson((JsonModel) this, new JSONObject());
        }
    }
}
