/*
 * Converts an AdMatrixInfo.RewardVideoTaskInfo to and from JSON for the JsonParser contract.
 * templateId is written only when non-empty. Four ints are read with a fallback of their own and
 * are always written, so a stored zero comes back as zero rather than as the fallback.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardVideoTaskInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Throws ClassCastException unless the model is a RewardVideoTaskInfo.
        parseFromJson((AdMatrixInfo.RewardVideoTaskInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdMatrixInfo.RewardVideoTaskInfo) model, json);
    }

    /**
     * A null json leaves info as it was; otherwise every field is overwritten, missing keys
     * included.
     */
    private static void parseFromJson(AdMatrixInfo.RewardVideoTaskInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.templateId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.templateId)) {
            info.templateId = "";
        }
        // Each fallback is parsed with new Integer before optInt runs, so fallback text that is
        // not a decimal int throws NumberFormatException even when the key is present.
        info.showTime = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        info.duration = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        info.taskType = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        info.thresholdTime = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject buildJson(AdMatrixInfo.RewardVideoTaskInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.templateId != null && !info.templateId.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.templateId);
        }
        // Written even when 0; left out, the key would parse back as its fallback instead of 0.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.showTime);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.duration);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.taskType);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.thresholdTime);
        return json;
    }
}
