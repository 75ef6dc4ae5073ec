/*
 * Reads and writes the single boolean rewarded flag of RewardFlags as one JSON key, each interface
 * method casting the generic model for its helper.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.state.RewardFlags;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardFlagsJsonParser implements JsonParser {
  @Override
  public final void readJson(JsonModel jsonModel, JSONObject json) {
    readFields((RewardFlags)jsonModel, json);
  }

  @Override
  public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
    return writeFields((RewardFlags)jsonModel, json);
  }

  private static void readFields(RewardFlags rewardFlags, JSONObject json) {
    // With a null object the flag keeps its current value, and a missing key reads as false.
    if (json != null)
      rewardFlags.rewarded = json.optBoolean(StringDecoder.decode("", "")); 
  }

  private static JSONObject writeFields(RewardFlags rewardFlags, JSONObject json) {
    JSONObject output = json;
    if (json == null)
      output = new JSONObject(); 
    // Only true is written, since an absent key already reads back as false; a false flag leaves
    // the target untouched.
    if (rewardFlags.rewarded)
      JsonUtils2.putValue(output, StringDecoder.decode("", ""), rewardFlags.rewarded); 
    return output;
  }
}
