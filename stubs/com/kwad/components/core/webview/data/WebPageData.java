// Stand-in for the ad SDK's model WebPageData: only the fields and members the given files use.
package com.kwad.components.core.webview.data;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebPageData implements JsonModel {
    public String url;
    public String title;
    public String params;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.WebPageParams().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.WebPageParams().toJson((JsonModel) this, new JSONObject());
    }
}
