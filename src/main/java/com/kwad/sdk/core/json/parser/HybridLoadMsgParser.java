/*
 * Maps a HybridLoadMsg, which mixes string and integer fields, to and from a JSONObject.
 * parseFromJson reads each field with optString or optInt and turns the text "null" into an empty
 * string. writeToJson emits only strings that are non-empty and integers that are non-zero, so
 * parsing its output gives back the same values, with null strings returning as "". The public
 * JsonParser methods cast the model to HybridLoadMsg and delegate to the private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class HybridLoadMsgParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((HybridLoadMsg) jsonModel, json);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((HybridLoadMsg) jsonModel, json);
    }

    private static void parseFromJson(HybridLoadMsg hybridLoadMsg, JSONObject json) {
        // A null object leaves every field as it was. A non-null one overwrites all nine fields,
        // and absent keys give "" or 0.
        if (json == null) {
            return;
        }
        hybridLoadMsg.sceneId = json.optString(StringDecoder.decode("", ""));
        // optString can return the text "null" for a JSON null value, so that text becomes "", the
        // same result as an absent key.
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.sceneId)) {
            hybridLoadMsg.sceneId = "";
        }
        hybridLoadMsg.h5Version = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.h5Version)) {
            hybridLoadMsg.h5Version = "";
        }
        // optInt gives 0 for an absent or non-numeric key. For example, a value of "abc" is stored
        // as 0 and is then dropped on write.
        hybridLoadMsg.loadType = json.optInt(StringDecoder.decode("", ""));
        hybridLoadMsg.state = json.optInt(StringDecoder.decode("", ""));
        hybridLoadMsg.interval = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.interval)) {
            hybridLoadMsg.interval = "";
        }
        hybridLoadMsg.failState = json.optInt(StringDecoder.decode("", ""));
        hybridLoadMsg.failReason = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.failReason)) {
            hybridLoadMsg.failReason = "";
        }
        hybridLoadMsg.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.url)) {
            hybridLoadMsg.url = "";
        }
        hybridLoadMsg.packageUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.packageUrl)) {
            hybridLoadMsg.packageUrl = "";
        }
    }

    private static JSONObject writeToJson(HybridLoadMsg hybridLoadMsg, JSONObject json) {
        // When an existing object is passed in, these keys are added to it; when null is passed, a
        // new one is started. The same object is returned either way.
        if (json == null) {
            json = new JSONObject();
        }
        if (hybridLoadMsg.sceneId != null && !hybridLoadMsg.sceneId.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), hybridLoadMsg.sceneId);
        }
        if (hybridLoadMsg.h5Version != null && !hybridLoadMsg.h5Version.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), hybridLoadMsg.h5Version);
        }
        // Integer fields use 0 to mean unset, so a real value of 0 cannot be told apart from an
        // absent key.
        if (hybridLoadMsg.loadType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), hybridLoadMsg.loadType);
        }
        if (hybridLoadMsg.state != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), hybridLoadMsg.state);
        }
        if (hybridLoadMsg.interval != null && !hybridLoadMsg.interval.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), hybridLoadMsg.interval);
        }
        if (hybridLoadMsg.failState != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), hybridLoadMsg.failState);
        }
        if (hybridLoadMsg.failReason != null && !hybridLoadMsg.failReason.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), hybridLoadMsg.failReason);
        }
        if (hybridLoadMsg.url != null && !hybridLoadMsg.url.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), hybridLoadMsg.url);
        }
        if (hybridLoadMsg.packageUrl != null && !hybridLoadMsg.packageUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), hybridLoadMsg.packageUrl);
        }
        return json;
    }
}
