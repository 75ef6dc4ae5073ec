/*
 * Copies an AdStatusInfo's load and download status between the model and a JSONObject. parseJson
 * reads six fields, each with the plain opt default, and toJson writes each one only when it
 * differs from that default. A skipped field parses back as 0 or false, so a round trip keeps
 * every value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StatusInfoJsonParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      StatusInfoJsonParser.parseStatusInfo((AdStatusInfo) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return StatusInfoJsonParser.statusInfoToJson((AdStatusInfo) model, json);
   }

   /**
    * A null json leaves info unchanged. A missing key sets its field to 0 or false instead of
    * keeping the old value.
    */
   private static void parseStatusInfo(AdStatusInfo info, JSONObject json)
   {
       if (json != null) {
           info.loadFromCache = json.optBoolean(StringDecoder.decode("", ""));
           info.loadDataTime = json.optLong(StringDecoder.decode("", ""));
           info.downloadFinishTime = json.optLong(StringDecoder.decode("", ""));
           info.downloadType = json.optInt(StringDecoder.decode("", ""));
           info.downloadSize = json.optLong(StringDecoder.decode("", ""));
           info.downloadStatus = json.optInt(StringDecoder.decode("", ""));
       }
   }

   /**
    * Returns the passed json with the non-default fields added, or a fresh JSONObject when json is
    * null.
    */
   private static JSONObject statusInfoToJson(AdStatusInfo info, JSONObject json)
   {
       if (json == null) {
           json = new JSONObject();
       }
       if (info.loadFromCache) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.loadFromCache);
       }
       // optLong reads an absent key as 0, so a time of 0 can be omitted and still round-trips.
       if (info.loadDataTime != 0) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.loadDataTime);
       }
       if (info.downloadFinishTime != 0) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.downloadFinishTime);
       }
       if (info.downloadType != 0) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.downloadType);
       }
       if (info.downloadSize != 0) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.downloadSize);
       }
       if (info.downloadStatus != 0) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.downloadStatus);
       }
       return json;
   }
}
