// Stand-in for the ad SDK's model WebviewResult: only the fields and members the given files use.
package com.kwad.sdk.core.webview.jsbridge.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebviewResult implements JsonModel {
    public int resultCode;
    public String errorMsg;
    public WebRect rect = new WebRect();

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.WebviewResultParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.WebviewResultParser().toJson((JsonModel) this, new JSONObject());
    }
}
