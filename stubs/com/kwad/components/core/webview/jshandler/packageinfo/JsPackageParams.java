// Stand-in for the ad SDK's model JsPackageParams: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler.packageinfo;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class JsPackageParams implements JsonModel {
    public String packageName;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.JsPackageParamsParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.JsPackageParamsParser().writeToJson((JsonModel) this, new JSONObject());
    }
}
