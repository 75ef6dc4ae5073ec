/*
 * Converts an SdkInfo, made of four strings and three longs, to and from a JSONObject under keys
 * from StringDecoder.decode. readFromJson and writeToJson cast the model and delegate to read and
 * write. Strings follow the usual rule: "" for a missing key or JSON null, and no key written when
 * empty. The longs are always written, because a missing long is read back as a decoded fallback
 * rather than 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.sdkinfo.model.SdkInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SdkInfoJsonParser implements JsonParser {
    /**
     * A null json returns before any field changes.
     */
    private static void read(SdkInfo sdkInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        sdkInfo.sdkVersion = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sdkInfo.sdkVersion)) {
            sdkInfo.sdkVersion = "";
        }
        // When the key is missing or not numeric, optLong returns the fallback. new Long parses
        // that fallback from a decoded string on every call, and throws NumberFormatException if
        // the string is not a decimal long.
        sdkInfo.firstLongValue = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        sdkInfo.secondLongValue = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        sdkInfo.thirdLongValue = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        sdkInfo.primaryText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sdkInfo.primaryText)) {
            sdkInfo.primaryText = "";
        }
        sdkInfo.stage = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sdkInfo.stage)) {
            sdkInfo.stage = "";
        }
        sdkInfo.secondaryText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sdkInfo.secondaryText)) {
            sdkInfo.secondaryText = "";
        }
    }

    /**
     * The caller's json is filled and returned, or a new object when it is null.
     */
    private static JSONObject write(SdkInfo sdkInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String sdkVersion = sdkInfo.sdkVersion;
        if (sdkVersion != null && !sdkVersion.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), sdkInfo.sdkVersion);
        }
        // The three longs are put with no zero check, so even 0 is written and a later read
        // returns it instead of the fallback.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), sdkInfo.firstLongValue);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), sdkInfo.secondLongValue);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), sdkInfo.thirdLongValue);
        String primaryText = sdkInfo.primaryText;
        if (primaryText != null && !primaryText.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), sdkInfo.primaryText);
        }
        String stage = sdkInfo.stage;
        if (stage != null && !stage.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), sdkInfo.stage);
        }
        String secondaryText = sdkInfo.secondaryText;
        if (secondaryText != null && !secondaryText.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), sdkInfo.secondaryText);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void readFromJson(JsonModel model, JSONObject json) {
        read((SdkInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject writeToJson(JsonModel model, JSONObject json) {
        return write((SdkInfo) model, json);
    }
}
