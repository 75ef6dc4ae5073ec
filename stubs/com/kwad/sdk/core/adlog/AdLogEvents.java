// Stand-in for the ad SDK's model AdLogEvents: only the fields and members the given files use.
package com.kwad.sdk.core.adlog;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import org.json.JSONObject;

public class AdLogEvents {

    public static class TemplateInfo implements JsonModel {
        public String templateId;
        public String templateExtra;
        public int templateType;
        public int templateMode;
        public int templateState;
        public int templateStatus;
        public int templateCode;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.TemplateInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.TemplateInfoParser().toJson((JsonModel) this, new JSONObject());
        }

        /** Takes the template's id and extra text for this log entry and hands the track log of the ad to the callback. */
        public void bind(com.kwad.sdk.core.response.model.AdTemplate adTemplate, String templateId, String templateExtra,
                com.kwad.sdk.callback.ResultCallback<com.kwad.sdk.core.track.AdTrackLog> callback) {
            this.templateId = templateId;
            this.templateExtra = templateExtra;
            if (callback != null) {
                com.kwad.sdk.core.track.AdTrackLog trackLog = new com.kwad.sdk.core.track.AdTrackLog();
                trackLog.templateId = templateId;
                callback.onResult(trackLog);
            }
        }
    }
}
