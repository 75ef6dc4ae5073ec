// Stand-in for the ad SDK's JSON put helper: puts plain values, lists and models (as their toJson()) into a JSONObject.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.b_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

public final class JsonUtils2 {
    private JsonUtils2() {
    }

    public static void putValue(JSONObject json, String key, int value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, long value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, double value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, float value) {
        put(json, key, (double) value);
    }

    public static void putValue(JSONObject json, String key, boolean value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, String value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, Object value) {
        put(json, key, toJsonValue(value));
    }

    public static void putModel(JSONObject json, String key, Object model) {
        if (model != null) {
            put(json, key, toJsonValue(model));
        }
    }

    public static void putJsonModel(JSONObject json, String key, Object model) {
        putModel(json, key, model);
    }

    public static void putNested(JSONObject json, String key, Object model) {
        putModel(json, key, model);
    }

    /** A model becomes its toJson(), a collection or array a JSONArray, a map a JSONObject; JSON values stay. */
    public static Object toJsonValue(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof JsonModel) {
            return ((JsonModel) value).toJson();
        }
        if (value instanceof b_2) {
            return ((b_2) value).toJson();
        }
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                put(object, String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
            return object;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            int length = java.lang.reflect.Array.getLength(value);
            for (int i = 0; i < length; i++) {
                array.put(toJsonValue(java.lang.reflect.Array.get(value, i)));
            }
            return array;
        }
        return value;
    }

    private static void put(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // a NaN or infinite number: the key is left out
        }
    }
}
