/*
 * Maps a ranger configuration to and from a JSONObject: numeric settings, a list of strings and
 * two lists of nested items. The public entry points cast the model and delegate to readFields and
 * writeFields, and each nested item is filled through its own parseJson. On write, scalar fields
 * equal to zero are skipped, while the three lists are always handed to JsonUtils2.putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.RangerConfig;
import com.kwad.sdk.ranger.entry.RangerEntryItem;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RangerConfigJsonAdapter implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RangerConfig) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RangerConfig) jsonModel, jSONObject);
    }

    private static void readFields(RangerConfig rangerConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rangerConfig.funcSwitch = jSONObject.optLong(StringDecoder.decode("", ""));
        // Each list is replaced by a new one before reading, so earlier contents are dropped and a
        // missing array leaves the list empty.
        rangerConfig.stringList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // opt returns the raw element, so each one must already be a String for this cast
                // to succeed.
                rangerConfig.stringList.add((String) optJSONArray.opt(i));
            }
        }
        rangerConfig.configItems = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                // Every array slot yields an item; if a slot is not an object, optJSONObject hands
                // null to parseJson and the item is still added.
                RangerConfig.RangerConfigItem rangerConfigItem = new RangerConfig.RangerConfigItem();
                rangerConfigItem.parseJson(optJSONArray2.optJSONObject(i2));
                rangerConfig.configItems.add(rangerConfigItem);
            }
        }
        rangerConfig.byteCount = jSONObject.optLong(StringDecoder.decode("", ""));
        // Unlike optLong, optDouble returns NaN rather than 0 when the key is absent or not
        // numeric.
        rangerConfig.sampleRate = jSONObject.optDouble(StringDecoder.decode("", ""));
        rangerConfig.entryItems = new ArrayList();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                RangerEntryItem rangerEntryItem = new RangerEntryItem();
                rangerEntryItem.parseJson(optJSONArray3.optJSONObject(i3));
                rangerConfig.entryItems.add(rangerEntryItem);
            }
        }
    }

    private static JSONObject writeFields(RangerConfig rangerConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rangerConfig.funcSwitch != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rangerConfig.funcSwitch);
        }
        // Lists are written without any zero or empty check, whatever their size.
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rangerConfig.stringList);
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rangerConfig.configItems);
        if (rangerConfig.byteCount != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rangerConfig.byteCount);
        }
        if (rangerConfig.sampleRate != 0.0d) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rangerConfig.sampleRate);
        }
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rangerConfig.entryItems);
        return jSONObject;
    }
}
