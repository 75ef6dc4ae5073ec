/*
 * Reads and writes a TachikomaState's loaded flag and int type as two JSON keys, with the
 * interface methods casting the model for the private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaStateJsonParser implements JsonParser {
  @Override
  public final void readJson(JsonModel jsonModel, JSONObject json) {
    readFields((TachikomaState)jsonModel, json);
  }

  @Override
  public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
    return writeFields((TachikomaState)jsonModel, json);
  }

  private static void readFields(TachikomaState tachikomaState, JSONObject json) {
    // A null object leaves both fields unchanged, and missing keys read as false and 0.
    if (json != null) {
      tachikomaState.loaded = json.optBoolean(StringDecoder.decode("", ""));
      tachikomaState.type = json.optInt(StringDecoder.decode("", ""));
    } 
  }

  private static JSONObject writeFields(TachikomaState tachikomaState, JSONObject json) {
    JSONObject output = json;
    // Uses the given object in place, or a new one when none is passed.
    if (json == null)
      output = new JSONObject(); 
    // Only true and non-zero values are written, matching the defaults that read returns for
    // absent keys.
    if (tachikomaState.loaded)
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), tachikomaState.loaded); 
    if (tachikomaState.type != 0)
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), tachikomaState.type); 
    return output;
  }
}
