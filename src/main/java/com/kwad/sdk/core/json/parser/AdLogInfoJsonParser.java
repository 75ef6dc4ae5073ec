/*
 * Converts an AdLogInfo to and from a JSONObject. parseJson and toJson cast the generic JsonModel
 * and hand it to the static readFields and writeFields. Every JSON key comes from
 * StringDecoder.decode at the moment it is used.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.model.AdLogInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLogInfoJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any other JsonModel type, so this parser must
        // only be given AdLogInfo instances.
        readFields((AdLogInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdLogInfo) jsonModel, jSONObject);
    }

    /**
     * A null source object leaves the model untouched, so fields keep whatever values they already
     * had.
     */
    private static void readFields(AdLogInfo adLogInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adLogInfo.enabled = jSONObject.optBoolean(StringDecoder.decode("", ""));
        // type, time and count fall back to numbers parsed from decoded strings, and that parsing
        // runs on every call even when the key is present.
        adLogInfo.type = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adLogInfo.time = jSONObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        adLogInfo.count = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject writeFields(AdLogInfo adLogInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // enabled is written only when true; reading an absent key gives false, so it survives a
        // round trip. The three numbers are always written because their read fallbacks need not
        // be zero.
        if (adLogInfo.enabled) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adLogInfo.enabled);
        }
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adLogInfo.type);
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adLogInfo.time);
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adLogInfo.count);
        return jSONObject;
    }
}
