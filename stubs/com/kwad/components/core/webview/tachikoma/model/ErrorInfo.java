// Stand-in for the ad SDK's model ErrorInfo: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ErrorInfo implements JsonModel {
    public String errorUrl;
    public int errorCode;
    public String errorReason;
    public int state;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ErrorInfoJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ErrorInfoJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
