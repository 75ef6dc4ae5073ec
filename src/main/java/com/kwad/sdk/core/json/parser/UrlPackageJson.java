/*
 * Reads and writes a URLPackage's integer page and string identity as JSON, with keys from
 * StringDecoder.decode.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class UrlPackageJson implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject _json) {
        fromJson((URLPackage) model, _json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject _json) {
        return toJson((URLPackage) model, _json);
    }

    private static void fromJson(URLPackage t, JSONObject _json)
    {
        if (_json ==null)
          return;
        
        t.page = _json.optInt(StringDecoder.decode("", ""));
        t.identity = _json.optString(StringDecoder.decode("", ""));
        // If optString returns the text null, as it can for a JSON null, the identity is
        // normalized to an empty string.
        if (JSONObject.NULL.toString().equals(t.identity)) {
          t.identity = "";
        }
    }

    private static JSONObject toJson(URLPackage t, JSONObject json)
    {
        if (json ==null) {
            json = new JSONObject();
        }
        // A page of 0 and a null or empty identity are left out, and they read back as 0 and an
        // empty string, so a null identity returns as empty.
        if (t.page !=0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.page);
        }
        if ((t.identity !=null) && (!t.identity.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.identity);
        }
        return json;
    }
}
