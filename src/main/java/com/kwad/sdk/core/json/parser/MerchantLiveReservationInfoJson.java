/*
 * Serialises a live-reservation card model: three strings, a count, two display flags, a list of
 * URL strings and a nested play-end object. The JsonModel entry points cast to
 * AdMatrixInfo.MerchantLiveReservationInfo and delegate to static helpers. The scalar fields
 * follow one pattern: defaults (null or empty text, 0, false) are left out on write and come back
 * as the same defaults on read. The list and the nested object are rebuilt fresh on each parse and
 * are passed to JsonUtils2 on every write, whatever they hold.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MerchantLiveReservationInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((AdMatrixInfo.MerchantLiveReservationInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.MerchantLiveReservationInfo) model, jSONObject);
    }

    private static void parseJson(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jSONObject) {
        // A null source leaves all fields untouched, including the list and the nested object.
        if (jSONObject == null) {
            return;
        }
        // A JSON null comes back as the text "null"; store an empty string instead.
        merchantLiveReservationInfo.title = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title)) {
            merchantLiveReservationInfo.title = "";
        }
        merchantLiveReservationInfo.userHeadUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl)) {
            merchantLiveReservationInfo.userHeadUrl = "";
        }
        // optInt gives 0 for a missing key or one that cannot be read as a number, which is the
        // same value toJson omits.
        merchantLiveReservationInfo.bookUserCount = jSONObject.optInt(StringDecoder.decode("", ""));
        merchantLiveReservationInfo.liveStartTime = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime)) {
            merchantLiveReservationInfo.liveStartTime = "";
        }
        merchantLiveReservationInfo.displayWeakCard = jSONObject.optBoolean(StringDecoder.decode("", ""));
        // The list is replaced before the array is looked up. A missing or non-array key therefore
        // leaves an empty list, rather than null or the previous contents.
        merchantLiveReservationInfo.bookUserUrlList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            // Elements are copied in array order and each is cast to String; for example, an array
            // of two URLs yields a two-element list in the same order.
            for (int i = 0; i < optJSONArray.length(); i++) {
                merchantLiveReservationInfo.bookUserUrlList.add((String) optJSONArray.opt(i));
            }
        }
        merchantLiveReservationInfo.displayBookCount = jSONObject.optBoolean(StringDecoder.decode("", ""));
        // The nested end-card object is recreated on each parse and receives null from
        // optJSONObject when its key is absent or not an object.
        merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
        merchantLiveReservationInfo.playEndCard.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String title = merchantLiveReservationInfo.title;
        // Null and empty titles are both left out, which matches how parsing maps absent and
        // JSON-null titles to empty text.
        if (title != null && !title.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.title);
        }
        String userHeadUrl = merchantLiveReservationInfo.userHeadUrl;
        if (userHeadUrl != null && !userHeadUrl.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.userHeadUrl);
        }
        int bookUserCount = merchantLiveReservationInfo.bookUserCount;
        // Example: a bookUserCount of 0 adds no key, and parsing the result gives 0 back through
        // optInt's fallback.
        if (bookUserCount != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), bookUserCount);
        }
        String liveStartTime = merchantLiveReservationInfo.liveStartTime;
        if (liveStartTime != null && !liveStartTime.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.liveStartTime);
        }
        boolean displayWeakCard = merchantLiveReservationInfo.displayWeakCard;
        if (displayWeakCard) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), displayWeakCard);
        }
        // The list has no emptiness check, unlike the scalar fields, so how an empty or null list
        // is written is decided by JsonUtils2.putValue.
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.bookUserUrlList);
        boolean displayBookCount = merchantLiveReservationInfo.displayBookCount;
        if (displayBookCount) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), displayBookCount);
        }
        // The nested card is likewise handed over with no check of its own.
        JsonUtils2.putModel(jSONObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.playEndCard);
        return jSONObject;
    }

}
