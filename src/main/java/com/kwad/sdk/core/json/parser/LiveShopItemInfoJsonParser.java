/*
 * Converts the four string fields of TKAdLiveShopItemInfo to and from a JSONObject. fromJson reads
 * each field with optString and normalises both absent keys and JSON null to an empty string.
 * toJson writes only non-empty fields, so any value that is read as empty is also left out when
 * written, and the two directions agree on the empty string as the unset state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class LiveShopItemInfoJsonParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((TKAdLiveShopItemInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((TKAdLiveShopItemInfo) jsonModel, jsonObject);
    }

    /**
     * With a null object, the fields keep whatever values they already had.
     */
    private static void fromJson(TKAdLiveShopItemInfo liveShopItemInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        liveShopItemInfo.itemId = jsonObject.optString(StringDecoder.decode("", ""));
        // optString gives "null" for a JSON null value; mapping it to "" keeps the four fields
        // free of that text.
        if (JSONObject.NULL.toString().equals(liveShopItemInfo.itemId)) {
            liveShopItemInfo.itemId = "";
        }
        liveShopItemInfo.imageUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(liveShopItemInfo.imageUrl)) {
            liveShopItemInfo.imageUrl = "";
        }
        liveShopItemInfo.title = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(liveShopItemInfo.title)) {
            liveShopItemInfo.title = "";
        }
        liveShopItemInfo.price = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(liveShopItemInfo.price)) {
            liveShopItemInfo.price = "";
        }
    }

    private static JSONObject toJson(TKAdLiveShopItemInfo liveShopItemInfo, JSONObject jsonObject) {
        // A given target object is filled in place and returned; otherwise a new object is
        // created.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        String itemId = liveShopItemInfo.itemId;
        // Null and "" are both treated as absent, so a model built from {} writes back no keys.
        if (itemId != null && !itemId.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), liveShopItemInfo.itemId);
        }
        String imageUrl = liveShopItemInfo.imageUrl;
        if (imageUrl != null && !imageUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), liveShopItemInfo.imageUrl);
        }
        String title = liveShopItemInfo.title;
        if (title != null && !title.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), liveShopItemInfo.title);
        }
        String price = liveShopItemInfo.price;
        if (price != null && !price.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), liveShopItemInfo.price);
        }
        return result;
    }
}
