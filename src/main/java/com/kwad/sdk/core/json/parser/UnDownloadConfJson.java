/*
 * Wraps one nested UnDownloadRegionConf inside an UnDownloadConf, reading and writing it as a
 * child JSON object under a decoded key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class UnDownloadConfJson implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject _json) {
        fromJson((AdInfo.UnDownloadConf) model, _json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject _json) {
        return toJson((AdInfo.UnDownloadConf) model, _json);
    }

    private static void fromJson(AdInfo.UnDownloadConf t, JSONObject _json)
    {
        if (_json ==null)
          return;
        
        // A new region conf replaces any previous one before parsing; when the key is missing or
        // not an object, optJSONObject gives null, which is passed to parseJson as is.
        t.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        t.unDownloadRegionConf.parseJson(_json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(AdInfo.UnDownloadConf t, JSONObject json)
    {
        if (json ==null) {
            json = new JSONObject();
        }
        com.kwad.sdk.utils.JsonHelper.putJsonModel(json, StringDecoder.decode("", ""), t.unDownloadRegionConf);
        return json;
    }
}
