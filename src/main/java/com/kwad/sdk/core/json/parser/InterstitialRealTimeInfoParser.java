/*
 * Reads and writes an InterstitialRealTimeInfo's two long fields and one URL string as JSON.
 * parseJson and toJson cast the model and delegate to private static helpers. When a key is
 * absent, the numbers default to 0 and the string to empty. The writer leaves out exactly those
 * defaults, so an absent key and a default field mean the same thing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InterstitialRealTimeInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseRealTimeInfo((InterstitialRealTimeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildRealTimeInfo((InterstitialRealTimeInfo) model, json);
    }

    private static void parseRealTimeInfo(InterstitialRealTimeInfo realTimeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong returns 0 when the key is missing or its value cannot be read as a number, so
        // both cases look like an unset field.
        realTimeInfo.renderType = json.optLong(StringDecoder.decode("", ""));
        realTimeInfo.monitorIndex = json.optLong(StringDecoder.decode("", ""));
        realTimeInfo.materialUrl = json.optString(StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null
        if (JSONObject.NULL.toString().equals(realTimeInfo.materialUrl)) {
            realTimeInfo.materialUrl = "";
        }
    }

    private static JSONObject buildRealTimeInfo(InterstitialRealTimeInfo realTimeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (realTimeInfo.renderType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), realTimeInfo.renderType);
        }
        if (realTimeInfo.monitorIndex != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), realTimeInfo.monitorIndex);
        }
        // Null and empty URLs are skipped, so a URL that arrived as JSON null is not written back.
        if (realTimeInfo.materialUrl != null && !realTimeInfo.materialUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), realTimeInfo.materialUrl);
        }
        return json;
    }
}
