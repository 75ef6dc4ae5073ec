/*
 * Serialises the single string field of PlayableExtraDataHandler.ExtraData to and from a
 * JSONObject; parseJson and toJson cast and delegate. Reading maps an absent value, or one
 * rendered as the text "null", to "". Writing skips null or empty strings, so null, empty and
 * missing all end up as the same state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PlayableExtraDataJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    readFields((PlayableExtraDataHandler.ExtraData)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((PlayableExtraDataHandler.ExtraData)paramJsonModel, paramJSONObject);
  }
  
  private static void readFields(PlayableExtraDataHandler.ExtraData paramExtraData, JSONObject paramJSONObject)
  {
    // A null source leaves playableExtraData as it was.
    if (paramJSONObject == null) {
      return;
    }
    paramExtraData.playableExtraData = paramJSONObject.optString(StringDecoder.decode("", ""));
    // This catches an explicit JSON null that some org.json versions return as the text "null",
    // and also a literal "null" string, and stores "" instead.
    if (JSONObject.NULL.toString().equals(paramExtraData.playableExtraData)) {
      paramExtraData.playableExtraData = "";
    }
  }
  
  private static JSONObject writeFields(PlayableExtraDataHandler.ExtraData paramExtraData, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Both branches return the same object; the value is added only when it is non-null and
    // non-empty.
    if ((paramExtraData.playableExtraData != null) && (!paramExtraData.playableExtraData.equals("")))
    {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramExtraData.playableExtraData);
      return localJSONObject;
    }
    return localJSONObject;
  }
}
