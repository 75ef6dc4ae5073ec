/*
 * Reads and writes six scene settings of AdGlobalConfigInfo.NeoScanAggregationSceneInfo, four
 * booleans and two integer timings, each under its own decoded key. The JsonModel entry points
 * cast the model and forward it to static helpers. Parsing uses optBoolean and optInt, so absent
 * keys give false and 0. Writing emits a key only when its value differs from that default, which
 * still restores every field on a later parse.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NeoScanAggregationSceneInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) model, jSONObject);
    }

    private static void parseJson(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jSONObject) {
        // With no source object the method returns before touching any field, so values set
        // earlier are kept.
        if (jSONObject == null) {
            return;
        }
        neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger = jSONObject.optBoolean(StringDecoder.decode("", ""));
        // A missing or non-numeric count-down time reads as 0, which toJson treats as nothing to
        // write.
        neoScanAggregationSceneInfo.neoCountDownTime = jSONObject.optInt(StringDecoder.decode("", ""));
        neoScanAggregationSceneInfo.noActionStopCountDown = jSONObject.optBoolean(StringDecoder.decode("", ""));
        neoScanAggregationSceneInfo.noActionTime = jSONObject.optInt(StringDecoder.decode("", ""));
        neoScanAggregationSceneInfo.guidSwipezShowMore = jSONObject.optBoolean(StringDecoder.decode("", ""));
        neoScanAggregationSceneInfo.mute = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jSONObject) {
        // A supplied object is filled in place and returned; otherwise a new one is created.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        boolean neoCountDownNeedSwipeTrigger = neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger;
        if (neoCountDownNeedSwipeTrigger) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), neoCountDownNeedSwipeTrigger);
        }
        int neoCountDownTime = neoScanAggregationSceneInfo.neoCountDownTime;
        // Example: a neoCountDownTime of 5 with a noActionTime of 0 writes only the first key, and
        // parsing that output gives 5 and 0 again.
        if (neoCountDownTime != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), neoCountDownTime);
        }
        boolean noActionStopCountDown = neoScanAggregationSceneInfo.noActionStopCountDown;
        if (noActionStopCountDown) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), noActionStopCountDown);
        }
        int noActionTime = neoScanAggregationSceneInfo.noActionTime;
        if (noActionTime != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), noActionTime);
        }
        boolean guidSwipezShowMore = neoScanAggregationSceneInfo.guidSwipezShowMore;
        if (guidSwipezShowMore) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), guidSwipezShowMore);
        }
        boolean mute = neoScanAggregationSceneInfo.mute;
        // Each flag is emitted only when true, so a model that is all false and all zero adds no
        // keys.
        if (mute) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), mute);
        }
        return jSONObject;
    }

}
