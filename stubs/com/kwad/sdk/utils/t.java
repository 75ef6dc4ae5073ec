// Stand-in for the ad SDK's (shrunk-name) JSON put helper: putValue puts a value, a() puts a model; as JsonUtils2.
package com.kwad.sdk.utils;

import org.json.JSONObject;

public final class t {
    private t() {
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

    public static void a(JSONObject json, String key, Object model) {
        JsonUtils2.putModel(json, key, model);
    }
}
