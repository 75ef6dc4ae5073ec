/*
 * Maps the preLandingPageShowType integer of AdMatrixInfo.PreLandingPageTKInfo to and from JSON.
 * Unlike most fields in these parsers, it is read with a fallback parsed from a decoded string and
 * is written unconditionally.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PreLandingPageTkInfoJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    readFields((AdMatrixInfo.PreLandingPageTKInfo)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((AdMatrixInfo.PreLandingPageTKInfo)paramJsonModel, paramJSONObject);
  }
  
  private static void readFields(AdMatrixInfo.PreLandingPageTKInfo paramPreLandingPageTKInfo, JSONObject paramJSONObject)
  {
    // A null source leaves preLandingPageShowType unchanged.
    if (paramJSONObject == null) {
      return;
    }
    // The fallback applies when the key is missing or not numeric, and the Integer constructor
    // parses it on every call.
    paramPreLandingPageTKInfo.preLandingPageShowType = paramJSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
  }
  
  private static JSONObject writeFields(AdMatrixInfo.PreLandingPageTKInfo paramPreLandingPageTKInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Always written, so that 0 and every other value survive a round trip instead of being
    // replaced by the fallback.
    JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramPreLandingPageTKInfo.preLandingPageShowType);
    return localJSONObject;
  }
}
