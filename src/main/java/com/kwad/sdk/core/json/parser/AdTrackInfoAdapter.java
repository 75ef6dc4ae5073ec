/*
 * Reads and writes an AdInfo.AdTrackInfo, an int type plus a list of strings, through the
 * JsonParser interface. toJson leaves out a zero type, which parsing restores through the optInt
 * default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdTrackInfoAdapter
    implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    parseTrackInfo((AdInfo.AdTrackInfo)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return serializeTrackInfo((AdInfo.AdTrackInfo)model, json);
  }

  private static void parseTrackInfo(AdInfo.AdTrackInfo adTrackInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    adTrackInfo.type = json.optInt(StringDecoder.decode("", ""));
    // A new list is built on each parse, and a missing array leaves it empty. Each element must be
    // a String, since any other value, including JSON null, fails the cast.
    adTrackInfo.urls = new ArrayList<String>();
    JSONArray jsonArray = json.optJSONArray(StringDecoder.decode("", ""));
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        adTrackInfo.urls.add((String)jsonArray.opt(i));
      }
    }
  }

  private static JSONObject serializeTrackInfo(AdInfo.AdTrackInfo adTrackInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (adTrackInfo.type != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), adTrackInfo.type);
    }
    JsonUtils2.putValue(json, StringDecoder.decode("", ""), adTrackInfo.urls);
    return json;
  }
}
