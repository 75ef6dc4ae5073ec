/*
 * Converts a bottom-banner record's size type and ad type between JSON and int fields; parseJson
 * and toJson cast the model and call the private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.yc3;

public final class BottomBannerInfoParser implements JsonParser {
  private static void readFromJson(
      AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // optInt yields 0 for a missing or non-numeric key and truncates a decimal value toward zero.
    bottomBannerInfo.bannerSizeType = jSONObject.optInt(yc3.VrWC("", ""));
    bottomBannerInfo.bannerAdType = jSONObject.optInt(yc3.VrWC("", ""));
  }

  private static JSONObject writeToJson(
      AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    int i = bottomBannerInfo.bannerSizeType;
    // Zero is left out because an absent key reads back as 0, so the output stays minimal without
    // changing the round-trip result.
    if (i != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), i);
    }
    int i2 = bottomBannerInfo.bannerAdType;
    if (i2 != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), i2);
    }

    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    readFromJson((AdMatrixInfo.BottomBannerInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return writeToJson((AdMatrixInfo.BottomBannerInfo) jsonModel, jSONObject);
  }
}
