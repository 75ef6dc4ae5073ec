/*
 * Copies a FeedPageInfo.FeedMaterial to and from a JSONObject. parseJson and toJson cast the
 * generic model and hand it to the private static parseFields and toFields, which read or write an
 * int type, a string URL and a long creative id, each under a key from StringDecoder.decode.
 * Reading fills absent keys with the org.json defaults, and writing leaves out fields still at
 * those defaults, so a round trip gives back the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedMaterialConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if any other model type is passed in.
        parseFields((FeedPageInfo.FeedMaterial) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((FeedPageInfo.FeedMaterial) model, json);
    }

    private static void parseFields(FeedPageInfo.FeedMaterial material, JSONObject json) {
        if (json == null) {
            return;
        }

        // [materialType]
        material.materialType = json.optInt(StringDecoder.decode("", ""));

        // [materialUrl]
        material.materialUrl = json.optString(StringDecoder.decode("", ""));
        // optString turns a JSON null into the text "null", so it is mapped back to ""; a real
        // string "null" is swallowed the same way.
        if (JSONObject.NULL.toString().equals(material.materialUrl)) {
            material.materialUrl = "";
        }

        // [creativeId]
        material.creativeId = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toFields(FeedPageInfo.FeedMaterial material, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // [materialType]
        if (material.materialType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), material.materialType);
        }

        // [materialUrl]
        String materialUrl = material.materialUrl;
        if (materialUrl != null && !materialUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), material.materialUrl);
        }

        // [creativeId]
        if (material.creativeId != 0L) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), material.creativeId);
        }

        return json;
    }
}
