/*
 * Serializes the shake settings of AdMatrixInfo.ShakeInfo (two strings, two ints and a boolean) to
 * and from JSON, with the interface methods casting the model and the static helpers doing the
 * per-field work. Reading fills in defaults for absent keys and writing skips those defaults, so
 * the two directions stay symmetric.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ShakeInfoJsonParser implements JsonParser {
  @Override
  public final void readJson(JsonModel jsonModel, JSONObject json) {
    readFields((AdMatrixInfo.ShakeInfo)jsonModel, json);
  }

  @Override
  public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
    return writeFields((AdMatrixInfo.ShakeInfo)jsonModel, json);
  }

  private static void readFields(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
    // A null input leaves the object unchanged.
    if (json != null) {
      shakeInfo.title = json.optString(StringDecoder.decode("", ""));
      // optString returns the text "null" for a JSON null, which is mapped to "" just like a
      // missing key.
      if (JSONObject.NULL.toString().equals(shakeInfo.title))
        shakeInfo.title = ""; 
      shakeInfo.subtitle = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(shakeInfo.subtitle))
        shakeInfo.subtitle = ""; 
      // A missing or non-numeric value gives 0, and a missing flag gives false.
      shakeInfo.acceleration = json.optInt(StringDecoder.decode("", ""));
      shakeInfo.clickDisabled = json.optBoolean(StringDecoder.decode("", ""));
      shakeInfo.componentIndex = json.optInt(StringDecoder.decode("", ""));
    } 
  }

  private static JSONObject writeFields(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
    JSONObject output = json;
    // A null target gets a fresh object; a given target is filled in place and returned.
    if (json == null)
      output = new JSONObject(); 
    if (shakeInfo.title != null && !shakeInfo.title.equals(""))
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), shakeInfo.title); 
    if (shakeInfo.subtitle != null && !shakeInfo.subtitle.equals(""))
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), shakeInfo.subtitle); 
    // Zero numbers and a false clickDisabled are left out; for example, acceleration 0 writes no
    // key and reads back as 0.
    if (shakeInfo.acceleration != 0)
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), shakeInfo.acceleration); 
    if (shakeInfo.clickDisabled)
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), shakeInfo.clickDisabled); 
    if (shakeInfo.componentIndex != 0)
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), shakeInfo.componentIndex); 
    return output;
  }
}
