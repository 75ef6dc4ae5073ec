/*
 * Converts an ExtraDisplayInfo's list of ExposeTagInfo entries to and from a JSON array. read
 * builds one ExposeTagInfo per array element through parseJson. write hands the whole list to
 * JsonUtils2.putValue under a decoded key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ExtraDisplayInfoJsonParser implements JsonParser {
    private static void read(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced before the array is looked up. A missing key or a non-array value
        // therefore leaves an empty list, not the old contents.
        extraDisplayInfo.exposeTagInfoList = new ArrayList();
        JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                AdStyleInfo.ExposeTagInfo exposeTagInfo = new AdStyleInfo.ExposeTagInfo();
                // optJSONObject gives null for an element that is not an object, and that null is
                // still passed to parseJson. Each element that parseJson handles without throwing
                // adds one entry.
                exposeTagInfo.parseJson(array.optJSONObject(i));
                extraDisplayInfo.exposeTagInfoList.add(exposeTagInfo);
            }
        }
    }

    private static JSONObject write(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), extraDisplayInfo.exposeTagInfoList);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void readFromJson(JsonModel model, JSONObject json) {
        read((AdStyleInfo.ExtraDisplayInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject writeToJson(JsonModel model, JSONObject json) {
        return write((AdStyleInfo.ExtraDisplayInfo) model, json);
    }
}
