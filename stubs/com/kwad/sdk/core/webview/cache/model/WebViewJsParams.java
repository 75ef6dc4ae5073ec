// Stand-in for the ad SDK's model WebViewJsParams: only the fields and members the given files use.
package com.kwad.sdk.core.webview.cache.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebViewJsParams implements JsonModel {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.StringInfoParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.StringInfoParser().writeToJson((JsonModel) this, new JSONObject());
    }
}
