/*
 * Converts StateInfo between a JSONObject and its integer state and two flags, playing and muted,
 * using keys from StringDecoder.decode. Reading uses optInt and optBoolean, so missing keys give 0
 * and false. Writing emits the state only when it is nonzero and a flag only when it is true.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.StateInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StateInfoJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readJson((StateInfo)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeJson((StateInfo)model, json);
  }

  private static void readJson(StateInfo stateInfo, JSONObject json)
  {
    // With a null object the model keeps its current values.
    if (json == null) {
      return;
    }
    stateInfo.state = json.optInt(StringDecoder.decode("", ""));
    stateInfo.playing = json.optBoolean(StringDecoder.decode("", ""));
    stateInfo.muted = json.optBoolean(StringDecoder.decode("", ""));
  }
  
  private static JSONObject writeJson(StateInfo stateInfo, JSONObject json)
  {
    // The caller's object is filled in and returned; only a null argument gets a fresh JSONObject.
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    if (stateInfo.state != 0) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), stateInfo.state);
    }
    // A false flag is omitted, and readJson reads the absent key as false, so the value still
    // survives a round trip.
    if (stateInfo.playing) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), stateInfo.playing);
    }
    if (stateInfo.muted) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), stateInfo.muted);
    }
    return result;
  }
}
