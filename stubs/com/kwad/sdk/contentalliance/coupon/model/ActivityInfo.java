// Stand-in for the ad SDK's model ActivityInfo: only the fields and members the given files use.
package com.kwad.sdk.contentalliance.coupon.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ActivityInfo implements JsonModel {
    public int actTypeId;
    public int sceneTypeId;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ActivityInfoParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ActivityInfoParser().writeToJson((JsonModel) this, new JSONObject());
    }
}
