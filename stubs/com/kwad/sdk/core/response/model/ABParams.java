// Stand-in for the ad SDK's model ABParams: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ABParams implements JsonModel {
    public int videoBlackAreaClick;
    public int videoBlackAreaNewStyle;
    public String drawActionBarTimes;
    public int showVideoAtH5;
    public int playableStyle;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ABParamsAdapter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ABParamsAdapter().toJson((JsonModel) this, new JSONObject());
    }
}
