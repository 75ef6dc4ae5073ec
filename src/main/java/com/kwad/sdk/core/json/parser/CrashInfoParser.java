/*
 * Converts a CrashInfo's three string lists and its double sample rate to and from a JSONObject.
 * The public JsonParser methods cast the model to CrashInfo and delegate to the private static
 * methods. Unlike the scalar parsers, writing puts every field without a default-value check.
 * Reading rebuilds each list from scratch.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.CrashInfo;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CrashInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((CrashInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((CrashInfo) jsonModel, jSONObject);
    }

    private static void parseJson(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each list is replaced with a fresh one before reading. A missing or non-array key
        // therefore leaves an empty list rather than null or the old contents.
        crashInfo.stackTraces = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Every array element must be a JSON string. A number or JSON null element makes
                // the String cast throw ClassCastException and stops the parse partway.
                crashInfo.stackTraces.add((String) optJSONArray.opt(i));
            }
        }
        crashInfo.threadNames = new ArrayList<>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                crashInfo.threadNames.add((String) optJSONArray2.opt(i2));
            }
        }
        crashInfo.logPaths = new ArrayList<>();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                crashInfo.logPaths.add((String) optJSONArray3.opt(i3));
            }
        }
        // When the key is missing or not numeric, optDouble falls back to a default, which is
        // built by parsing another decoded string as a Double.
        crashInfo.sampleRate = jSONObject.optDouble(StringDecoder.decode("", ""), new Double(StringDecoder.decode("", "")).doubleValue());
    }

    private static JSONObject toJson(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The lists and the rate are always handed to putValue, whether or not they are empty.
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), crashInfo.stackTraces);
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), crashInfo.threadNames);
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), crashInfo.logPaths);
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), crashInfo.sampleRate);
        return jSONObject;
    }
}
