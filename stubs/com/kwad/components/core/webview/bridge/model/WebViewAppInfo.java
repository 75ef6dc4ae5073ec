// Stand-in for the ad SDK's model WebViewAppInfo: only the fields and members the given files use.
package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebViewAppInfo implements JsonModel {
    public String url;
    public String packageName;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.WebViewAppInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.WebViewAppInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
