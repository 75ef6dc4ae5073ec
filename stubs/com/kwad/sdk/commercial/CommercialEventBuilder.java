// Stand-in for the ad SDK's commercial-event builder: an event name, sampling ratios, a payload, a parameter and
// an extra model, made into one JSON object.
package com.kwad.sdk.commercial;

import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

public class CommercialEventBuilder {
    private String eventName;
    private double ratio = 1.0d;
    private double maxRatio = 1.0d;
    private Object payload;
    private String paramKey;
    private String paramValue;
    private Object extra;

    public static CommercialEventBuilder create() {
        return new CommercialEventBuilder();
    }

    public CommercialEventBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public CommercialEventBuilder setRatio(double ratio) {
        this.ratio = ratio;
        return this;
    }

    public CommercialEventBuilder setMaxRatio(double maxRatio) {
        this.maxRatio = maxRatio;
        return this;
    }

    public CommercialEventBuilder setPayload(Object payload) {
        this.payload = payload;
        return this;
    }

    public CommercialEventBuilder setParams(String key, String value) {
        this.paramKey = key;
        this.paramValue = value;
        return this;
    }

    public CommercialEventBuilder setExtra(Object extra) {
        this.extra = extra;
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    /** The sampling ratio, at most maxRatio. */
    public double getRatio() {
        return Math.min(ratio, maxRatio);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils2.putValue(json, "eventName", eventName);
        JsonUtils2.putValue(json, "ratio", getRatio());
        JsonUtils2.putModel(json, "payload", payload);
        if (paramKey != null) {
            JsonUtils2.putValue(json, paramKey, paramValue);
        }
        JsonUtils2.putModel(json, "extra", extra);
        return json;
    }
}
