/*
 * Maps an AppPackageHandler.AppPackage to and from JSON: the JsonParser methods cast the model and
 * hand it to readFields and writeFields, which handle its single packageName string.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppPackageHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AppPackageParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any model that is not an AppPackage.
        readFields((AppPackageHandler.AppPackage) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        JSONObject result = writeFields((AppPackageHandler.AppPackage) model, json);
        return result;
    }

    /**
     * A null json leaves the model untouched. A missing key gives "" from optString, and text
     * equal to JSONObject.NULL also becomes "", so packageName is never null after a read.
     */
    private static void readFields(AppPackageHandler.AppPackage appPackage, JSONObject json) {
        if (json == null) {
            return;
        }
        appPackage.packageName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appPackage.packageName)) {
            appPackage.packageName = "";
        }
    }

    private static JSONObject writeFields(AppPackageHandler.AppPackage appPackage, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and "" are both skipped, so reading the output back restores "".
        if (appPackage.packageName != null && !appPackage.packageName.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appPackage.packageName);
        }
        return json;
    }
}
