// Stand-in for the ad SDK's model i: only the fields and members the given files use.
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.b_2;
import org.json.JSONObject;

public class i implements b_2 {
    public String url;
    public String host;
    public int httpCode;
    public String avJ;
    public int avK;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.b.a.gy().a((b_2) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.b.a.gy().b((b_2) this, new JSONObject());
    }
}
