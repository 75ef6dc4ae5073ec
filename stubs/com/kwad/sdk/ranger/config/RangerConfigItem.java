// Stand-in for the ad SDK's model RangerConfigItem: only the fields and members the given files use.
package com.kwad.sdk.ranger.config;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RangerConfigItem implements JsonModel {
    public String key;
    public String value;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RangerPairJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RangerPairJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
