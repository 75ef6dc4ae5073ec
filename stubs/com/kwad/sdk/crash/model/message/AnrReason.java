// Stand-in for the ad SDK's model AnrReason: only the fields and members the given files use.
package com.kwad.sdk.crash.model.message;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AnrReason implements JsonModel {
    public String mTag;
    public String mShortMsg;
    public String mLongMsg;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AnrReasonJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AnrReasonJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
