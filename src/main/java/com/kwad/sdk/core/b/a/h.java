/*
 * Converts an ad's aggregate info, one int type and two strings, between the model and a
 * JSONObject. The reader overwrites all three fields and turns absent keys into 0 or an empty
 * string. The writer adds only a non-zero aggregateAdType and non-empty strings, so a record with
 * aggregateAdType 0 and upperTab "" yields an object holding only the hotTagUrl key, if that is
 * set.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

/** Reads and writes the JSON form of {@link AdInfo.AdAggregateInfo}; empty and zero values are not written. */
public final class h implements d_2 {
    private static void a(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adAggregateInfo.aggregateAdType = jSONObject.optInt(StringDecoder.decode("", ""));
        adAggregateInfo.upperTab = jSONObject.optString(StringDecoder.decode("", ""));
        // optString reports a JSON null as the text "null", which is replaced by an empty string
        // here and for hotTagUrl below.
        if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
            adAggregateInfo.upperTab = "";
        }
        adAggregateInfo.hotTagUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
            adAggregateInfo.hotTagUrl = "";
        }
    }

    /**
     * A null target causes a new JSONObject to be created; otherwise the keys are added to the
     * caller's object, which is returned.
     */
    private static JSONObject b(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adAggregateInfo.aggregateAdType != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), adAggregateInfo.aggregateAdType);
        }
        String upperTab = adAggregateInfo.upperTab;
        if (upperTab != null && !upperTab.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), adAggregateInfo.upperTab);
        }
        String hotTagUrl = adAggregateInfo.hotTagUrl;
        if (hotTagUrl != null && !hotTagUrl.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), adAggregateInfo.hotTagUrl);
        }
        return jSONObject;
    }

    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((AdInfo.AdAggregateInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((AdInfo.AdAggregateInfo) model, jSONObject);
    }
}
