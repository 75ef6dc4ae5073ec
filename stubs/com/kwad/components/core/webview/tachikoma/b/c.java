// Stand-in for the ad SDK's model c: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.b;

import com.kwad.sdk.core.b_2;
import org.json.JSONObject;

public class c implements b_2 {
    public int aaf;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.b.a.bj().a((b_2) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.b.a.bj().b((b_2) this, new JSONObject());
    }
}
