/*
 * Converts a PlayStatInfo, a play type and a play duration, to and from JSON. The interface
 * methods cast the model and hand off to the static helpers, and a null object leaves the fields
 * as they were.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.playstat.PlayStatInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

public final class PlayStatJsonParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jsonData) {
        parsePlayStat((PlayStatInfo) jsonModel, jsonData);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonData) {
        return toJsonPlayStat((PlayStatInfo) jsonModel, jsonData);
    }

    private static void parsePlayStat(PlayStatInfo playStat, JSONObject data) {
        if (data == null) {
            return;
        }
        playStat.playType = data.optInt(unnamed.StringDecoder.decode("", ""));
        // The duration is read with optLong, so it keeps the full long range instead of being cut
        // to int; an absent or non-numeric value reads as 0.
        playStat.playDuration = data.optLong(unnamed.StringDecoder.decode("", ""));
    }

    private static JSONObject toJsonPlayStat(PlayStatInfo playStat, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero fields are omitted, so with a playType of 0 and a playDuration of 1500 only the
        // duration key is written, and parsing that output gives back 0 and 1500.
        if (playStat.playType != 0) {
            JsonUtils2.putValue(json, unnamed.StringDecoder.decode("", ""), playStat.playType);
        }
        if (playStat.playDuration != 0) {
            JsonUtils2.putValue(json, unnamed.StringDecoder.decode("", ""), playStat.playDuration);
        }
        return json;
    }
}
