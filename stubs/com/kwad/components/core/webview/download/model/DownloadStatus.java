// Stand-in for the ad SDK's model DownloadStatus: only the fields and members the given files use.
package com.kwad.components.core.webview.download.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class DownloadStatus implements JsonModel {
    public int status;
    public int progress;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.DownloadStatusParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.DownloadStatusParser().toJson((JsonModel) this, new JSONObject());
    }
}
