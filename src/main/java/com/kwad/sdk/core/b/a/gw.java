/*
 * Converts a NeoVideoInfo between its model object and a JSONObject. The two public methods of d_2
 * cast the generic model and pass it to the private static pair. Reading fills the nested
 * interaction info, and writing adds that info to the caller's object or to a new one.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

/** Reads and writes the JSON form of {@link AdMatrixInfo.NeoVideoInfo}. */
public final class gw implements d_2 {
    private static void a(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A new AdInteractionInfo replaces any existing one before parsing, so earlier interaction
        // data is never merged with the incoming JSON.
        AdMatrixInfo.AdInteractionInfo adInteractionInfo = new AdMatrixInfo.AdInteractionInfo();
        neoVideoInfo.interactionInfo = adInteractionInfo;
        adInteractionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject b(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        com.kwad.sdk.utils.t.a(jSONObject, StringDecoder.decode("", ""), neoVideoInfo.interactionInfo);
        return jSONObject;
    }

    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((AdMatrixInfo.NeoVideoInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((AdMatrixInfo.NeoVideoInfo) model, jSONObject);
    }
}
