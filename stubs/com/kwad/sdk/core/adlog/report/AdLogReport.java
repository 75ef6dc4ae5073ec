// Stand-in for the ad SDK's model AdLogReport: only the fields and members the given files use.
package com.kwad.sdk.core.adlog.report;

import com.kwad.sdk.core.JsonBean;
import com.kwad.sdk.core.response.model.AdTemplate;
import org.json.JSONObject;

public class AdLogReport implements JsonBean {
    public int status;
    public String errorMsg;
    public int errorCode;
    public int delayTime;
    public int retryCount;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdLogParser().parseJson((JsonBean) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdLogParser().writeJson((JsonBean) this, new JSONObject());
    }

    public int type;
    public int position;
    public int level;
    public String tag;
    public AdTemplate adTemplate;

    public static AdLogReport create() {
        return new AdLogReport();
    }

    public AdLogReport setType(int value) {
        type = value;
        return this;
    }

    public AdLogReport setPosition(int value) {
        position = value;
        return this;
    }

    public AdLogReport setTag(String value) {
        tag = value;
        return this;
    }

    public AdLogReport setCode(int value) {
        errorCode = value;
        return this;
    }

    public AdLogReport setMessage(String value) {
        errorMsg = value;
        return this;
    }

    public AdLogReport setLevel(int value) {
        level = value;
        return this;
    }

    public AdLogReport setRetryCount(int value) {
        retryCount = value;
        return this;
    }

    public AdLogReport bindTemplate(AdTemplate template) {
        adTemplate = template;
        return this;
    }
}
