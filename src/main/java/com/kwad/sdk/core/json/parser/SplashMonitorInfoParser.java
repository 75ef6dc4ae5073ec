/*
 * Maps a SplashMonitorInfo to and from a JSONObject, with one key per field, through the generic
 * JsonParser interface. The two public overrides only cast the JsonModel and pass it to the
 * private static parseInfo and toJson, which do the field-by-field work. Parsing falls back to 0,
 * false or an empty string for absent keys and always builds fresh lists. Serialising leaves out
 * scalar fields that still hold those defaults, so a model that is written and then read back
 * keeps its values. Each field's key is decoded from a string on every call, and the read and
 * write sides must use the same key for a field for that round trip to work.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashMonitorInfoParser implements JsonParser {
    /**
     * Fills the given model in place from json. A null json returns at once and leaves every
     * field, including the lists, as it was. Fields are read independently, so the order here has
     * no effect on the result.
     */
    private static void parseInfo(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt and optLong give 0, and optBoolean gives false, when the key is absent or the
        // value cannot be coerced. These are the same values toJson leaves out, so missing keys
        // read back as the same defaults.
        splashMonitorInfo.status = json.optInt(StringDecoder.decode("", ""));
        splashMonitorInfo.type = json.optInt(StringDecoder.decode("", ""));
        splashMonitorInfo.preloadId = json.optString(StringDecoder.decode("", ""));
        // optString returns the text "null" for a JSON null value, so this check maps it to an
        // empty string. A field that holds the literal string "null" is also turned into "". For
        // example, {key: null} yields preloadId = "" rather than "null". The same step follows
        // every string field below.
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.preloadId)) {
            splashMonitorInfo.preloadId = "";
        }
        splashMonitorInfo.checkStatus = json.optInt(StringDecoder.decode("", ""));
        splashMonitorInfo.loadDataTime = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.beforeLoadDataTime = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.checkDataTime = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.loadAndCheckDataTime = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.costTime = json.optLong(StringDecoder.decode("", ""));
        // The list is replaced with a new one before reading. When the array is absent the list is
        // empty rather than null, and earlier contents are dropped rather than merged.
        splashMonitorInfo.ids = new ArrayList();
        JSONArray idsArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (idsArray != null) {
            for (int i = 0; i < idsArray.length(); i++) {
                // Each element is cast directly, so the array must hold only strings. Any other
                // element, including a JSON null, throws ClassCastException and stops the parse
                // partway, with earlier fields already set.
                splashMonitorInfo.ids.add((String) idsArray.opt(i));
            }
        }
        splashMonitorInfo.count = json.optInt(StringDecoder.decode("", ""));
        splashMonitorInfo.cacheValidTime = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.size = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.url)) {
            splashMonitorInfo.url = "";
        }
        splashMonitorInfo.creativeId = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.materialType = json.optInt(StringDecoder.decode("", ""));
        splashMonitorInfo.totalCount = json.optInt(StringDecoder.decode("", ""));
        // Same fresh-list rule as ids: parsing into a reused model never keeps creativeIds or
        // preloadIds from an earlier call.
        splashMonitorInfo.creativeIds = new ArrayList();
        JSONArray creativeIdsArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (creativeIdsArray != null) {
            for (int i = 0; i < creativeIdsArray.length(); i++) {
                splashMonitorInfo.creativeIds.add((String) creativeIdsArray.opt(i));
            }
        }
        splashMonitorInfo.preloadIds = new ArrayList();
        JSONArray preloadIdsArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (preloadIdsArray != null) {
            for (int i = 0; i < preloadIdsArray.length(); i++) {
                splashMonitorInfo.preloadIds.add((String) preloadIdsArray.opt(i));
            }
        }
        // optLong truncates a fractional number toward zero, so 12.9 becomes 12. It also accepts
        // numeric strings.
        splashMonitorInfo.posId = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.viewSource = json.optInt(StringDecoder.decode("", ""));
        splashMonitorInfo.elementTypes = new ArrayList();
        JSONArray elementTypesArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (elementTypesArray != null) {
            for (int i = 0; i < elementTypesArray.length(); i++) {
                // Here elements are cast to Integer, so the JSON library must hold each one as an
                // Integer. A value held as a Long or Double, such as 3.0, throws
                // ClassCastException.
                splashMonitorInfo.elementTypes.add((Integer) elementTypesArray.opt(i));
            }
        }
        splashMonitorInfo.interactiveStyle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactiveStyle)) {
            splashMonitorInfo.interactiveStyle = "";
        }
        splashMonitorInfo.interactivityDefaultStyle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactivityDefaultStyle)) {
            splashMonitorInfo.interactivityDefaultStyle = "";
        }
        splashMonitorInfo.showEndTime = json.optLong(StringDecoder.decode("", ""));
        // optBoolean also accepts the strings "true" and "false" in any letter case. Anything
        // else, or a missing key, gives false.
        splashMonitorInfo.isRotateComposeTimeout = json.optBoolean(StringDecoder.decode("", ""));
        splashMonitorInfo.tkDefaultTimeout = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.soSource = json.optInt(StringDecoder.decode("", ""));
        splashMonitorInfo.soLoadTime = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.offlineSource = json.optInt(StringDecoder.decode("", ""));
        splashMonitorInfo.offlineLoadTime = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.tkFileLoadTime = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.tkInitTime = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.tkRenderTime = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.nativeLoadTime = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.isWebTimeout = json.optBoolean(StringDecoder.decode("", ""));
        splashMonitorInfo.webLoadTime = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.templateId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.templateId)) {
            splashMonitorInfo.templateId = "";
        }
        splashMonitorInfo.templateVersionCode = json.optInt(StringDecoder.decode("", ""));
        splashMonitorInfo.tkTotalTime = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.actionType = json.optInt(StringDecoder.decode("", ""));
        splashMonitorInfo.callbackType = json.optInt(StringDecoder.decode("", ""));
        splashMonitorInfo.tkRenderType = json.optLong(StringDecoder.decode("", ""));
        splashMonitorInfo.loadProcessType = json.optLong(StringDecoder.decode("", ""));
    }

    /**
     * Writes the model's fields into json and returns that object, creating a new one if json is
     * null. An object passed in is filled in place and returned as is. Scalar fields are written
     * only when they differ from the parse defaults.
     */
    private static JSONObject toJson(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero value is skipped, so a stored 0 and an absent key read back the same way. For
        // example, status = 0 adds no key, and parseInfo later restores 0 through optInt.
        int status = splashMonitorInfo.status;
        if (status != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), status);
        }
        int type = splashMonitorInfo.type;
        if (type != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), type);
        }
        String preloadId = splashMonitorInfo.preloadId;
        // Null and empty strings are both left out, so either one becomes "" after a read. The
        // value "null" is not empty and is written, but parseInfo then maps it back to "".
        if (preloadId != null && !preloadId.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashMonitorInfo.preloadId);
        }
        int checkStatus = splashMonitorInfo.checkStatus;
        if (checkStatus != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), checkStatus);
        }
        long loadDataTime = splashMonitorInfo.loadDataTime;
        if (loadDataTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), loadDataTime);
        }
        long beforeLoadDataTime = splashMonitorInfo.beforeLoadDataTime;
        if (beforeLoadDataTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), beforeLoadDataTime);
        }
        long checkDataTime = splashMonitorInfo.checkDataTime;
        if (checkDataTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), checkDataTime);
        }
        long loadAndCheckDataTime = splashMonitorInfo.loadAndCheckDataTime;
        if (loadAndCheckDataTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), loadAndCheckDataTime);
        }
        long costTime = splashMonitorInfo.costTime;
        if (costTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), costTime);
        }
        // Lists are passed to JsonUtils2.putValue without a null or empty check, unlike the scalar
        // fields around them.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashMonitorInfo.ids);
        int count = splashMonitorInfo.count;
        if (count != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), count);
        }
        long cacheValidTime = splashMonitorInfo.cacheValidTime;
        if (cacheValidTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), cacheValidTime);
        }
        long size = splashMonitorInfo.size;
        if (size != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), size);
        }
        String url = splashMonitorInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashMonitorInfo.url);
        }
        long creativeId = splashMonitorInfo.creativeId;
        if (creativeId != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), creativeId);
        }
        int materialType = splashMonitorInfo.materialType;
        if (materialType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), materialType);
        }
        int totalCount = splashMonitorInfo.totalCount;
        if (totalCount != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), totalCount);
        }
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashMonitorInfo.creativeIds);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashMonitorInfo.preloadIds);
        long posId = splashMonitorInfo.posId;
        if (posId != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), posId);
        }
        int viewSource = splashMonitorInfo.viewSource;
        if (viewSource != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), viewSource);
        }
        // elementTypes goes out unconditionally as well. On the way back each element meets the
        // Integer cast in parseInfo, so this list should hold Integers.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashMonitorInfo.elementTypes);
        String interactiveStyle = splashMonitorInfo.interactiveStyle;
        if (interactiveStyle != null && !interactiveStyle.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashMonitorInfo.interactiveStyle);
        }
        String interactivityDefaultStyle = splashMonitorInfo.interactivityDefaultStyle;
        if (interactivityDefaultStyle != null && !interactivityDefaultStyle.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashMonitorInfo.interactivityDefaultStyle);
        }
        long showEndTime = splashMonitorInfo.showEndTime;
        if (showEndTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), showEndTime);
        }
        boolean isRotateComposeTimeout = splashMonitorInfo.isRotateComposeTimeout;
        // Booleans are written only when true, because false is what optBoolean returns for a
        // missing key.
        if (isRotateComposeTimeout) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), isRotateComposeTimeout);
        }
        long tkDefaultTimeout = splashMonitorInfo.tkDefaultTimeout;
        if (tkDefaultTimeout != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), tkDefaultTimeout);
        }
        int soSource = splashMonitorInfo.soSource;
        if (soSource != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), soSource);
        }
        long soLoadTime = splashMonitorInfo.soLoadTime;
        if (soLoadTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), soLoadTime);
        }
        int offlineSource = splashMonitorInfo.offlineSource;
        if (offlineSource != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), offlineSource);
        }
        long offlineLoadTime = splashMonitorInfo.offlineLoadTime;
        if (offlineLoadTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), offlineLoadTime);
        }
        long tkFileLoadTime = splashMonitorInfo.tkFileLoadTime;
        if (tkFileLoadTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), tkFileLoadTime);
        }
        long tkInitTime = splashMonitorInfo.tkInitTime;
        if (tkInitTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), tkInitTime);
        }
        long tkRenderTime = splashMonitorInfo.tkRenderTime;
        if (tkRenderTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), tkRenderTime);
        }
        long nativeLoadTime = splashMonitorInfo.nativeLoadTime;
        if (nativeLoadTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), nativeLoadTime);
        }
        boolean isWebTimeout = splashMonitorInfo.isWebTimeout;
        if (isWebTimeout) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), isWebTimeout);
        }
        long webLoadTime = splashMonitorInfo.webLoadTime;
        if (webLoadTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), webLoadTime);
        }
        String templateId = splashMonitorInfo.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashMonitorInfo.templateId);
        }
        int templateVersionCode = splashMonitorInfo.templateVersionCode;
        if (templateVersionCode != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), templateVersionCode);
        }
        long tkTotalTime = splashMonitorInfo.tkTotalTime;
        if (tkTotalTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), tkTotalTime);
        }
        int actionType = splashMonitorInfo.actionType;
        if (actionType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), actionType);
        }
        int callbackType = splashMonitorInfo.callbackType;
        if (callbackType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), callbackType);
        }
        long tkRenderType = splashMonitorInfo.tkRenderType;
        if (tkRenderType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), tkRenderType);
        }
        long loadProcessType = splashMonitorInfo.loadProcessType;
        if (loadProcessType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), loadProcessType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseInfo(JsonModel model, JSONObject json) {
        // The cast assumes the caller pairs this parser with a SplashMonitorInfo. Any other
        // JsonModel throws ClassCastException before json is read.
        parseInfo((SplashMonitorInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Same cast rule as parseInfo. A null json is handled by the static toJson, which creates
        // a fresh object.
        return toJson((SplashMonitorInfo) model, json);
    }
}
