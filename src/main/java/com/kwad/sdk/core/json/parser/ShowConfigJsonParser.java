/*
 * Moves the four display settings of a ShowConfig (two flags, an int and a long) between the model
 * and a JSONObject, each interface method casting the model and calling a private static helper.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.ShowConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ShowConfigJsonParser implements JsonParser {
  @Override
  public final void readJson(JsonModel jsonModel, JSONObject json) {
    readFields((ShowConfig)jsonModel, json);
  }

  @Override
  public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
    return writeFields((ShowConfig)jsonModel, json);
  }

  private static void readFields(ShowConfig showConfig, JSONObject json) {
    // A null object changes nothing, and absent keys read as false or 0.
    if (json != null) {
      showConfig.autoClose = json.optBoolean(StringDecoder.decode("", ""));
      showConfig.skipable = json.optBoolean(StringDecoder.decode("", ""));
      showConfig.showTime = json.optInt(StringDecoder.decode("", ""));
      // delayTime is read with optLong, so values beyond the int range are kept.
      showConfig.delayTime = json.optLong(StringDecoder.decode("", ""));
    } 
  }

  private static JSONObject writeFields(ShowConfig showConfig, JSONObject json) {
    JSONObject output = json;
    // Keys go into the given object when there is one, otherwise into a new one.
    if (json == null)
      output = new JSONObject(); 
    // false and zero are omitted because read gives exactly those for absent keys, so showTime 0,
    // for example, round-trips as 0.
    if (showConfig.autoClose)
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), showConfig.autoClose); 
    if (showConfig.skipable)
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), showConfig.skipable); 
    if (showConfig.showTime != 0)
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), showConfig.showTime); 
    if (showConfig.delayTime != 0L)
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), showConfig.delayTime); 
    return output;
  }
}
