// Stand-in for the ad SDK's model WebClientData: only the fields and members the given files use.
package com.kwad.sdk.core.webview.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

/**
 * Client device and app fields are nested in ClientInfo, whose JSON reading and writing go to a
 * new parser on every call.
 */
public class WebClientData {

    public static class ClientInfo implements JsonModel {
        public String osVersion;
        public int osType;
        public String deviceBrand;
        public String deviceSerial;
        public int screenWidth;
        public int sdkType;
        public String appVersion;
        public String appName;
        public String appId;
        public String packageName;
        public String sdkVersion;
        public String sdkBuild;
        public String language;
        public String country;
        public String model;
        public String manufacturer;
        public int networkType;
        public String carrier;
        public int screenHeight;
        public String density;
        public String ua;
        public String timezone;
        public boolean isRooted;
        public int batteryLevel;
        public int ramSize;
        public String cpuInfo;
        public String kernelVersion;
        public String bootId;
        public String buildFingerprint;
        public int cpuCount;
        public int storageSize;
        public String extra;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AppInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AppInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
