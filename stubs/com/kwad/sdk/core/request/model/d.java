// Stand-in for the ad SDK's model d: only the fields and members the given files use.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.b_2;
import org.json.JSONObject;

public class d implements b_2 {
    public String azA;
    public String azB;
    public int azC;
    public int azD;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.b.a.gx().a((b_2) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.b.a.gx().b((b_2) this, new JSONObject());
    }
}
