/*
 * Converts an AdPosInfo model to and from a JSONObject under the JsonParser contract. parseJson
 * and toJson cast the generic model and hand it to readFields and writeFields. Reading copies six
 * values with opt lookups, so missing keys fall back to zero, false or a parsed fallback. Writing
 * omits zero and false values, except duration and interval, which are always written. Because
 * each omitted field reads back as the same zero or false, a toJson then parseJson round trip
 * keeps all six values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdPosInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdPosInfoJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // The cast throws ClassCastException if another model type is passed in.
    readFields((AdPosInfo)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((AdPosInfo)paramJsonModel, paramJSONObject);
  }
  
  private static void readFields(AdPosInfo paramAdPosInfo, JSONObject paramJSONObject)
  {
    // A null source returns before any field is touched, so the model keeps its current values.
    if (paramJSONObject == null) {
      return;
    }
    // optLong, optInt and optBoolean return 0 or false when the key is missing or its value cannot
    // be converted, which matches the values writeFields leaves out.
    paramAdPosInfo.posId = paramJSONObject.optLong(StringDecoder.decode("", ""));
    paramAdPosInfo.type = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramAdPosInfo.enabled = paramJSONObject.optBoolean(StringDecoder.decode("", ""));
    // duration and interval take a fallback parsed from a decoded string, so a missing key yields
    // that fallback rather than plain zero.
    paramAdPosInfo.duration = paramJSONObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    paramAdPosInfo.position = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramAdPosInfo.interval = paramJSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
  }
  
  private static JSONObject writeFields(AdPosInfo paramAdPosInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Zero ids are skipped, and parsing an object without the key gives 0 back anyway.
    if (paramAdPosInfo.posId != 0L) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramAdPosInfo.posId);
    }
    if (paramAdPosInfo.type != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramAdPosInfo.type);
    }
    if (paramAdPosInfo.enabled) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramAdPosInfo.enabled);
    }
    // Written unconditionally: if it were skipped when zero, a later read would give the fallback
    // rather than the stored 0.
    JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramAdPosInfo.duration);
    if (paramAdPosInfo.position != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramAdPosInfo.position);
    }
    // interval is always written for the same reason as duration, since it is also read with a
    // fallback.
    JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramAdPosInfo.interval);
    return localJSONObject;
  }
}
