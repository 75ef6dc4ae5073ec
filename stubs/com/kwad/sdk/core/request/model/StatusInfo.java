// Stand-in for the ad SDK's model StatusInfo: only the fields and members the given files use.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class StatusInfo implements JsonModel {
    public int resultCode;
    public int errorType;
    public StatusInfo.SplashAdInfo splashAdInfo = new StatusInfo.SplashAdInfo();
    public StatusInfo.NativeAdRequestInfo nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
    public ArrayList<com.kwad.sdk.core.request.model.AdStatusInfo> adInfoList = new ArrayList<>();

    public static class NativeAdRequestInfo implements JsonModel {
        public StatusInfo.NativeAdStyleControl nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.NativeAdRequestInfoJson().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.NativeAdRequestInfoJson().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class NativeAdStyleControl implements JsonModel {
        public boolean enableShake;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.NativeAdStyleControlJson().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.NativeAdStyleControlJson().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class SplashAdInfo implements JsonModel {
        public int dailyShowCount;
        public StatusInfo.SplashStyleControl splashStyleControl = new StatusInfo.SplashStyleControl();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.SplashAdInfoJsonConverter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.SplashAdInfoJsonConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class SplashStyleControl implements JsonModel {
        public boolean disableShake;
        public boolean disableRotate;
        public boolean disableSlide;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.SplashStyleControlParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.SplashStyleControlParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.StatusInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.StatusInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
