/*
 * Converts a block-error record (type, message and two flags) between JSON and its fields. The
 * public JsonParser methods cast the model and delegate to the helpers. Reading does nothing on
 * null input, and writing creates a JSONObject when none is passed. Empty strings and false flags
 * are not written, matching the "" and false the reader yields for missing keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockErrorInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.yc3;

public final class BlockErrorInfoParser implements JsonParser {
  private static void readFromJson(BlockErrorInfo blockErrorInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    blockErrorInfo.errorType = jSONObject.optString(yc3.VrWC("", ""));
    // optString turns a JSON null into the text "null"
    if (JSONObject.NULL.toString().equals(blockErrorInfo.errorType)) {
      // Normalizing to "" keeps the field non-null and lets writeToJson's empty check drop it on
      // output.
      blockErrorInfo.errorType = "";
    }

    blockErrorInfo.errorMsg = jSONObject.optString(yc3.VrWC("", ""));
    if (JSONObject.NULL.toString().equals(blockErrorInfo.errorMsg)) {
      blockErrorInfo.errorMsg = "";
    }

    // optBoolean yields false for a missing key.
    blockErrorInfo.isBlocking = jSONObject.optBoolean(yc3.VrWC("", ""));
    blockErrorInfo.isFatal = jSONObject.optBoolean(yc3.VrWC("", ""));
  }

  private static JSONObject writeToJson(BlockErrorInfo blockErrorInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    String str2 = blockErrorInfo.errorType;
    // Null and "" are both skipped, so either state reads back as "".
    if (str2 != null && !str2.equals("")) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), blockErrorInfo.errorType);
    }

    String str3 = blockErrorInfo.errorMsg;
    if (str3 != null && !str3.equals("")) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), blockErrorInfo.errorMsg);
    }

    boolean z = blockErrorInfo.isBlocking;
    if (z) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), z);
    }

    boolean z2 = blockErrorInfo.isFatal;
    if (z2) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), z2);
    }

    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    // The cast throws ClassCastException if the model is not a BlockErrorInfo.
    readFromJson((BlockErrorInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return writeToJson((BlockErrorInfo) jsonModel, jSONObject);
  }
}
