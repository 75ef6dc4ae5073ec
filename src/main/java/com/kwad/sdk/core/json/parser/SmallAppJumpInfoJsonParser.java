/*
 * Converts the three string fields of AdInfo.SmallAppJumpInfo to and from JSON, with readJson and
 * writeJson casting the model and forwarding it to private helpers. Strings are read with
 * optString and have the "null" text cleared, and only non-empty strings are written, so null,
 * empty and absent values all come back as "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SmallAppJumpInfoJsonParser implements JsonParser {
  @Override
  public final void readJson(JsonModel jsonModel, JSONObject json) {
    readFields((AdInfo.SmallAppJumpInfo)jsonModel, json);
  }

  @Override
  public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
    return writeFields((AdInfo.SmallAppJumpInfo)jsonModel, json);
  }

  private static void readFields(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
    // With no object nothing is read and the current values stay.
    if (json != null) {
      smallAppJumpInfo.smallAppJumpUrl = json.optString(StringDecoder.decode("", ""));
      // A JSON null arrives as the text "null" and is reset to ""; a genuine "null" string is
      // reset too.
      if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl))
        smallAppJumpInfo.smallAppJumpUrl = ""; 
      smallAppJumpInfo.originId = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId))
        smallAppJumpInfo.originId = ""; 
      smallAppJumpInfo.mediaSmallAppId = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId))
        smallAppJumpInfo.mediaSmallAppId = ""; 
    } 
  }

  private static JSONObject writeFields(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
    JSONObject output = json;
    // With no target a new object is returned; otherwise the caller's object gains the keys.
    if (json == null)
      output = new JSONObject(); 
    // Each string is written only when it is non-null and non-empty; for example, an empty
    // originId adds no key and reads back as "".
    if (smallAppJumpInfo.smallAppJumpUrl != null && !smallAppJumpInfo.smallAppJumpUrl.equals(""))
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), smallAppJumpInfo.smallAppJumpUrl); 
    if (smallAppJumpInfo.originId != null && !smallAppJumpInfo.originId.equals(""))
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), smallAppJumpInfo.originId); 
    if (smallAppJumpInfo.mediaSmallAppId != null && !smallAppJumpInfo.mediaSmallAppId.equals(""))
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), smallAppJumpInfo.mediaSmallAppId); 
    return output;
  }
}
