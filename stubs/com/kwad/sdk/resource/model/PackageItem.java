// Stand-in for the ad SDK's model PackageItem: only the fields and members the given files use.
package com.kwad.sdk.resource.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class PackageItem implements JsonModel {
    public String packageKey;
    public String packageLabel;
    public String packagePath;
    public String packageUrl;
    public String version;
    public String packageExtra;
    public int loadType;
    public int packageType;
    public boolean packageFlag;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ApkDownloadInfo().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ApkDownloadInfo().toJson((JsonModel) this, new JSONObject());
    }
}
