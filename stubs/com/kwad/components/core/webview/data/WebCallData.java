// Stand-in for the ad SDK's model WebCallData: only the fields and members the given files use.
package com.kwad.components.core.webview.data;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebCallData implements JsonModel {
    public String primaryText;
    public String secondaryText;
    public int intValue;
    public String extraText;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.WebViewCallInfo().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.WebViewCallInfo().toJson((JsonModel) this, new JSONObject());
    }
}
