/*
 * Reads and writes a NameValueList, whose items field is a list of NameValue entries. Each entry
 * is parsed from one element of a JSON array by its own parseJson.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.data.model.NameValue;
import com.kwad.sdk.ranger.data.model.NameValueList;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RangerListParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((NameValueList) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        JSONObject result = writeFields((NameValueList) model, json);
        return result;
    }

    private static void readFields(NameValueList list, JSONObject json) {
        if (json == null) {
            return;
        }
        // A fresh list replaces any earlier items on every read. It stays empty when the key is
        // missing or its value is not an array, so items is non-null after any non-null input.
        list.items = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                NameValue item = new NameValue();
                // optJSONObject gives null for an element that is not an object, but the item is
                // still added. For example, an array of three elements, one a number, yields three
                // items.
                item.parseJson(array.optJSONObject(i));
                list.items.add(item);
            }
        }
    }

    private static JSONObject writeFields(NameValueList list, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the scalar fields in the other parsers, the list is passed on without any null or
        // empty check.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), list.items);
        return json;
    }
}
