/*
 * Reads and writes the single boolean value of a TkBooleanParam; parseJson and toJson cast the
 * model and delegate. A false value is never written and a missing key reads back as false, so
 * both states survive a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TkBooleanParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class BooleanFlagJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    readFields((TkBooleanParam)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((TkBooleanParam)paramJsonModel, paramJSONObject);
  }
  
  private static void readFields(TkBooleanParam paramTkBooleanParam, JSONObject paramJSONObject)
  {
    // A null source leaves the current value untouched, even if it is true.
    if (paramJSONObject == null) {
      return;
    }
    paramTkBooleanParam.value = paramJSONObject.optBoolean(StringDecoder.decode("", ""));
  }
  
  private static JSONObject writeFields(TkBooleanParam paramTkBooleanParam, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Only true is written. If a reused target object already holds the key, a false value leaves
    // that old entry in place.
    if (paramTkBooleanParam.value) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramTkBooleanParam.value);
    }
    return localJSONObject;
  }
}
