/*
 * Converts VideoStats playback statistics to and from JSON: seven long fields, an integer play
 * type, and the videoUrl and extraInfo strings, under keys decoded by StringDecoder.decode.
 * readJson fills the fields from the defaults of optLong, optInt and optString, which are 0 and
 * "". writeJson emits only nonzero numbers and non-empty strings, so zero and empty values come
 * back unchanged after a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.stats.model.VideoStats;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class VideoStatsJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readJson((VideoStats)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeJson((VideoStats)model, json);
  }

  private static void readJson(VideoStats stats, JSONObject json)
  {
    // A null object returns early and leaves the model untouched.
    if (json == null) {
      return;
    }
    // optLong yields 0 when a key is missing or cannot be read as a number.
    stats.playStartTime = json.optLong(StringDecoder.decode("", ""));
    stats.playEndTime = json.optLong(StringDecoder.decode("", ""));
    stats.playedTime = json.optLong(StringDecoder.decode("", ""));
    stats.videoDuration = json.optLong(StringDecoder.decode("", ""));
    stats.playType = json.optInt(StringDecoder.decode("", ""));
    stats.videoUrl = json.optString(StringDecoder.decode("", ""));
    // optString turns a JSON null into the text "null"
    if (JSONObject.NULL.toString().equals(stats.videoUrl)) {
      stats.videoUrl = "";
    }
    stats.llsid = json.optLong(StringDecoder.decode("", ""));
    stats.creativeId = json.optLong(StringDecoder.decode("", ""));
    stats.posId = json.optLong(StringDecoder.decode("", ""));
    // extraInfo gets the same "null" to "" mapping as videoUrl.
    stats.extraInfo = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(stats.extraInfo)) {
      stats.extraInfo = "";
    }
  }
  
  private static JSONObject writeJson(VideoStats stats, JSONObject json)
  {
    // The given object is reused, so the returned instance is the caller's own; only a null
    // argument gets a new one.
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // A value of 0 is skipped, and readJson reads the absent key back as 0.
    if (stats.playStartTime != 0L) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), stats.playStartTime);
    }
    if (stats.playEndTime != 0L) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), stats.playEndTime);
    }
    if (stats.playedTime != 0L) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), stats.playedTime);
    }
    if (stats.videoDuration != 0L) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), stats.videoDuration);
    }
    if (stats.playType != 0) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), stats.playType);
    }
    String videoUrl = stats.videoUrl;
    // Null and empty URLs are left out. Because the absent key reads back as "", a null URL
    // becomes "" after a round trip.
    if ((videoUrl != null) && (!videoUrl.equals(""))) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), stats.videoUrl);
    }
    if (stats.llsid != 0L) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), stats.llsid);
    }
    if (stats.creativeId != 0L) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), stats.creativeId);
    }
    if (stats.posId != 0L) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), stats.posId);
    }
    String extraInfo = stats.extraInfo;
    if ((extraInfo != null) && (!extraInfo.equals(""))) {
      // extraInfo follows the same rule, so a null value is not written and comes back as "".
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), stats.extraInfo);
    }
    return result;
  }
}
