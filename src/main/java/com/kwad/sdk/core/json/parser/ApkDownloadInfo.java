package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ApkDownloadInfo implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((com.kwad.sdk.resource.model.PackageItem) model, jsonObject);
    }


    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((com.kwad.sdk.resource.model.PackageItem) model, jsonObject);
    }

    private static void readFields(com.kwad.sdk.resource.model.PackageItem apkDownloadInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
        } else {
            apkDownloadInfo.packageKey = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(apkDownloadInfo.packageKey)) {
                apkDownloadInfo.packageKey = "";
            }
            apkDownloadInfo.packageLabel = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(apkDownloadInfo.packageLabel)) {
                apkDownloadInfo.packageLabel = "";
            }
            apkDownloadInfo.packagePath = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(apkDownloadInfo.packagePath)) {
                apkDownloadInfo.packagePath = "";
            }
            apkDownloadInfo.packageUrl = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(apkDownloadInfo.packageUrl)) {
                apkDownloadInfo.packageUrl = "";
            }
            apkDownloadInfo.version = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(apkDownloadInfo.version)) {
                apkDownloadInfo.version = "";
            }
            apkDownloadInfo.packageExtra = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(apkDownloadInfo.packageExtra)) {
                apkDownloadInfo.packageExtra = "";
            }
            apkDownloadInfo.loadType = jsonObject.optInt(StringDecoder.decode("", ""));
            apkDownloadInfo.packageType = jsonObject.optInt(StringDecoder.decode("", ""));
            apkDownloadInfo.packageFlag = jsonObject.optBoolean(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(com.kwad.sdk.resource.model.PackageItem apkDownloadInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (apkDownloadInfo.packageKey != null && !apkDownloadInfo.packageKey.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), apkDownloadInfo.packageKey);
        }
        if (apkDownloadInfo.packageLabel != null && !apkDownloadInfo.packageLabel.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), apkDownloadInfo.packageLabel);
        }
        if (apkDownloadInfo.packagePath != null && !apkDownloadInfo.packagePath.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), apkDownloadInfo.packagePath);
        }
        if (apkDownloadInfo.packageUrl != null && !apkDownloadInfo.packageUrl.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), apkDownloadInfo.packageUrl);
        }
        if (apkDownloadInfo.version != null && !apkDownloadInfo.version.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), apkDownloadInfo.version);
        }
        if (apkDownloadInfo.packageExtra != null && !apkDownloadInfo.packageExtra.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), apkDownloadInfo.packageExtra);
        }
        if (apkDownloadInfo.loadType != 0) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), apkDownloadInfo.loadType);
        }
        if (apkDownloadInfo.packageType != 0) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), apkDownloadInfo.packageType);
        }
        if (apkDownloadInfo.packageFlag) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), apkDownloadInfo.packageFlag);
        }
        return result;
    }
}
