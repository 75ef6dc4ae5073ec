/*
 * Converts a block event record between JSON and fields, including a list of stack samples that
 * are parsed one entry at a time through BlockEvent.Info. parseJson and toJson cast the model and
 * delegate to the private helpers. Most values are written only when non-zero or non-empty, but
 * the threshold, the interval and the sample list are written every time.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.yc3;

public final class BlockEventParser implements JsonParser {
  private static void readFromJson(BlockEvent blockEvent, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    blockEvent.blockDuration = jSONObject.optLong(yc3.VrWC("", ""));
    // The fallback for a missing key is built by parsing a string with the Long constructor, so it
    // is recomputed on every read.
    blockEvent.blockTimeThreshold =
        jSONObject.optLong(yc3.VrWC("", ""), new Long(yc3.VrWC("", "")).longValue());
    blockEvent.blockLoopInterval =
        jSONObject.optLong(yc3.VrWC("", ""), new Long(yc3.VrWC("", "")).longValue());
    blockEvent.calcBlockOverhead = jSONObject.optLong(yc3.VrWC("", ""));
    blockEvent.currentActivity = jSONObject.optString(yc3.VrWC("", ""));
    // optString turns a JSON null into the text "null"
    if (JSONObject.NULL.toString().equals(blockEvent.currentActivity)) {
      blockEvent.currentActivity = "";
    }

    blockEvent.processName = jSONObject.optString(yc3.VrWC("", ""));
    if (JSONObject.NULL.toString().equals(blockEvent.processName)) {
      blockEvent.processName = "";
    }

    // A fresh list replaces any earlier one on every read, so a missing or non-array value leaves
    // an empty list rather than stale samples.
    blockEvent.stackTraceSample = new ArrayList();
    JSONArray jSONArray = jSONObject.optJSONArray(yc3.VrWC("", ""));
    if (jSONArray != null) {
      for (int i = 0; i < jSONArray.length(); i++) {
        BlockEvent.Info info = new BlockEvent.Info();
        // optJSONObject returns null for an entry that is not an object, yet the Info is still
        // created, parsed and added, so every array index produces one list entry.
        info.parseJson(jSONArray.optJSONObject(i));
        blockEvent.stackTraceSample.add(info);
      }
    }
  }

  private static JSONObject writeToJson(BlockEvent blockEvent, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    long j = blockEvent.blockDuration;
    if (j != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), j);
    }
    // Written even when zero: the reader substitutes its parsed fallback for an absent key, so
    // skipping a zero here could change the value after a round trip.
    JsonUtils2.putValue(
        jSONObject, yc3.VrWC("", ""), blockEvent.blockTimeThreshold);
    JsonUtils2.putValue(
        jSONObject, yc3.VrWC("", ""), blockEvent.blockLoopInterval);
    long j2 = blockEvent.calcBlockOverhead;
    if (j2 != 0) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), j2);
    }
    String str2 = blockEvent.currentActivity;
    if (str2 != null && !str2.equals("")) {
      JsonUtils2.putValue(
          jSONObject, yc3.VrWC("", ""), blockEvent.currentActivity);
    }

    String str3 = blockEvent.processName;
    if (str3 != null && !str3.equals("")) {
      JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), blockEvent.processName);
    }

    JsonUtils2.putValue(jSONObject, yc3.VrWC("", ""), blockEvent.stackTraceSample);
    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    readFromJson((BlockEvent) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return writeToJson((BlockEvent) jsonModel, jSONObject);
  }
}
