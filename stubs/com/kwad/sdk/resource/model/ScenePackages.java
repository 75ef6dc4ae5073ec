// Stand-in for the ad SDK's model ScenePackages: only the fields and members the given files use.
package com.kwad.sdk.resource.model;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class ScenePackages implements JsonModel {
    public String sceneId;
    public ArrayList<com.kwad.sdk.resource.model.PackageItem> packages = new ArrayList<>();

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdSceneInfo().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdSceneInfo().toJson((JsonModel) this, new JSONObject());
    }
}
