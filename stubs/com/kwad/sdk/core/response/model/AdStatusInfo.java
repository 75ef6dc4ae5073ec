// Stand-in for the ad SDK's model AdStatusInfo: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AdStatusInfo implements JsonModel {
    public boolean loadFromCache;
    public long loadDataTime;
    public long downloadFinishTime;
    public int downloadType;
    public long downloadSize;
    public int downloadStatus;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.StatusInfoJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.StatusInfoJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
