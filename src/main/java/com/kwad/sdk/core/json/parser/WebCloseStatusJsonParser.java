/*
 * Reads and writes WebCloseStatus, a boolean interaction result and an integer close type, as
 * JSONObject entries under decoded keys. False and 0 are the read defaults and are left out on
 * write.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebCloseStatusJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    // The cast throws ClassCastException if the model is not a WebCloseStatus.
    readJson((WebCloseStatus)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeJson((WebCloseStatus)model, json);
  }

  private static void readJson(WebCloseStatus status, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // optBoolean also accepts the strings "true" and "false" in any letter case, and anything else
    // reads as false.
    status.interactSuccess = json.optBoolean(StringDecoder.decode("", ""));
    status.closeType = json.optInt(StringDecoder.decode("", ""));
  }
  
  private static JSONObject writeJson(WebCloseStatus status, JSONObject json)
  {
    JSONObject result = json;
    // A null argument gets a new JSONObject; otherwise the caller's object is filled and returned.
    if (json == null) {
      result = new JSONObject();
    }
    if (status.interactSuccess) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), status.interactSuccess);
    }
    if (status.closeType != 0) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), status.closeType);
    }
    return result;
  }
}
