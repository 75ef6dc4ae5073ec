/*
 * Carries the text string of TextInfo to and from a JSONObject under a decoded key. A JSON null or
 * a missing entry reads as "", and a null or empty text is not written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.TextHandler.TextInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TextInfoJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readJson((TextInfo)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeJson((TextInfo)model, json);
  }

  private static void readJson(TextInfo textInfo, JSONObject json)
  {
    if (json == null) {
      return;
    }
    textInfo.text = json.optString(StringDecoder.decode("", ""));
    // optString gives the text "null" for a JSON null, and that text is replaced by "".
    if (JSONObject.NULL.toString().equals(textInfo.text)) {
      textInfo.text = "";
    }
  }
  
  private static JSONObject writeJson(TextInfo textInfo, JSONObject json)
  {
    // The given object is reused and returned; a new JSONObject is made only when the argument is
    // null.
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    String text = textInfo.text;
    if ((text != null) && (!text.equals(""))) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), textInfo.text);
    }
    return result;
  }
}
