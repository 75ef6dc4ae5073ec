// Stand-in for the ad SDK's model a: only the fields and members the given files use.
package com.kwad.sdk.crash.online.monitor.a;

import com.kwad.sdk.core.b_2;
import java.util.ArrayList;
import org.json.JSONObject;

public class a implements b_2 {
    public ArrayList<String> aGJ = new ArrayList<>();
    public ArrayList<String> aGK = new ArrayList<>();
    public ArrayList<String> aGL = new ArrayList<>();
    public ArrayList<String> aGM = new ArrayList<>();
    public ArrayList<com.kwad.sdk.core.response.a.a> aGN = new ArrayList<>();
    public int aGP;
    public int aGQ;
    public double aon;
    public int aGR;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.b.a.br().a((b_2) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.b.a.br().b((b_2) this, new JSONObject());
    }
}
