// Stand-in for the ad SDK's model AppPackageHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AppPackageHandler {

    public static class AppPackage implements JsonModel {
        public String packageName;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AppPackageParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AppPackageParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
