// Stand-in for the ad SDK's model ElementSize: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ElementSize implements JsonModel {
    public int height;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ElementSizeParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ElementSizeParser().toJson((JsonModel) this, new JSONObject());
    }
}
