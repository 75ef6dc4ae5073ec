// Stand-in for the ad SDK's model j: only the fields and members the given files use.
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.b_2;
import org.json.JSONObject;

public class j implements b_2 {
    public long avL;
    public long avM;
    public long avN;
    public int avO;
    public long avP;
    public long avQ;
    public long avR;
    public long avS;
    public long avT;
    public long avU;
    public long avV;
    public long avW;
    public long avX;
    public long avY;
    public long avZ;
    public long awa;
    public long awb;
    public int awc;
    public String awd;
    public int awe;
    public int result;
    public long awf;
    public String awg;
    public int awh;
    public int awi;
    public int awj;
    public int awk;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.b.a.gz().a((b_2) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.b.a.gz().b((b_2) this, new JSONObject());
    }
}
