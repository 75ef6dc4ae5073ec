// Stand-in for the ad SDK's model WebViewState: only the fields and members the given files use.
package com.kwad.sdk.core.webview.bridge.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

/**
 * Web view state fields; reading and writing JSON go to a fresh parser.
 */
public class WebViewState implements JsonModel {
    public boolean active;
    public int status;
    public int index;
    public int sceneType;
    public WebviewResult result = new WebviewResult();
    public boolean enabled;
    public long creativeId;
    public String extra;
    public int source;
    public int adStyle;
    public boolean clicked;
    public boolean closed;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.WebViewStateParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.WebViewStateParser().toJson((JsonModel) this, new JSONObject());
    }
}
