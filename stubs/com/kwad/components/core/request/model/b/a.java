// Stand-in for the ad SDK's model a: only the fields and members the given files use.
package com.kwad.components.core.request.model.b;

import com.kwad.sdk.core.b_2;
import org.json.JSONObject;

public class a implements b_2 {
    public int streamType;
    public int RZ;
    public int Sa;
    public int Sb;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.b.a.bi().a((b_2) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.b.a.bi().b((b_2) this, new JSONObject());
    }
}
