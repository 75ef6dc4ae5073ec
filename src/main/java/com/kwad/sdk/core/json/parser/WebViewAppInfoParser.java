/*
 * Converts a WebViewAppInfo's url and packageName to and from JSON. Missing or JSON-null strings
 * read as "", and null or empty strings are left out when writing, so a blank field reads back as
 * "". Both public methods cast the model and delegate to static helpers, so no state is kept
 * between calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewAppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewAppInfoParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((WebViewAppInfo) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return buildJson((WebViewAppInfo) paramJsonModel, paramJSONObject);
  }

  private static void parseFields(WebViewAppInfo paramWebViewAppInfo, JSONObject paramJSONObject)
  {
    // A null JSON object leaves both fields as they were.
    if (paramJSONObject == null) {
      return;
    }
    paramWebViewAppInfo.url = paramJSONObject.optString(StringDecoder.decode("", ""));
    // optString reports a JSON null as the text "null", which is reset to "" so neither field
    // holds that literal after parsing.
    if (JSONObject.NULL.toString().equals(paramWebViewAppInfo.url)) {
      paramWebViewAppInfo.url = "";
    }
    paramWebViewAppInfo.packageName = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramWebViewAppInfo.packageName)) {
      paramWebViewAppInfo.packageName = "";
    }
  }
  
  /**
   * Reuses the caller's object, or creates one when null, and adds a key only for a non-empty
   * field; for example, url "" with packageName set gives a one-key object.
   */
  private static JSONObject buildJson(WebViewAppInfo paramWebViewAppInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    String localString = paramWebViewAppInfo.url;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramWebViewAppInfo.url);
    }
    localString = paramWebViewAppInfo.packageName;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramWebViewAppInfo.packageName);
    }
    return localJSONObject;
  }
}
