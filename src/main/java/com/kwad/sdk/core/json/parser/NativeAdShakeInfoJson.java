/*
 * Maps the acceleration value and shake flag of an AdInfo.NativeAdShakeInfo to and from JSON. The
 * entry points cast the model and forward it to static helpers. Parsing uses optInt and
 * optBoolean, and writing skips values of 0 and false.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NativeAdShakeInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((AdInfo.NativeAdShakeInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AdInfo.NativeAdShakeInfo) model, jSONObject);
    }

    private static void parseJson(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        // A null source leaves both fields as they were.
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric acceleration reads as 0, the same value toJson leaves out, so
        // absent and zero look the same after a round trip.
        nativeAdShakeInfo.acceleration = jSONObject.optInt(StringDecoder.decode("", ""));
        nativeAdShakeInfo.enableShake = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int acceleration = nativeAdShakeInfo.acceleration;
        // Example: an acceleration of 0 with enableShake true adds only the flag's key.
        if (acceleration != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), acceleration);
        }
        boolean enableShake = nativeAdShakeInfo.enableShake;
        if (enableShake) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), enableShake);
        }
        return jSONObject;
    }

}
