/*
 * Converts ad-log template details, two strings and five int codes, between JSON and an
 * AdLogEvents record. parseJson and toJson cast the model to that record and call the private
 * helpers. The reader fills the record in place, and the writer fills a given or new JSONObject.
 * Each value is written only when non-empty or non-zero, mirroring the "" and 0 the reader
 * produces for absent keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.AdLogEvents;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.yc3;

public final class TemplateInfoParser implements JsonParser {
  private static void readFromJson(AdLogEvents.TemplateInfo templateInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    templateInfo.templateId = jSONObject.optString(yc3.VrWC("", ""));
    // optString turns a JSON null into the text "null"
    if (JSONObject.NULL.toString().equals(templateInfo.templateId)) {
      // Mapping it to "" means a JSON null id is dropped on the next write rather than written
      // back as the four-letter text.
      templateInfo.templateId = "";
    }

    templateInfo.templateExtra = jSONObject.optString(yc3.VrWC("", ""));
    if (JSONObject.NULL.toString().equals(templateInfo.templateExtra)) {
      templateInfo.templateExtra = "";
    }

    // The five ints use optInt with no fallback, so each missing or non-numeric code reads as 0.
    templateInfo.templateType = jSONObject.optInt(yc3.VrWC("", ""));
    templateInfo.templateMode = jSONObject.optInt(yc3.VrWC("", ""));
    templateInfo.templateState = jSONObject.optInt(yc3.VrWC("", ""));
    templateInfo.templateStatus = jSONObject.optInt(yc3.VrWC("", ""));
    templateInfo.templateCode = jSONObject.optInt(yc3.VrWC("", ""));
  }

  private static JSONObject writeToJson(AdLogEvents.TemplateInfo templateInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    String str2 = templateInfo.templateId;
    // Null and "" are both skipped, so either state reads back as "".
    if (str2 != null && !str2.equals("")) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), templateInfo.templateId);
    }

    String str3 = templateInfo.templateExtra;
    if (str3 != null && !str3.equals("")) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), templateInfo.templateExtra);
    }

    int i = templateInfo.templateType;
    if (i != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), i);
    }

    int i2 = templateInfo.templateMode;
    if (i2 != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), i2);
    }

    int i3 = templateInfo.templateState;
    if (i3 != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), i3);
    }

    int i4 = templateInfo.templateStatus;
    if (i4 != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), i4);
    }

    int i5 = templateInfo.templateCode;
    if (i5 != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), i5);
    }

    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    // A model of any other type raises ClassCastException here.
    readFromJson((AdLogEvents.TemplateInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return writeToJson((AdLogEvents.TemplateInfo) jsonModel, jSONObject);
  }
}
