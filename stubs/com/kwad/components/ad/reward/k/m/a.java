// Stand-in for the ad SDK's model a: only the fields and members the given files use.
package com.kwad.components.ad.reward.k.m;

import com.kwad.sdk.core.b_2;
import org.json.JSONObject;

public class a implements b_2 {
    public String name;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.b.a.bn().a((b_2) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.b.a.bn().b((b_2) this, new JSONObject());
    }
}
