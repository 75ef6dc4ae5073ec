// Stand-in for the ad SDK's model AdLogInfo: only the fields and members the given files use.
package com.kwad.sdk.core.adlog.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AdLogInfo implements JsonModel {
    public boolean enabled;
    public int type;
    public long time;
    public int count;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdLogInfoJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdLogInfoJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
