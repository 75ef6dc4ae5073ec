// Stand-in for the ad SDK's model d: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.b;

import com.kwad.sdk.core.b_2;
import org.json.JSONObject;

public class d implements b_2 {
    public boolean aag;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.b.a.bl().a((b_2) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.b.a.bl().b((b_2) this, new JSONObject());
    }
}
