// Stand-in for the ad SDK's model CountStats: only the fields and members the given files use.
package com.kwad.sdk.utils.stats;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CountStats implements JsonModel {
    public int showCount;
    public int clickCount;
    public int playCount;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.CountStatsParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.CountStatsParser().toJson((JsonModel) this, new JSONObject());
    }
}
