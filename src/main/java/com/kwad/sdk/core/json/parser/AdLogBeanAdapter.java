/*
 * Converts AdLogParams to and from JSON under decoded keys. It reads six ints, one long and one
 * string, and writes each back only when it is non-zero or non-empty. The interface methods cast
 * the generic model to AdLogParams before delegating.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.report.AdLogParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLogBeanAdapter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdLogParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdLogParams) model, json);
    }

    private static void parseJson(AdLogParams adLogParams, JSONObject json) {
        // A null object returns at once and leaves the params untouched.
        if (json == null) {
            return;
        }
        // optInt returns 0 when the key is missing or not numeric, which matches the value toJson
        // treats as unset.
        adLogParams.status = json.optInt(StringDecoder.decode("", ""));
        adLogParams.adSource = json.optInt(StringDecoder.decode("", ""));
        adLogParams.retryCount = json.optInt(StringDecoder.decode("", ""));
        adLogParams.app = json.optInt(StringDecoder.decode("", ""));
        adLogParams.extra = json.optString(StringDecoder.decode("", ""));
        // The JSON null marker arrives from optString as the text "null" and is normalized to an
        // empty string.
        if (JSONObject.NULL.toString().equals(adLogParams.extra)) {
            adLogParams.extra = "";
        }
        adLogParams.pageType = json.optInt(StringDecoder.decode("", ""));
        adLogParams.sourceType = json.optInt(StringDecoder.decode("", ""));
        // optLong also defaults to 0, and toJson never writes a zero timestamp.
        adLogParams.timestamp = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdLogParams adLogParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = adLogParams.status;
        // Zero is treated as unset. For example, retryCount 0 is omitted and parses back as 0, so
        // the round trip still holds.
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), status);
        }
        int adSource = adLogParams.adSource;
        if (adSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adSource);
        }
        int retryCount = adLogParams.retryCount;
        if (retryCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), retryCount);
        }
        int app = adLogParams.app;
        if (app != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), app);
        }
        String extra = adLogParams.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogParams.extra);
        }
        int pageType = adLogParams.pageType;
        if (pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), pageType);
        }
        int sourceType = adLogParams.sourceType;
        if (sourceType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), sourceType);
        }
        long timestamp = adLogParams.timestamp;
        if (timestamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), timestamp);
        }
        return json;
    }
}
