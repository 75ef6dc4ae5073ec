/*
 * Converts callback strategy settings, two millisecond values and two switches, between JSON and a
 * nested AdInfo record. The public methods cast the model and delegate. The reader skips null
 * input, and the writer builds a JSONObject when none is supplied.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.yc3;

public final class CallBackStrategyInfoParser implements JsonParser {
  private static void readFromJson(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // The fallback comes from parsing a string with the Integer constructor on every call; it is
    // used for a missing key and also for a present but non-numeric value.
    callBackStrategyInfo.impressionCheckMs =
        jSONObject.optInt(yc3.VrWC("", ""), new Integer(yc3.VrWC("", "")).intValue());
    callBackStrategyInfo.callBackAdvanceMs =
        jSONObject.optInt(yc3.VrWC("", ""), new Integer(yc3.VrWC("", "")).intValue());
    callBackStrategyInfo.serverCheckSwitch = jSONObject.optBoolean(yc3.VrWC("", ""));
    callBackStrategyInfo.rewardAdvanceSwitch = jSONObject.optBoolean(yc3.VrWC("", ""));
  }

  private static JSONObject writeToJson(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Both millisecond values are written unconditionally, since a skipped zero would be read back
    // as the parsed fallback instead.
    JsonUtils2.putValue(
        jSONObject, yc3.VrWC("", ""), callBackStrategyInfo.impressionCheckMs);
    JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), callBackStrategyInfo.callBackAdvanceMs);
    boolean z = callBackStrategyInfo.serverCheckSwitch;
    // Switches are written only when true; a missing switch reads as false.
    if (z) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), z);
    }

    boolean z2 = callBackStrategyInfo.rewardAdvanceSwitch;
    if (z2) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), z2);
    }

    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    readFromJson((AdInfo.CallBackStrategyInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return writeToJson((AdInfo.CallBackStrategyInfo) jsonModel, jSONObject);
  }
}
