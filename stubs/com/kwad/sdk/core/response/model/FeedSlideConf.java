// Stand-in for the ad SDK's model FeedSlideConf: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class FeedSlideConf implements JsonModel {
    public int maxRange;
    public int minRange;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.FeedSlideConfParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.FeedSlideConfParser().toJson((JsonModel) this, new JSONObject());
    }
}
