/*
 * Converts RangerEntryItem.RangerInfo, which holds a name, a boolean flag and a list of
 * RangerItem, to and from a JSONObject. The scalars are read with opt defaults and written only
 * when they are non-default. Each element of the nested array is handed to RangerItem.parseJson,
 * and the list is written back as a whole.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.model.RangerEntryItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RangerInfoJsonParser2 implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((RangerEntryItem.RangerInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((RangerEntryItem.RangerInfo) jsonModel, jsonObject);
    }

    private static void fromJson(RangerEntryItem.RangerInfo rangerInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rangerInfo.name = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rangerInfo.name)) {
            rangerInfo.name = "";
        }
        rangerInfo.enabled = jsonObject.optBoolean(StringDecoder.decode("", ""));
        // The list is replaced on every call with non-null input, even when the array key is
        // missing, so items ends up empty rather than stale.
        rangerInfo.items = new ArrayList<RangerEntryItem.RangerItem>();
        JSONArray itemArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (itemArray != null) {
            for (int i = 0; i < itemArray.length(); i++) {
                RangerEntryItem.RangerItem rangerItem = new RangerEntryItem.RangerItem();
                // Every slot in the array adds one item, including slots that are not objects, for
                // which optJSONObject passes null.
                rangerItem.parseJson(itemArray.optJSONObject(i));
                rangerInfo.items.add(rangerItem);
            }
        }
    }

    private static JSONObject toJson(RangerEntryItem.RangerInfo rangerInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        String name = rangerInfo.name;
        if (name != null && !name.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), rangerInfo.name);
        }
        // false is optBoolean's default, so only true is written.
        if (rangerInfo.enabled) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), rangerInfo.enabled);
        }
        // Unlike the scalars, the list is handed over without a null or empty check.
        com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), rangerInfo.items);
        return result;
    }
}
