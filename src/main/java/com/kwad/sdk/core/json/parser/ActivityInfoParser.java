/*
 * Copies the two integer fields of an ActivityInfo to and from a JSONObject. The public JsonParser
 * methods cast the model and hand it to private static helpers, so a model of another type fails
 * with ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ActivityInfoParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((ActivityInfo) jsonModel, json);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((ActivityInfo) jsonModel, json);
    }

    private static void parseFromJson(ActivityInfo activityInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is absent or not numeric, which is the same value
        // writeToJson leaves out.
        activityInfo.actTypeId = json.optInt(StringDecoder.decode("", ""));
        activityInfo.sceneTypeId = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeToJson(ActivityInfo activityInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is skipped on write, so a zero field and a missing key read back the same.
        if (activityInfo.actTypeId != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), activityInfo.actTypeId);
        }
        if (activityInfo.sceneTypeId != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), activityInfo.sceneTypeId);
        }
        return json;
    }
}
