// Stand-in for the ad SDK's model CallResult: only the fields and members the given files use.
package com.kwad.sdk.core.webview.bridge.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CallResult implements JsonModel {

    private JSONObject json;

    public void parseJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json != null ? json : new JSONObject();
    }
}
