/*
 * Converts a pair of report counters, successes and failures, between JSON and int fields;
 * parseJson and toJson cast the model and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportEvents;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.yc3;

public final class ReportCountParser implements JsonParser {
  private static void readFromJson(ReportEvents.ReportCounts reportCounts, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // Missing counts read as 0, and because writeToJson omits zeros, a record with no successes or
    // failures adds neither key when written.
    reportCounts.successCount = jSONObject.optInt(yc3.VrWC("", ""));
    reportCounts.failCount = jSONObject.optInt(yc3.VrWC("", ""));
  }

  private static JSONObject writeToJson(ReportEvents.ReportCounts reportCounts, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    int i = reportCounts.successCount;
    if (i != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), i);
    }

    int i2 = reportCounts.failCount;
    if (i2 != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), i2);
    }

    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    readFromJson((ReportEvents.ReportCounts) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    // Returns the passed object with the counts added, or a new one when null was passed.
    return writeToJson((ReportEvents.ReportCounts) jsonModel, jSONObject);
  }
}
