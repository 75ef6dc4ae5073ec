// Stand-in for the ad SDK's model PlayStatInfo: only the fields and members the given files use.
package com.kwad.components.core.playstat;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class PlayStatInfo implements JsonModel {
    public int playType;
    public long playDuration;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.PlayStatJsonParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.PlayStatJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
