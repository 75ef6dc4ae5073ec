/*
 * Maps the four corner values of a KSAdJSCornerModel to and from a JSONObject, each under a key
 * produced by StringDecoder.decode. parseJson and toJson only cast the generic JsonModel and
 * delegate to the private static helpers, so passing any other model type throws
 * ClassCastException. Reading assigns all four corners from the object. Writing fills the given
 * object, or a new one when it is null, and leaves out corners equal to 0.0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CornerModelParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) jsonModel, jSONObject);
    }

    private static void parseFields(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel kSAdJSCornerModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optDouble yields NaN for a missing or non-numeric key, so a corner that writeFields left
        // out because it was 0.0 is read back as NaN rather than 0.0.
        kSAdJSCornerModel.topLeft = jSONObject.optDouble(StringDecoder.decode("", ""));
        kSAdJSCornerModel.topRight = jSONObject.optDouble(StringDecoder.decode("", ""));
        kSAdJSCornerModel.bottomRight = jSONObject.optDouble(StringDecoder.decode("", ""));
        kSAdJSCornerModel.bottomLeft = jSONObject.optDouble(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel kSAdJSCornerModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (kSAdJSCornerModel.topLeft != 0.0d) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), kSAdJSCornerModel.topLeft);
        }
        if (kSAdJSCornerModel.topRight != 0.0d) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), kSAdJSCornerModel.topRight);
        }
        if (kSAdJSCornerModel.bottomRight != 0.0d) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), kSAdJSCornerModel.bottomRight);
        }
        if (kSAdJSCornerModel.bottomLeft != 0.0d) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), kSAdJSCornerModel.bottomLeft);
        }
        return jSONObject;
    }
}
