/*
 * Converts the single int value of TkIntParamHandler.TkIntParam to and from a JSONObject;
 * parseJson and toJson cast and delegate to readFields and writeFields. Zero is omitted on write
 * and a missing key reads back as 0, so the two forms are equivalent.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.handler.TkIntParamHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TkIntParamJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // A model of any other type causes a ClassCastException.
    readFields((TkIntParamHandler.TkIntParam)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((TkIntParamHandler.TkIntParam)paramJsonModel, paramJSONObject);
  }
  
  private static void readFields(TkIntParamHandler.TkIntParam paramTkIntParam, JSONObject paramJSONObject)
  {
    // This returns before touching the model, so its value stays as it was.
    if (paramJSONObject == null) {
      return;
    }
    paramTkIntParam.value = paramJSONObject.optInt(StringDecoder.decode("", ""));
  }
  
  private static JSONObject writeFields(TkIntParamHandler.TkIntParam paramTkIntParam, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Only non-zero values are written. On a reused target object, an existing entry under that
    // key is left in place when value is 0.
    if (paramTkIntParam.value != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramTkIntParam.value);
    }
    return localJSONObject;
  }
}
