/*
 * Maps an ErrorInfo model to and from a JSONObject through the JsonParser interface: parseJson
 * fills the URL, code, reason and state fields, and toJson writes them back, with keys taken from
 * StringDecoder.decode. On output, zero numbers and null or empty strings are left out. On input
 * an absent key reads as 0 or "", so zero and empty values come back the same after a round trip,
 * while a null string comes back as "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.ErrorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ErrorInfoJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    // The cast throws ClassCastException if the caller passes a model of another type.
    readJson((ErrorInfo)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeJson((ErrorInfo)model, json);
  }

  private static void readJson(ErrorInfo errorInfo, JSONObject json)
  {
    // A null object leaves the model's fields as they were rather than resetting them.
    if (json == null) {
      return;
    }
    errorInfo.errorUrl = json.optString(StringDecoder.decode("", ""));
    // optString yields the text "null" for a JSON null value, and this maps it back to an empty
    // string.
    if (JSONObject.NULL.toString().equals(errorInfo.errorUrl)) {
      errorInfo.errorUrl = "";
    }
    errorInfo.errorCode = json.optInt(StringDecoder.decode("", ""));
    errorInfo.errorReason = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(errorInfo.errorReason)) {
      errorInfo.errorReason = "";
    }
    errorInfo.state = json.optInt(StringDecoder.decode("", ""));
  }
  
  private static JSONObject writeJson(ErrorInfo errorInfo, JSONObject json)
  {
    // The caller's object is filled in and returned as the same instance; a new JSONObject is made
    // only when the argument is null.
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    String errorUrl = errorInfo.errorUrl;
    // Null and empty URLs are skipped; readJson reads the absent key back as "".
    if ((errorUrl != null) && (!errorUrl.equals(""))) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), errorInfo.errorUrl);
    }
    if (errorInfo.errorCode != 0) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), errorInfo.errorCode);
    }
    String errorReason = errorInfo.errorReason;
    if ((errorReason != null) && (!errorReason.equals(""))) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), errorInfo.errorReason);
    }
    if (errorInfo.state != 0) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), errorInfo.state);
    }
    return result;
  }
}
