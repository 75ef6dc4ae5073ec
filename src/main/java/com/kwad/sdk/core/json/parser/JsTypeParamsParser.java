/*
 * Converts the type and subType integers of a JsTypeParams to and from a JSONObject. The public
 * JsonParser methods cast the model and call the private static pair.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.type.JsTypeParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsTypeParamsParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((JsTypeParams) jsonModel, json);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((JsTypeParams) jsonModel, json);
    }

    private static void parseFromJson(JsTypeParams jsTypeParamsParam, JSONObject json) {
        if (json == null) {
            return;
        }
        // Absent or non-numeric keys read as 0, so values from an earlier parse are reset rather
        // than kept.
        jsTypeParamsParam.type = json.optInt(StringDecoder.decode("", ""));
        jsTypeParamsParam.subType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeToJson(JsTypeParams jsTypeParamsParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is written only when it is non-zero; when both are 0, the returned object
        // gains no keys.
        if (jsTypeParamsParam.type != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), jsTypeParamsParam.type);
        }
        if (jsTypeParamsParam.subType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), jsTypeParamsParam.subType);
        }
        return json;
    }
}
