// Stand-in for the ad SDK's model b: only the fields and members the given files use.
package com.kwad.components.core.n.c;

import com.kwad.sdk.core.b_2;
import org.json.JSONObject;

public class b implements b_2 {
    public String NR;
    public long NS;
    public long NT;
    public String NU;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.b.a.ha().a((b_2) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.b.a.ha().b((b_2) this, new JSONObject());
    }
}
