// Stand-in for the ad SDK's model CounterConfig: only the fields and members the given files use.
package com.kwad.components.ad.feature.base.model.config;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CounterConfig implements JsonModel {
    public int currentCount;
    public int totalCount;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.CounterConfigJson().fromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.CounterConfigJson().toJson((JsonModel) this, new JSONObject());
    }
}
