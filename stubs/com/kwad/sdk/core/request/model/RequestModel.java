// Stand-in for the ad SDK's model RequestModel: only the fields and members the given files use.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RequestModel implements JsonModel {
    public int adStyle;
    public int taskType;
    public int count;
    public long timestamp;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RequestModelJsonParser2().fromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RequestModelJsonParser2().toJson((JsonModel) this, new JSONObject());
    }
}
