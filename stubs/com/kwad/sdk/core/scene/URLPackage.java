// Stand-in for the ad SDK's model URLPackage: only the fields and members the given files use.
package com.kwad.sdk.core.scene;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class URLPackage implements JsonModel {
    public int page;
    public String identity;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.UrlPackageJson().fromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.UrlPackageJson().toJson((JsonModel) this, new JSONObject());
    }
}
