/*
 * Converts AdStyleInfo.PlayEndInfo to and from JSON, covering two integer fields and two nested
 * models. Reading sets the integers with optInt and builds fresh AdWebCardInfo and
 * EndTopToolBarInfo objects, each of which parses its own sub-object. Writing emits the integers
 * only when non-zero and hands both nested models to JsonUtils2.putJsonModel under their own keys.
 * The nested classes therefore own the layout of their sub-objects.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PlayEndInfoJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    readFields((AdStyleInfo.PlayEndInfo)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((AdStyleInfo.PlayEndInfo)paramJsonModel, paramJSONObject);
  }
  
  private static void readFields(AdStyleInfo.PlayEndInfo paramPlayEndInfo, JSONObject paramJSONObject)
  {
    // A null source returns early, before the nested objects are replaced.
    if (paramJSONObject == null) {
      return;
    }
    paramPlayEndInfo.type = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramPlayEndInfo.showLandingPage3 = paramJSONObject.optInt(StringDecoder.decode("", ""));
    // New nested instances are created on every parse, discarding any earlier ones. optJSONObject
    // passes null when the key is missing or not an object, and the nested parseJson decides how
    // to handle that.
    paramPlayEndInfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
    paramPlayEndInfo.adWebCardInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("", "")));
    paramPlayEndInfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
    paramPlayEndInfo.endTopToolBarInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("", "")));
  }
  
  private static JSONObject writeFields(AdStyleInfo.PlayEndInfo paramPlayEndInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Zero integers are omitted, and a later optInt read turns the missing key back into 0.
    if (paramPlayEndInfo.type != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramPlayEndInfo.type);
    }
    if (paramPlayEndInfo.showLandingPage3 != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramPlayEndInfo.showLandingPage3);
    }
    // Unlike the integer fields, the nested models are handed over with no check in this method.
    JsonUtils2.putJsonModel(localJSONObject, StringDecoder.decode("", ""), paramPlayEndInfo.adWebCardInfo);
    JsonUtils2.putJsonModel(localJSONObject, StringDecoder.decode("", ""), paramPlayEndInfo.endTopToolBarInfo);
    return localJSONObject;
  }
}
