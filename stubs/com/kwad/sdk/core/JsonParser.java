// Stand-in for the ad SDK's JSON parser contract. Each parser implements one read method and one write method
// under one of the names below; the other names are aliases of the first pair (parseJson / toJson).
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonParser {
    default void parseJson(JsonModel model, JSONObject json) {
    }

    default JSONObject toJson(JsonModel model, JSONObject json) {
        return json != null ? json : new JSONObject();
    }

    default void parseFromJson(JsonModel model, JSONObject json) {
        parseJson(model, json);
    }

    default void fromJson(JsonModel model, JSONObject json) {
        parseJson(model, json);
    }

    default void readFromJson(JsonModel model, JSONObject json) {
        parseJson(model, json);
    }

    default void fillFromJson(JsonModel model, JSONObject json) {
        parseJson(model, json);
    }

    default void readJson(JsonModel model, JSONObject json) {
        parseJson(model, json);
    }

    default void read(JsonModel model, JSONObject json) {
        parseJson(model, json);
    }

    default void parseInfo(JsonModel model, JSONObject json) {
        parseJson(model, json);
    }

    default void parseJson(JsonBean bean, JSONObject json) {
        parseJson((JsonModel) bean, json);
    }

    default JSONObject writeToJson(JsonModel model, JSONObject json) {
        return toJson(model, json);
    }

    default JSONObject writeJson(JsonModel model, JSONObject json) {
        return toJson(model, json);
    }

    default JSONObject write(JsonModel model, JSONObject json) {
        return toJson(model, json);
    }

    default JSONObject writeJson(JsonBean bean, JSONObject json) {
        return writeJson((JsonModel) bean, json);
    }
}
