/*
 * Copies the message string of a MessageInfo to and from a JSONObject, with readJson and writeJson
 * casting the generic model and handing it to the private static helpers that do the field work.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.MessageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MessageInfoJsonParser implements JsonParser {
  @Override
  public final void readJson(JsonModel jsonModel, JSONObject json) {
    readFields((MessageInfo)jsonModel, json);
  }

  @Override
  public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
    return writeFields((MessageInfo)jsonModel, json);
  }

  private static void readFields(MessageInfo messageInfo, JSONObject json) {
    if (json != null) {
      messageInfo.message = json.optString(StringDecoder.decode("", ""));
      // optString gives "" for a missing key but the text "null" for a JSON null, so that text,
      // and a real "null" string too, is turned into "".
      if (JSONObject.NULL.toString().equals(messageInfo.message))
        messageInfo.message = ""; 
    } 
  }

  private static JSONObject writeFields(MessageInfo messageInfo, JSONObject json) {
    JSONObject output = json;
    if (json == null)
      output = new JSONObject(); 
    // Null and empty messages are left out, and read maps an absent key to "", so a null message
    // comes back as "".
    if (messageInfo.message != null && !messageInfo.message.equals(""))
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), messageInfo.message); 
    return output;
  }
}
