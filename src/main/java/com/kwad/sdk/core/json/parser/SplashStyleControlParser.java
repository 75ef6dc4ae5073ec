/*
 * Converts a StatusInfo.SplashStyleControl, three boolean flags, to and from JSON via readFields
 * and writeFields. A flag that is false is absent in the output and is restored as false on read.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashStyleControlParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((StatusInfo.SplashStyleControl) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        JSONObject result = writeFields((StatusInfo.SplashStyleControl) model, json);
        return result;
    }

    private static void readFields(StatusInfo.SplashStyleControl splashStyleControl, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean yields false when the key is missing or its value cannot be read as a
        // boolean, so each flag is set on every read of non-null json.
        splashStyleControl.disableShake = json.optBoolean(StringDecoder.decode("", ""));
        splashStyleControl.disableRotate = json.optBoolean(StringDecoder.decode("", ""));
        splashStyleControl.disableSlide = json.optBoolean(StringDecoder.decode("", ""));
    }

    /**
     * A null json gets a new object. Otherwise the flags are added to the caller's object, which
     * is returned.
     */
    private static JSONObject writeFields(StatusInfo.SplashStyleControl splashStyleControl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true flags are written. For example, shake false, rotate true, slide false writes
        // one key, and the two missing flags read back as false.
        if (splashStyleControl.disableShake) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashStyleControl.disableShake);
        }
        if (splashStyleControl.disableRotate) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashStyleControl.disableRotate);
        }
        if (splashStyleControl.disableSlide) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashStyleControl.disableSlide);
        }
        return json;
    }
}
