package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RangerHookInfo implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((com.kwad.sdk.ranger.hook.model.HookNode) model, jsonObject);
    }


    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((com.kwad.sdk.ranger.hook.model.HookNode) model, jsonObject);
    }

    private static void readFields(com.kwad.sdk.ranger.hook.model.HookNode rangerHookInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
        } else {
            rangerHookInfo.nodeKey = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rangerHookInfo.nodeKey)) {
                rangerHookInfo.nodeKey = "";
            }
            rangerHookInfo.nodeName = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rangerHookInfo.nodeName)) {
                rangerHookInfo.nodeName = "";
            }
            rangerHookInfo.nodeValue = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rangerHookInfo.nodeValue)) {
                rangerHookInfo.nodeValue = "";
            }
            rangerHookInfo.nodeArgs = new ArrayList();
            JSONArray array = jsonObject.optJSONArray(StringDecoder.decode("", ""));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    rangerHookInfo.nodeArgs.add((String) array.opt(i));
                }
            }
            rangerHookInfo.fieldName = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rangerHookInfo.fieldName)) {
                rangerHookInfo.fieldName = "";
            }
            rangerHookInfo.className = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(rangerHookInfo.className)) {
                rangerHookInfo.className = "";
            }
            rangerHookInfo.children = new ArrayList();
            JSONArray childArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
            if (childArray != null) {
                for (int i2 = 0; i2 < childArray.length(); i2++) {
                    com.kwad.sdk.ranger.hook.model.HookNode rangerHookInfo2 = new com.kwad.sdk.ranger.hook.model.HookNode();
                    rangerHookInfo2.parseJson(childArray.optJSONObject(i2));
                    rangerHookInfo.children.add(rangerHookInfo2);
                }
            }
        }
    }

    private static JSONObject writeFields(com.kwad.sdk.ranger.hook.model.HookNode rangerHookInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (rangerHookInfo.nodeKey != null && !rangerHookInfo.nodeKey.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), rangerHookInfo.nodeKey);
        }
        if (rangerHookInfo.nodeName != null && !rangerHookInfo.nodeName.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), rangerHookInfo.nodeName);
        }
        if (rangerHookInfo.nodeValue != null && !rangerHookInfo.nodeValue.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), rangerHookInfo.nodeValue);
        }
        JsonUtils2.putValue(result, StringDecoder.decode("", ""), rangerHookInfo.nodeArgs);
        if (rangerHookInfo.fieldName != null && !rangerHookInfo.fieldName.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), rangerHookInfo.fieldName);
        }
        if (rangerHookInfo.className != null && !rangerHookInfo.className.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), rangerHookInfo.className);
        }
        JsonUtils2.putValue(result, StringDecoder.decode("", ""), rangerHookInfo.children);
        return result;
    }
}
