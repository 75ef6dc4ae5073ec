/*
 * Converts the reward model b's long jD and int jE to and from a JSONObject; a reads both fields,
 * and b hands only the nonzero ones to t.putValue.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class bk implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.ad.reward.model.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.ad.reward.model.b) jsonModel, json);
    }

    private static void a(com.kwad.components.ad.reward.model.b rewardTimeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // jD uses optLong so values beyond the int range are kept; an absent key gives 0.
        rewardTimeInfo.jD = json.optLong(StringDecoder.decode("", ""));
        rewardTimeInfo.jE = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(com.kwad.components.ad.reward.model.b rewardTimeInfo, JSONObject json) {
        // Unlike a, which returns early on null, b creates the object so it always has somewhere
        // to write.
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardTimeInfo.jD != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), rewardTimeInfo.jD);
        }
        if (rewardTimeInfo.jE != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), rewardTimeInfo.jE);
        }
        return json;
    }
}
