// Stand-in for the ad SDK's model JsErrorInfo: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler.error;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class JsErrorInfo implements JsonModel {
    public int errorCode;
    public int errorType;
    public long duration;
    public boolean handled;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.JsErrorInfoJson().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.JsErrorInfoJson().toJson((JsonModel) this, new JSONObject());
    }
}
