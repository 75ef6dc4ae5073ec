/*
 * Converts a web rectangle record between JSON and fields, with the position held as doubles and
 * the size as ints. parseJson and toJson cast the model and delegate to the private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.bridge.model.WebRect;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.yc3;

public final class RectParser implements JsonParser {
  private static void readFromJson(WebRect webRect, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // Unlike optInt, optDouble returns NaN rather than 0 for a missing or non-numeric key, so an
    // absent x or y is NaN after reading.
    webRect.x = jSONObject.optDouble(yc3.VrWC("", ""));
    webRect.y = jSONObject.optDouble(yc3.VrWC("", ""));
    // Width and height are read through optInt, so a fractional JSON number is truncated toward
    // zero; for example, 12.9 becomes 12.
    webRect.width = jSONObject.optInt(yc3.VrWC("", ""));
    webRect.height = jSONObject.optInt(yc3.VrWC("", ""));
  }

  private static JSONObject writeToJson(WebRect webRect, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    double d = webRect.x;
    if (d != 0.0d) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), d);
    }

    double d2 = webRect.y;
    if (d2 != 0.0d) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), d2);
    }

    int i = webRect.width;
    if (i != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), i);
    }

    int i2 = webRect.height;
    if (i2 != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), i2);
    }

    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    readFromJson((WebRect) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return writeToJson((WebRect) jsonModel, jSONObject);
  }
}
