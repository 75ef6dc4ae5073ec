/*
 * Reads and writes the single height value of an element-size record as JSON, casting the shared
 * JsonModel in parseJson and toJson.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.ElementSize;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.yc3;

public final class ElementSizeParser implements JsonParser {
  private static void readFromJson(ElementSize elementSize, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // A missing or non-numeric height reads as 0; readFromJson sets no other field of the object.
    elementSize.height = jSONObject.optInt(yc3.VrWC("", ""));
  }

  private static JSONObject writeToJson(ElementSize elementSize, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    int i = elementSize.height;
    // A zero height is omitted, and the absent key reads back as 0.
    if (i != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), i);
    }

    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    readFromJson((ElementSize) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return writeToJson((ElementSize) jsonModel, jSONObject);
  }
}
