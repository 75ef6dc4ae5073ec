package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PageInfoHolder implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((PageInfo) model, jsonObject);
    }


    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((PageInfo) model, jsonObject);
    }

    private static void readFields(PageInfo pageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
        } else {
            pageInfo.pageType = jsonObject.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(PageInfo pageInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (pageInfo.pageType != 0) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), pageInfo.pageType);
        }
        return result;
    }
}
