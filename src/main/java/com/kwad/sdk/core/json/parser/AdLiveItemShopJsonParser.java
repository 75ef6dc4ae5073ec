/*
 * Maps a live-shop item's status code and its title, url and price strings to and from JSON.
 * Reading fills each field, mapping missing keys to 0 or "" and JSON nulls to "". Writing puts in
 * only non-zero or non-empty values, so a read of the output restores the same model.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes {@link WebCardRegisterLiveShopListener.AdLiveItemShopInfo} from and to JSON.
 */
public final class AdLiveItemShopJsonParser implements JsonParser {
    @Override
    public final void read(JsonModel jsonModel, JSONObject json) {
        readShopInfo((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, json);
    }

    @Override
    public final JSONObject write(JsonModel jsonModel, JSONObject json) {
        return writeShopInfo((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, json);
    }

    /**
     * A null object skips parsing and the model keeps its current values.
     */
    private static void readShopInfo(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric status becomes 0.
        adLiveItemShopInfo.status = json.optInt(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null; store an empty string instead
        adLiveItemShopInfo.title = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.title)) {
            adLiveItemShopInfo.title = "";
        }
        adLiveItemShopInfo.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.url)) {
            adLiveItemShopInfo.url = "";
        }
        adLiveItemShopInfo.price = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.price)) {
            adLiveItemShopInfo.price = "";
        }
    }

    /**
     * A null target is replaced by a new object, which is the one returned; otherwise entries go
     * into the caller's object.
     */
    private static JSONObject writeShopInfo(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Status 0 is omitted because reading an absent key gives 0 anyway.
        if (adLiveItemShopInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adLiveItemShopInfo.status);
        }
        String title = adLiveItemShopInfo.title;
        // Null or empty strings are skipped; either one reads back as "", and the null check keeps
        // equals from being called on null.
        if (title != null && !title.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adLiveItemShopInfo.title);
        }
        String url = adLiveItemShopInfo.url;
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adLiveItemShopInfo.url);
        }
        String price = adLiveItemShopInfo.price;
        if (price != null && !price.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adLiveItemShopInfo.price);
        }
        return json;
    }
}
