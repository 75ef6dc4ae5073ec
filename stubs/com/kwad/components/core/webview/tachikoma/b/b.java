// Stand-in for the ad SDK's model b: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.b;

import com.kwad.sdk.core.b_2;
import org.json.JSONObject;

public class b implements b_2 {
    public int aae;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.b.a.bf().a((b_2) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.b.a.bf().b((b_2) this, new JSONObject());
    }
}
