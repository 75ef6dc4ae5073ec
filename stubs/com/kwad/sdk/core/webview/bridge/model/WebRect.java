// Stand-in for the ad SDK's model WebRect: only the fields and members the given files use.
package com.kwad.sdk.core.webview.bridge.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebRect implements JsonModel {
    public double x;
    public double y;
    public int width;
    public int height;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RectParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RectParser().toJson((JsonModel) this, new JSONObject());
    }
}
