// Stand-in for the ad SDK's model WebRect: only the fields and members the given files use.
package com.kwad.sdk.core.webview.jsbridge.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebRect implements JsonModel {

    private JSONObject json;

    public void parseJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json != null ? json : new JSONObject();
    }
}
