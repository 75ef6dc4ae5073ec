/*
 * Reads and writes the single packageName string of a JsPackageParams. The JsonParser overrides
 * cast the model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.packageinfo.JsPackageParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsPackageParamsParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((JsPackageParams) jsonModel, json);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((JsPackageParams) jsonModel, json);
    }

    private static void parseFromJson(JsPackageParams jsPackageParams, JSONObject json) {
        if (json == null) {
            return;
        }
        jsPackageParams.packageName = json.optString(StringDecoder.decode("", ""));
        // optString can return a JSON null as the text "null". That text is stored as "", which
        // matches an absent key.
        if (JSONObject.NULL.toString().equals(jsPackageParams.packageName)) {
            jsPackageParams.packageName = "";
        }
    }

    private static JSONObject writeToJson(JsPackageParams jsPackageParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty name adds no key, so the returned object may have nothing added.
        if (jsPackageParams.packageName != null && !jsPackageParams.packageName.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), jsPackageParams.packageName);
        }
        return json;
    }
}
