/*
 * Converts an AdTemplateListInfo to and from a JSONObject that holds two arrays: a list of strings
 * and a list of AdTemplateItem objects. The public JsonParser methods cast the generic JsonModel
 * and hand off to private static overloads, so a model of any other type fails with a
 * ClassCastException before any field is touched. Parsing rebuilds both lists from scratch, and
 * serialising writes both lists back under their keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdTemplateListJsonParser  implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((com.kwad.sdk.template.model.AdTemplateListInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.sdk.template.model.AdTemplateListInfo)model, json);
    }

    private static void parseJson(com.kwad.sdk.template.model.AdTemplateListInfo adTemplateListInfo, JSONObject json) {
        if (json == null) {
            // A null JSONObject returns here, before the lists are replaced, so whatever lists the
            // model already holds stay as they were.
            return;
        }
        // Both lists are swapped for fresh empty lists before reading, so a missing or non-array
        // entry yields an empty list rather than keeping earlier contents.
        adTemplateListInfo.stringList = new ArrayList<String>();
        JSONArray jsonArrayStringList = json.optJSONArray(StringDecoder.decode("", ""));
        if (jsonArrayStringList != null) {
            for (int i = 0; i < jsonArrayStringList.length(); i++) {
                adTemplateListInfo.stringList.add((String)jsonArrayStringList.opt(i));
            }
        }
        adTemplateListInfo.itemList = new ArrayList<com.kwad.sdk.template.model.AdTemplateListInfo.AdTemplateItem>();
        JSONArray jsonArrayItemList = json.optJSONArray(StringDecoder.decode("", ""));
        if (jsonArrayItemList != null) {
            for (int i = 0; i < jsonArrayItemList.length(); i++) {
                // Each element goes through the item's own parseJson, so the per-item field rules
                // live in AdTemplateItem; the list keeps source order.
                com.kwad.sdk.template.model.AdTemplateListInfo.AdTemplateItem parser = new com.kwad.sdk.template.model.AdTemplateListInfo.AdTemplateItem();
                parser.parseJson(jsonArrayItemList.optJSONObject(i));
                adTemplateListInfo.itemList.add(parser);
            }
        }
    }

    private static JSONObject toJson(com.kwad.sdk.template.model.AdTemplateListInfo adTemplateListInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both lists go to putValue with no emptiness check, so an empty list is handed over as
        // well.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), adTemplateListInfo.stringList);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), adTemplateListInfo.itemList);
        return json;
    }

}
