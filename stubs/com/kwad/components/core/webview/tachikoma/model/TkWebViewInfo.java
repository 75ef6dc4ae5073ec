// Stand-in for the ad SDK's model TkWebViewInfo: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TkWebViewInfo implements JsonModel {
    public int value;
    public boolean flag;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.TkWebViewInfoParser().parseInfo((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.TkWebViewInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
