// Stand-in for the ad SDK's model AdLogParams: only the fields and members the given files use.
package com.kwad.sdk.core.adlog.report;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import org.json.JSONObject;

public class AdLogParams implements JsonModel {
    public int status;
    public int adSource;
    public int retryCount;
    public int app;
    public String extra;
    public int pageType;
    public int sourceType;
    public long timestamp;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdLogBeanAdapter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdLogBeanAdapter().toJson((JsonModel) this, new JSONObject());
    }

    public int type;
    public int position;
    public long duration;
    public int sceneType;
    public AdTemplate adTemplate;

    public static AdLogParams create() {
        return new AdLogParams();
    }

    public AdLogParams setType(int value) {
        type = value;
        return this;
    }

    public AdLogParams setPosition(int value) {
        position = value;
        return this;
    }

    public AdLogParams setDuration(long value) {
        duration = value;
        return this;
    }

    public AdLogParams setAdSource(int value) {
        adSource = value;
        return this;
    }

    public AdLogParams setRetryCount(int value) {
        retryCount = value;
        return this;
    }

    public AdLogParams setApp(int value) {
        app = value;
        return this;
    }

    public AdLogParams setExtra(String value) {
        extra = value;
        return this;
    }

    public AdLogParams setSceneType(int value) {
        sceneType = value;
        return this;
    }

    public AdLogParams bindTemplate(AdTemplate template) {
        adTemplate = template;
        return this;
    }
}
