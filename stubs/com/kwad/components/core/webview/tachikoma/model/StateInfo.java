// Stand-in for the ad SDK's model StateInfo: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class StateInfo implements JsonModel {
    public int state;
    public boolean playing;
    public boolean muted;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.StateInfoJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.StateInfoJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
