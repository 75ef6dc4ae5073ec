/*
 * Maps a WidgetAdInfo, nested in AdStyleInfo.PlayDetailInfo, to and from a JSONObject: an icon
 * string, five download and app-action labels, and an integer type. The public JsonParser methods
 * cast the model and delegate to private static overloads. Unlike the icon and the type, each
 * label has its own fallback text for when its key is absent, and each label is handed to putValue
 * on every write without a check.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WidgetAdInfoJsonParser  implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo)model, json);
    }

    private static void parseJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // An absent icon gives "" and a JSON null gives "null", which is cleared to "" below.
        info.widgetAdIcon = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.widgetAdIcon)) {
            info.widgetAdIcon = "";
        }
        // The two-argument optString returns the fallback only when the key is absent; any value
        // that is present replaces it, even an empty string.
        info.downloadStartLabel = json.optString(StringDecoder.decode("", ""), new String(StringDecoder.decode("", "")));
        info.downloadOngoingLabel = json.optString(StringDecoder.decode("", ""), new String(StringDecoder.decode("", "")));
        info.downloadResumeLabel = json.optString(StringDecoder.decode("", ""), new String(StringDecoder.decode("", "")));
        info.installAppLabel = json.optString(StringDecoder.decode("", ""), new String(StringDecoder.decode("", "")));
        info.openAppLabel = json.optString(StringDecoder.decode("", ""), new String(StringDecoder.decode("", "")));
        // type falls back to 0 when absent, and like the icon it is written back only when it is
        // nonzero.
        info.type = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.widgetAdIcon != null && !info.widgetAdIcon.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.widgetAdIcon);
        }
        // Labels are handed to putValue with no emptiness check, so an empty label is passed on as
        // well, unlike the icon.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.downloadStartLabel);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.downloadOngoingLabel);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.downloadResumeLabel);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.installAppLabel);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.openAppLabel);
        if (info.type != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.type);
        }
        return json;
    }

}
