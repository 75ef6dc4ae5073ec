/*
 * Moves the two string fields of an EndTopToolBarInfo, callButtonDescription and rewardIconUrl,
 * between the model and a JSONObject. readFromJson and writeToJson cast the model and delegate to
 * the private read and write helpers. Both helpers use the same StringDecoder keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class EndTopToolBarInfoJsonParser implements JsonParser {
    private static void read(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        endTopToolBarInfo.callButtonDescription = json.optString(StringDecoder.decode("", ""));
        // optString returns "null" for a JSON null and "" for a missing key, and both end up as ""
        // here.
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.callButtonDescription)) {
            endTopToolBarInfo.callButtonDescription = "";
        }
        endTopToolBarInfo.rewardIconUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.rewardIconUrl)) {
            endTopToolBarInfo.rewardIconUrl = "";
        }
    }

    /**
     * The passed json is filled in place and returned; a new object is created only when it is
     * null.
     */
    private static JSONObject write(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String callButtonDescription = endTopToolBarInfo.callButtonDescription;
        // Null and empty strings are skipped, so reading the output restores them as "". A field
        // that was null comes back as "", not null.
        if (callButtonDescription != null && !callButtonDescription.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), endTopToolBarInfo.callButtonDescription);
        }
        String rewardIconUrl = endTopToolBarInfo.rewardIconUrl;
        if (rewardIconUrl != null && !rewardIconUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), endTopToolBarInfo.rewardIconUrl);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void readFromJson(JsonModel model, JSONObject json) {
        read((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject writeToJson(JsonModel model, JSONObject json) {
        return write((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) model, json);
    }
}
