package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdSceneInfo implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((com.kwad.sdk.resource.model.ScenePackages) model, jsonObject);
    }


    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((com.kwad.sdk.resource.model.ScenePackages) model, jsonObject);
    }

    private static void readFields(com.kwad.sdk.resource.model.ScenePackages adSceneInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
        } else {
            adSceneInfo.sceneId = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adSceneInfo.sceneId)) {
                adSceneInfo.sceneId = "";
            }
            adSceneInfo.packages = new ArrayList();
            JSONArray array = jsonObject.optJSONArray(StringDecoder.decode("", ""));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    com.kwad.sdk.resource.model.PackageItem apkDownloadInfo = new com.kwad.sdk.resource.model.PackageItem();
                    apkDownloadInfo.parseJson(array.optJSONObject(i));
                    adSceneInfo.packages.add(apkDownloadInfo);
                }
            }
        }
    }

    private static JSONObject writeFields(com.kwad.sdk.resource.model.ScenePackages adSceneInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (adSceneInfo.sceneId != null && !adSceneInfo.sceneId.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), adSceneInfo.sceneId);
        }
        JsonUtils2.putValue(result, StringDecoder.decode("", ""), adSceneInfo.packages);
        return result;
    }
}
