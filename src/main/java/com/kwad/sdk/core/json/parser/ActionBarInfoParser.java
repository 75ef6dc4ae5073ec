/*
 * Maps the three show-time values of an action-bar style record to and from JSON. parseJson and
 * toJson cast the shared JsonModel to that record and hand off to the private read and write
 * helpers. Writing leaves out zero values, which is safe for round trips because an absent key
 * reads back as 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.yc3;

public final class ActionBarInfoParser implements JsonParser {
  private static void readFromJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // optLong gives 0 when a key is missing or not numeric, so each absent time reads as 0.
    actionBarInfo.translateBtnShowTime = jSONObject.optLong(yc3.VrWC("", ""));
    actionBarInfo.lightBtnShowTime = jSONObject.optLong(yc3.VrWC("", ""));
    actionBarInfo.cardShowTime = jSONObject.optLong(yc3.VrWC("", ""));
  }

  /**
   * Fills the caller's object in place when one is given, otherwise a new one; either way that
   * object is returned.
   */
  private static JSONObject writeToJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    long j = actionBarInfo.translateBtnShowTime;
    if (j != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), j);
    }

    long j2 = actionBarInfo.lightBtnShowTime;
    if (j2 != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), j2);
    }

    long j3 = actionBarInfo.cardShowTime;
    if (j3 != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), j3);
    }

    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    readFromJson((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return writeToJson((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jSONObject);
  }
}
