// Stand-in for the ad SDK's JSON put helper (JsonHelper): the same puts as JsonUtils2.
package com.kwad.sdk.utils;

import org.json.JSONObject;

public final class JsonHelper {
    private JsonHelper() {
    }

    public static void putValue(JSONObject json, String key, int value) {
        JsonUtils2.putValue(json, key, value);
    }

    public static void putValue(JSONObject json, String key, long value) {
        JsonUtils2.putValue(json, key, value);
    }

    public static void putValue(JSONObject json, String key, double value) {
        JsonUtils2.putValue(json, key, value);
    }

    public static void putValue(JSONObject json, String key, float value) {
        JsonUtils2.putValue(json, key, value);
    }

    public static void putValue(JSONObject json, String key, boolean value) {
        JsonUtils2.putValue(json, key, value);
    }

    public static void putValue(JSONObject json, String key, String value) {
        JsonUtils2.putValue(json, key, value);
    }

    public static void putValue(JSONObject json, String key, Object value) {
        JsonUtils2.putValue(json, key, value);
    }

    public static void putJsonModel(JSONObject json, String key, Object model) {
        JsonUtils2.putModel(json, key, model);
    }
}
