// Stand-in for the ad SDK's model AdPosInfo: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AdPosInfo implements JsonModel {
    public long posId;
    public int type;
    public boolean enabled;
    public long duration;
    public int position;
    public int interval;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdPosInfoJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdPosInfoJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
