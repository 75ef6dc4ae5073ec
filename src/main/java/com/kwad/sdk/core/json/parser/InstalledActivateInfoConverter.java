/*
 * Converts the installed-activation card settings, a boolean switch and a long show time, between
 * the model and a JSONObject. The JsonParser overrides cast and delegate to static helpers, and
 * toJson adds only values that differ from their defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InstalledActivateInfoConverter implements JsonParser {
    @Override
    public final void fillFromJson(JsonModel model, JSONObject jsonObject) {
        fillFromJson((AdMatrixInfo.InstalledActivateInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.InstalledActivateInfo) model, jsonObject);
    }

    private static void fillFromJson(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optBoolean yields false for a missing key, which is why toJson can drop a false switch
        // without losing it.
        installedActivateInfo.cardSwitch = jsonObject.optBoolean(StringDecoder.decode("", ""));
        installedActivateInfo.showTime = jsonObject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (installedActivateInfo.cardSwitch) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), installedActivateInfo.cardSwitch);
        }
        // A showTime of 0 is omitted and reads back as 0 via optLong.
        if (installedActivateInfo.showTime != 0L) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), installedActivateInfo.showTime);
        }
        return jsonObject;
    }
}
