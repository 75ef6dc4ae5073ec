/*
 * Reads and writes the playableOrientation integer of AdInfo.PlayableStyleInfo; parseJson and
 * toJson cast the generic model and delegate. A 0 value is left out of the JSON and a missing key
 * reads back as 0, so absence and zero mean the same thing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PlayableStyleInfoJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    readFields((AdInfo.PlayableStyleInfo)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((AdInfo.PlayableStyleInfo)paramJsonModel, paramJSONObject);
  }
  
  private static void readFields(AdInfo.PlayableStyleInfo paramPlayableStyleInfo, JSONObject paramJSONObject)
  {
    // Without a source object the field keeps its value.
    if (paramJSONObject == null) {
      return;
    }
    // optInt also yields 0 for a value that cannot be converted to a number.
    paramPlayableStyleInfo.playableOrientation = paramJSONObject.optInt(StringDecoder.decode("", ""));
  }
  
  private static JSONObject writeFields(AdInfo.PlayableStyleInfo paramPlayableStyleInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Skipping 0 keeps the output smaller and loses nothing on the next read.
    if (paramPlayableStyleInfo.playableOrientation != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramPlayableStyleInfo.playableOrientation);
    }
    return localJSONObject;
  }
}
