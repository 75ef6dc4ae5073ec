/*
 * Copies an AdStyleInfo between the model and a JSONObject. It handles five nested style objects,
 * each parsing and serializing itself, plus a playable extra-data string and a slide-click flag.
 * parseJson creates all five nested objects anew whenever json is non-null, and toJson always
 * writes them. The string and the flag are written only when non-empty or true, matching what
 * parsing yields for a missing key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StyleInfoJsonParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      StyleInfoJsonParser.parseStyleInfo((AdStyleInfo) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return StyleInfoJsonParser.styleInfoToJson((AdStyleInfo) model, json);
   }

   /**
    * A null json leaves info unchanged. Otherwise each nested object is replaced and gets null
    * from optJSONObject when its key is missing or not an object.
    */
   private static void parseStyleInfo(AdStyleInfo info, JSONObject json)
   {
       if (json != null) {
           info.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
           info.playDetailInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
           info.playEndInfo = new AdStyleInfo.PlayEndInfo();
           info.playEndInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
           info.feedAdInfo = new AdStyleInfo.FeedAdInfo();
           info.feedAdInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
           info.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
           info.adBrowseInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
           info.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
           info.extraDisplayInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
           info.playableExtraData = json.optString(StringDecoder.decode("", ""));
           // optString yields the text "null" for a JSON null value
           if (JSONObject.NULL.toString().equals(info.playableExtraData)) {
               // A real string value "null" is cleared to empty as well, since it compares equal
               // here to a JSON null.
               info.playableExtraData = "";
           }
           info.slideClick = json.optBoolean(StringDecoder.decode("", ""));
       }
   }

   /**
    * Returns the given json with the keys added, or a new JSONObject when json is null.
    */
   private static JSONObject styleInfoToJson(AdStyleInfo info, JSONObject json)
   {
       if (json == null) {
           json = new JSONObject();
       }
       JsonUtils2.putModel(json, StringDecoder.decode("", ""), info.playDetailInfo);
       JsonUtils2.putModel(json, StringDecoder.decode("", ""), info.playEndInfo);
       JsonUtils2.putModel(json, StringDecoder.decode("", ""), info.feedAdInfo);
       JsonUtils2.putModel(json, StringDecoder.decode("", ""), info.adBrowseInfo);
       JsonUtils2.putModel(json, StringDecoder.decode("", ""), info.extraDisplayInfo);
       // Null and empty are both skipped, so either one parses back as an empty string.
       if (info.playableExtraData != null) {
           if (!info.playableExtraData.equals("")) {
               JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.playableExtraData);
           }
       }
       if (info.slideClick) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.slideClick);
       }
       return json;
   }
}
