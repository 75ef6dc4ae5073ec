/*
 * Maps a VideoPosition to and from a JSONObject: four ratio fields held as doubles and five
 * integer fields, with keys from StringDecoder.decode. Reading uses optDouble and optInt. Writing
 * skips any field equal to zero and reuses the caller's object when one is given.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class VideoPositionJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readJson((WebCardVideoPositionHandler.VideoPosition)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeJson((WebCardVideoPositionHandler.VideoPosition)model, json);
  }

  private static void readJson(WebCardVideoPositionHandler.VideoPosition position, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // optDouble returns NaN, not 0, when the key is missing or not numeric, so an absent ratio is
    // stored as NaN.
    position.leftMarginRation = json.optDouble(StringDecoder.decode("", ""));
    position.topMarginRation = json.optDouble(StringDecoder.decode("", ""));
    position.widthRation = json.optDouble(StringDecoder.decode("", ""));
    position.heightWidthRation = json.optDouble(StringDecoder.decode("", ""));
    // The integer fields default to 0 when missing, and writeJson then omits them.
    position.leftMargin = json.optInt(StringDecoder.decode("", ""));
    position.topMargin = json.optInt(StringDecoder.decode("", ""));
    position.width = json.optInt(StringDecoder.decode("", ""));
    position.height = json.optInt(StringDecoder.decode("", ""));
    position.borderRadius = json.optInt(StringDecoder.decode("", ""));
  }
  
  private static JSONObject writeJson(WebCardVideoPositionHandler.VideoPosition position, JSONObject json)
  {
    // The caller's object is filled and returned; a null argument gets a new JSONObject.
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // NaN compares unequal to 0.0, so a ratio that was read as missing still passes this test and
    // is handed to putValue. Only an exact 0.0, or -0.0, which compares equal to it, is skipped.
    if (position.leftMarginRation != 0.0D) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), position.leftMarginRation);
    }
    if (position.topMarginRation != 0.0D) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), position.topMarginRation);
    }
    if (position.widthRation != 0.0D) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), position.widthRation);
    }
    if (position.heightWidthRation != 0.0D) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), position.heightWidthRation);
    }
    if (position.leftMargin != 0) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), position.leftMargin);
    }
    if (position.topMargin != 0) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), position.topMargin);
    }
    if (position.width != 0) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), position.width);
    }
    if (position.height != 0) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), position.height);
    }
    if (position.borderRadius != 0) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), position.borderRadius);
    }
    return result;
  }
}
