/*
 * Converts a ListInfo's list of SdkInfo records to and from a JSON array. read creates an SdkInfo
 * for each element through parseJson, and write passes the list as a whole to JsonUtils2.putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.sdkinfo.model.ListInfo;
import com.kwad.sdk.sdkinfo.model.SdkInfo;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ListInfoJsonParser implements JsonParser {
    private static void read(ListInfo listInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A non-null json always gets a fresh list first, so an absent key or a non-array value
        // yields an empty sdkInfoList.
        listInfo.sdkInfoList = new ArrayList();
        JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                SdkInfo sdkInfo = new SdkInfo();
                // Non-object elements reach parseJson as null from optJSONObject, and an SdkInfo
                // is still added for them.
                sdkInfo.parseJson(array.optJSONObject(i));
                listInfo.sdkInfoList.add(sdkInfo);
            }
        }
    }

    private static JSONObject write(ListInfo listInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), listInfo.sdkInfoList);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void readFromJson(JsonModel model, JSONObject json) {
        read((ListInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject writeToJson(JsonModel model, JSONObject json) {
        return write((ListInfo) model, json);
    }
}
