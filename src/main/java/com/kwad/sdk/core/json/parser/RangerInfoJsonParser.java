/*
 * Reads and writes a RangerEntryItem as a JSONObject made of name, value, type, an enabled flag, a
 * nested Detail and a nested child entry. The flat fields are handled here directly. The two
 * nested objects are handed to their own parseJson and written back through
 * JsonHelper.putJsonModel, so the format can hold entries inside entries. The JsonParser overrides
 * only cast and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.entry.RangerEntryItem;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RangerInfoJsonParser implements JsonParser {
    private static void parseJson(RangerEntryItem rangerEntryItem, JSONObject json) {
        if (json == null) {
            return;
        }

        rangerEntryItem.name = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rangerEntryItem.name)) {
            rangerEntryItem.name = "";
        }

        rangerEntryItem.value = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rangerEntryItem.value)) {
            rangerEntryItem.value = "";
        }

        // optBoolean gives false for a missing key, and toJson writes the flag only when true,
        // which matches that default.
        rangerEntryItem.enabled = json.optBoolean(StringDecoder.decode("", ""));

        rangerEntryItem.type = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rangerEntryItem.type)) {
            rangerEntryItem.type = "";
        }

        // A new Detail replaces any earlier one on each non-null parse, even when the key is
        // absent and optJSONObject passes null on.
        rangerEntryItem.detail = new RangerEntryItem.Detail();
        rangerEntryItem.detail.parseJson(json.optJSONObject(StringDecoder.decode("", "")));

        // The child is itself a RangerEntryItem, so its nested object is read by that model type's
        // own parseJson.
        rangerEntryItem.child = new RangerEntryItem();
        rangerEntryItem.child.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(RangerEntryItem rangerEntryItem, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        if (rangerEntryItem.name != null && !rangerEntryItem.name.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), rangerEntryItem.name);
        }
        if (rangerEntryItem.value != null && !rangerEntryItem.value.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), rangerEntryItem.value);
        }
        if (rangerEntryItem.enabled) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), rangerEntryItem.enabled);
        }
        if (rangerEntryItem.type != null && !rangerEntryItem.type.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), rangerEntryItem.type);
        }

        // The nested models go through putJsonModel whatever their content, while the flat fields
        // above are first filtered for empty strings or a false flag.
        JsonHelper.putJsonModel(jsonObject, StringDecoder.decode("", ""), rangerEntryItem.detail);
        JsonHelper.putJsonModel(jsonObject, StringDecoder.decode("", ""), rangerEntryItem.child);

        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((RangerEntryItem) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RangerEntryItem) model, json);
    }
}
