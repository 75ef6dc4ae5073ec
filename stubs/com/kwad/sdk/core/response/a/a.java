// Stand-in for the ad SDK's (shrunk-name) raw JSON model: keeps the JSON object it is given and writes it back.
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.b_2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class a implements b_2 {
    private JSONObject json;

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            this.json = new JSONObject(json.toString());
        } catch (JSONException e) {
            this.json = null;
        }
    }

    @Override
    public JSONObject toJson() {
        try {
            return json != null ? new JSONObject(json.toString()) : new JSONObject();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
