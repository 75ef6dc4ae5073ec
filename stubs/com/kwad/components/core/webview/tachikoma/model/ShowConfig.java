// Stand-in for the ad SDK's model ShowConfig: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ShowConfig implements JsonModel {
    public boolean autoClose;
    public boolean skipable;
    public int showTime;
    public long delayTime;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ShowConfigJsonParser().readJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ShowConfigJsonParser().writeJson((JsonModel) this, new JSONObject());
    }
}
