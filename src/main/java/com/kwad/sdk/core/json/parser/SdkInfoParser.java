/*
 * Maps SdkVersionInfo, a numeric version code plus version and name strings, to and from JSON
 * under decoded keys. The private parseJson reads with defaults, and the private toJson writes
 * only fields that differ from those defaults. The public JsonParser methods only cast to
 * SdkVersionInfo.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.sdkinfo.model.SdkVersionInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SdkInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((SdkVersionInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((SdkVersionInfo) model, json);
    }

    private static void parseJson(SdkVersionInfo info, JSONObject json) {
        // With no source object, the previous field values remain.
        if (json == null) {
            return;
        }
        // A missing or non-numeric code reads as 0.
        info.sdkVersionCode = json.optInt(StringDecoder.decode("", ""));
        info.sdkVersion = json.optString(StringDecoder.decode("", ""));
        // The text "null" that optString gives for a JSON null becomes "".
        if (JSONObject.NULL.toString().equals(info.sdkVersion)) {
            info.sdkVersion = "";
        }
        info.sdkName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.sdkName)) {
            info.sdkName = "";
        }
    }

    private static JSONObject toJson(SdkVersionInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A version code of 0 is treated as unset and omitted, the same as the empty strings
        // below.
        if (info.sdkVersionCode != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.sdkVersionCode);
        }
        String sdkVersion = info.sdkVersion;
        if (sdkVersion != null && !sdkVersion.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.sdkVersion);
        }
        String sdkName = info.sdkName;
        if (sdkName != null && !sdkName.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.sdkName);
        }
        return json;
    }
}
