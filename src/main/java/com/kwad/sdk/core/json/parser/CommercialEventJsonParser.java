/*
 * Reads and writes CommercialEvent's three int fields and two string fields through JsonParser,
 * which casts the model and delegates to private static helpers. Parsing defaults absent ints to 0
 * and absent strings to "", and writing leaves out exactly those defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.event.CommercialEvent;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialEventJsonParser implements JsonParser {
  @Override
  public final void parseFromJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((CommercialEvent) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return buildJson((CommercialEvent) jsonModel, jsonObject);
  }

  /**
   * A null jsonObject leaves the event unchanged.
   */
  private static void parseFields(CommercialEvent commercialEvent, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    commercialEvent.status = jsonObject.optInt(StringDecoder.decode("", ""));
    commercialEvent.code = jsonObject.optInt(StringDecoder.decode("", ""));
    commercialEvent.message = jsonObject.optString(StringDecoder.decode("", ""));
    // optString renders a JSON null as "null", so it is reset to "" to make message match the
    // missing-key case.
    if (JSONObject.NULL.toString().equals(commercialEvent.message)) {
      commercialEvent.message = "";
    }
    commercialEvent.extra = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(commercialEvent.extra)) {
      commercialEvent.extra = "";
    }
    commercialEvent.type = jsonObject.optInt(StringDecoder.decode("", ""));
  }

  /**
   * Writes into the given object or a new one and returns it. Fields at their defaults add no key.
   */
  private static JSONObject buildJson(CommercialEvent commercialEvent, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // A status or code of 0 writes no key, because reading the output would give 0 anyway. For
    // example, code 5 writes the key and reads back as 5.
    if (commercialEvent.status != 0) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), commercialEvent.status);
    }
    if (commercialEvent.code != 0) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), commercialEvent.code);
    }
    if (commercialEvent.message != null && !commercialEvent.message.equals("")) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), commercialEvent.message);
    }
    if (commercialEvent.extra != null && !commercialEvent.extra.equals("")) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), commercialEvent.extra);
    }
    if (commercialEvent.type != 0) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), commercialEvent.type);
    }
    return jSONObject;
  }
}
