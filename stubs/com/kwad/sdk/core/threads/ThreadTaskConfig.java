// Stand-in for the ad SDK's model ThreadTaskConfig: only the fields and members the given files use.
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ThreadTaskConfig implements JsonModel {
    public int threshold;
    public int maxCount;
    public long interval;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ThreadTaskConfigJson().fromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ThreadTaskConfigJson().toJson((JsonModel) this, new JSONObject());
    }
}
