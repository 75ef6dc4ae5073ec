// Stand-in for the ad SDK's model HybridLoadMsg: only the fields and members the given files use.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class HybridLoadMsg implements JsonModel {
    public String sceneId;
    public String h5Version;
    public int loadType;
    public int state;
    public String interval;
    public int failState;
    public String failReason;
    public String url;
    public String packageUrl;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.HybridLoadMsgParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.HybridLoadMsgParser().writeToJson((JsonModel) this, new JSONObject());
    }
}
