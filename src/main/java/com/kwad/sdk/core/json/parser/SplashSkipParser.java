/*
 * Reads and writes the single skipSecond int of a SplashSkipViewModel, inline in both JsonParser
 * methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashSkipParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        SplashSkipViewModel splashSkipViewModel = (SplashSkipViewModel) model;
        // With null json, skipSecond keeps its current value. A missing key sets it to 0.
        if (json != null) {
            splashSkipViewModel.skipSecond = json.optInt(StringDecoder.decode("", ""));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        SplashSkipViewModel splashSkipViewModel = (SplashSkipViewModel) model;
        if (json == null) {
            json = new JSONObject();
        }
        // 0 is omitted, and it reads back as 0 through optInt's default.
        if (splashSkipViewModel.skipSecond != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashSkipViewModel.skipSecond);
        }
        return json;
    }
}
