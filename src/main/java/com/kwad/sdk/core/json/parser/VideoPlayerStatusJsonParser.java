/*
 * Serializes the player type and behavior integers of VideoPlayerStatus. The type reads as 0 when
 * missing and is written only when nonzero. The behavior has its own fallback and is always
 * written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class VideoPlayerStatusJsonParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readJson((VideoPlayerStatus)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeJson((VideoPlayerStatus)model, json);
  }

  private static void readJson(VideoPlayerStatus status, JSONObject json)
  {
    if (json == null) {
      return;
    }
    status.mVideoPlayerType = json.optInt(StringDecoder.decode("", ""));
    // The fallback is parsed from a decoded string on every call, even when the key is present.
    // The Integer constructor throws NumberFormatException if that string is not an integer.
    status.mVideoPlayerBehavior = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
  }
  
  private static JSONObject writeJson(VideoPlayerStatus status, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    if (status.mVideoPlayerType != 0) {
      JsonUtils2.putValue(result, StringDecoder.decode("", ""), status.mVideoPlayerType);
    }
    // The behavior is written even when zero, since a missing key would read back as the fallback
    // rather than 0.
    JsonUtils2.putValue(result, StringDecoder.decode("", ""), status.mVideoPlayerBehavior);
    return result;
  }
}
