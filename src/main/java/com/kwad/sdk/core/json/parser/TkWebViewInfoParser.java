/*
 * Converts TkWebViewInfo's int value and boolean flag to and from JSON. The JsonParser overrides
 * cast the model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TkWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TkWebViewInfoParser implements JsonParser {
    private static void parseInfo(TkWebViewInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // A null json leaves the model unchanged. Absent keys give 0 and false.
        info.value = json.optInt(StringDecoder.decode("", ""));
        info.flag = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(TkWebViewInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int value = info.value;
        // Defaults are left out: a value of 0 and a false flag add no keys, and parseInfo restores
        // exactly those defaults when the keys are missing.
        if (value != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), value);
        }
        boolean flag = info.flag;
        if (flag) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), flag);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseInfo(JsonModel model, JSONObject json) {
        // Any JsonModel other than TkWebViewInfo throws ClassCastException here.
        parseInfo((TkWebViewInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TkWebViewInfo) model, json);
    }
}
