/*
 * Converts the three integer type codes of an UnDownloadRegionConf, for material jump, action bar
 * and describe bar, to and from JSON fields with decoded keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class UnDownloadRegionConfJson implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject _json) {
        // The generic model must be an AdInfo.UnDownloadRegionConf or the cast throws
        // ClassCastException.
        fromJson((AdInfo.UnDownloadRegionConf) model, _json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject _json) {
        return toJson((AdInfo.UnDownloadRegionConf) model, _json);
    }

    private static void fromJson(AdInfo.UnDownloadRegionConf t, JSONObject _json)
    {
        // A null object leaves the codes unchanged; missing or non-numeric values read as 0.
        if (_json ==null)
          return;
        
        t.materialJumpType = _json.optInt(StringDecoder.decode("", ""));
        t.actionBarType = _json.optInt(StringDecoder.decode("", ""));
        t.describeBarType = _json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdInfo.UnDownloadRegionConf t, JSONObject json)
    {
        if (json ==null) {
            json = new JSONObject();
        }
        // A code of 0 is omitted, so actionBarType 2 with the other two at 0 yields one key, and
        // reading that back gives 0, 2 and 0.
        if (t.materialJumpType !=0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.materialJumpType);
        }
        if (t.actionBarType !=0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.actionBarType);
        }
        if (t.describeBarType !=0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.describeBarType);
        }
        return json;
    }
}
