// Stand-in for the ad SDK's model JsTypeParams: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler.type;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class JsTypeParams implements JsonModel {
    public int type;
    public int subType;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.JsTypeParamsParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.JsTypeParamsParser().writeToJson((JsonModel) this, new JSONObject());
    }
}
