/*
 * Maps the templateId string of a TemplateInfo to and from one JSON key, with readJson and
 * writeJson casting the model and delegating to the helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TemplateInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TemplateInfoJsonParser implements JsonParser {
  @Override
  public final void readJson(JsonModel jsonModel, JSONObject json) {
    readFields((TemplateInfo)jsonModel, json);
  }

  @Override
  public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
    return writeFields((TemplateInfo)jsonModel, json);
  }

  private static void readFields(TemplateInfo templateInfo, JSONObject json) {
    if (json != null) {
      templateInfo.templateId = json.optString(StringDecoder.decode("", ""));
      // optString gives "" for a missing key and the text "null" for a JSON null, and both end up
      // as "".
      if (JSONObject.NULL.toString().equals(templateInfo.templateId))
        templateInfo.templateId = ""; 
    } 
  }

  private static JSONObject writeFields(TemplateInfo templateInfo, JSONObject json) {
    JSONObject output = json;
    if (json == null)
      output = new JSONObject(); 
    // A null or empty templateId adds nothing, so it reads back as "".
    if (templateInfo.templateId != null && !templateInfo.templateId.equals(""))
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), templateInfo.templateId); 
    return output;
  }
}
