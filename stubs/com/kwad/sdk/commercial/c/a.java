// Stand-in for the ad SDK's model a: only the fields and members the given files use.
package com.kwad.sdk.commercial.c;

import com.kwad.sdk.core.b_2;
import org.json.JSONObject;

public class a implements b_2 {
    public long creativeId;
    public long llsid;
    public long posId;
    public String templateId;
    public String templateVersion;
    public int errorCode;
    public String errorMsg;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.b.a.bp().a((b_2) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.b.a.bp().b((b_2) this, new JSONObject());
    }
}
