// Stand-in for the ad SDK's model KGeoInfo: only the fields and members the given files use.
package com.kwad.sdk.kgeo;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class KGeoInfo implements JsonModel {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.GeoInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.GeoInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
