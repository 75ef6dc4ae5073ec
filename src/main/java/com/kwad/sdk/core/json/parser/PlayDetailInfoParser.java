/*
 * Maps a PlayDetailInfo between a model and a JSONObject: an int type plus six nested style
 * sections, each under a key returned by StringDecoder.VrWC. Parsing builds a new instance of
 * every section and lets each one read its own sub-object. Writing hands each section to
 * JsonUtils2.putJsonModel. PatchAdInfo is one of these sections, so its parser is reached from
 * here.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PlayDetailInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel item, JSONObject json) {
        // The cast throws ClassCastException for a model that is not a PlayDetailInfo.
        parseJsonPlayDetailInfo((AdStyleInfo.PlayDetailInfo) item, json);
    }

    /**
     * Leaves the model untouched when json is null; otherwise it reassigns the type and all six
     * sections.
     */
    private static void parseJsonPlayDetailInfo(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject json) {
        if (json != null) {
            // optInt gives 0 for a missing or non-numeric type, and toJson leaves out a 0 type.
            playDetailInfo.type = json.optInt(StringDecoder.VrWC("", ""));
            // Each section is replaced by a fresh instance before parsing, so no old section
            // object survives a re-parse. When its key is absent, optJSONObject passes null to
            // that section's parseJson.
            playDetailInfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
            playDetailInfo.detailWebCardInfo.parseJson(json.optJSONObject(StringDecoder.VrWC("", "")));
            playDetailInfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
            playDetailInfo.detailTopToolBarInfo.parseJson(json.optJSONObject(StringDecoder.VrWC("", "")));
            playDetailInfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
            playDetailInfo.actionBarInfo.parseJson(json.optJSONObject(StringDecoder.VrWC("", "")));
            playDetailInfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
            playDetailInfo.patchAdInfo.parseJson(json.optJSONObject(StringDecoder.VrWC("", "")));
            playDetailInfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
            playDetailInfo.detailCommonInfo.parseJson(json.optJSONObject(StringDecoder.VrWC("", "")));
            playDetailInfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
            playDetailInfo.drawAdInfo.parseJson(json.optJSONObject(StringDecoder.VrWC("", "")));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // A model of any other type is rejected by this cast.
        return toJsonPlayDetailInfo((AdStyleInfo.PlayDetailInfo) model, json);
    }

    /**
     * Adds to the caller's JSONObject when one is given, or to a new one otherwise, and returns
     * that object.
     */
    private static JSONObject toJsonPlayDetailInfo(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // A zero type is omitted; reading it back through optInt restores 0.
        if (playDetailInfo.type != 0) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), playDetailInfo.type);
        }
        // Sections are written in the same order they are parsed, with no null check in this
        // method.
        JsonUtils2.putJsonModel(result, StringDecoder.VrWC("", ""), playDetailInfo.detailWebCardInfo);
        JsonUtils2.putJsonModel(result, StringDecoder.VrWC("", ""), playDetailInfo.detailTopToolBarInfo);
        JsonUtils2.putJsonModel(result, StringDecoder.VrWC("", ""), playDetailInfo.actionBarInfo);
        JsonUtils2.putJsonModel(result, StringDecoder.VrWC("", ""), playDetailInfo.patchAdInfo);
        JsonUtils2.putJsonModel(result, StringDecoder.VrWC("", ""), playDetailInfo.detailCommonInfo);
        JsonUtils2.putJsonModel(result, StringDecoder.VrWC("", ""), playDetailInfo.drawAdInfo);
        return result;
    }
}
