/*
 * Reads and writes the single integer status field of StatusInfo2 as one JSONObject entry, under a
 * key decoded by StringDecoder.decode.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.StatusHandler.StatusInfo2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StatusInfoJsonParser2
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readJson((StatusInfo2)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeJson((StatusInfo2)model, json);
  }

  private static void readJson(StatusInfo2 statusInfo, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // optInt returns 0 when the key is missing or its value cannot be read as a number.
    statusInfo.status = json.optInt(StringDecoder.decode("", ""));
  }
  
  private static JSONObject writeJson(StatusInfo2 statusInfo, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // A status of 0 is not written, which matches the 0 that readJson gives for an absent key.
    if (statusInfo.status != 0) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), statusInfo.status);
    }
    return result;
  }
}
