// Stand-in for the ad SDK's model b: only the fields and members the given files use.
package com.kwad.sdk.commercial.b;

import com.kwad.sdk.core.b_2;
import org.json.JSONObject;

public class b implements b_2 {
    public int status;
    public String url;
    public String aoc;
    public String aoj;
    public String aok;
    public int aol;
    public int aom;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.b.a.bg().a((b_2) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.b.a.bg().b((b_2) this, new JSONObject());
    }
}
