// Stand-in for the ad SDK's model TachikomaPageData: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.data;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TachikomaPageData implements JsonModel {
    public String url;
    public String title;
    public boolean enabled;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.TachikomaPageParams().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.TachikomaPageParams().toJson((JsonModel) this, new JSONObject());
    }
}
