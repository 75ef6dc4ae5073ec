/*
 * Maps an AdLogDetail log record to and from an org.json JSONObject field by field, and every key
 * comes from StringDecoder.decode. The two public JsonParser overrides cast the generic JsonModel
 * to AdLogDetail and pass it to private static methods, which hold all the logic. Reading fills
 * the given record in place through opt* lookups, so a missing key gives a default instead of
 * throwing, and the nested AdTemplate and TemplateInfo parse their own sub-objects. Writing
 * follows the same key order, always emits the nested models and the raw object, and skips each
 * number or string that still holds its default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.adlog.AdLogEvents;
import com.kwad.sdk.core.adlog.info.AdLogDetail;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes {@link AdLogDetail} fields; zero and empty values are left out when writing.
 */
public final class AdLogJsonCodec implements JsonParser
{

	/**
	 * The argument must really be an AdLogDetail; any other JsonModel makes the cast below throw
	 * ClassCastException before any field is read.
	 */
	@Override
	public final void readFromJson(JsonModel obj, JSONObject jSON) {
		AdLogJsonCodec.readFromJson((AdLogDetail) obj, jSON);
	}

	/**
	 * Same cast rule as the read side. The returned object is whatever the private writer hands
	 * back: the caller's json when it is not null, otherwise a new one.
	 */
	@Override
	public final JSONObject writeToJson(JsonModel obj, JSONObject json) {
		return AdLogJsonCodec.writeToJson((AdLogDetail) obj, json);
	}


    /**
     * Fills the fields of an existing AdLogDetail in place and returns nothing, so the caller
     * keeps its own instance. Fields are read in one fixed order that writeToJson repeats key for
     * key.
     */
    private static void readFromJson(AdLogDetail object, JSONObject jSONObject) {
        // A null source leaves the record untouched, including any adTemplate or templateInfo it
        // already holds.
        if (jSONObject == null)
            return;
        // A new AdTemplate is made on every read and replaces any earlier one. Its parseJson gets
        // whatever optJSONObject returns, which is null when the key is absent or its value is not
        // a JSON object.
        object.adTemplate = new AdTemplate();
        object.adTemplate.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        // rawJson keeps a reference to the nested object rather than parsing it. It becomes null
        // when the key is missing or holds a non-object value.
        object.rawJson = jSONObject.optJSONObject(StringDecoder.decode("", ""));
        // optInt returns 0 for a missing key or a value that cannot be converted, and it truncates
        // fractional numbers. For example, 3.7 is stored as 3. Every int field read below follows
        // this rule.
        object.pageType = jSONObject.optInt(StringDecoder.decode("", ""));
        object.scene = jSONObject.optInt(StringDecoder.decode("", ""));
        object.location = jSONObject.optInt(StringDecoder.decode("", ""));
        object.clickType = jSONObject.optInt(StringDecoder.decode("", ""));
        object.viewType = jSONObject.optInt(StringDecoder.decode("", ""));
        object.clickArea = jSONObject.optInt(StringDecoder.decode("", ""));
        // optString returns an empty string for a missing key. The check below then also turns a
        // stored JSON null, or a literal "null" text, into an empty string, so callers see only ""
        // for an absent value. Each string field below repeats this pair of steps.
        object.pageUrl = jSONObject.optString(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null value
        if ((JSONObject.NULL.toString()).equals(object.pageUrl)) {
            object.pageUrl = "";
        }
        // Time fields use optLong, so they have the same 0 default as optInt but no 32-bit limit.
        object.startTime = jSONObject.optLong(StringDecoder.decode("", ""));
        object.duration = jSONObject.optInt(StringDecoder.decode("", ""));
        object.endTime = jSONObject.optLong(StringDecoder.decode("", ""));
        object.adnType = jSONObject.optInt(StringDecoder.decode("", ""));
        object.adnName = jSONObject.optString(StringDecoder.decode("", ""));
        if ((JSONObject.NULL.toString()).equals(object.adnName)) {
            object.adnName = "";
        }
        object.playPosition = jSONObject.optInt(StringDecoder.decode("", ""));
        object.itemIndex = jSONObject.optInt(StringDecoder.decode("", ""));
        object.itemId = jSONObject.optString(StringDecoder.decode("", ""));
        if ((JSONObject.NULL.toString()).equals(object.itemId)) {
            object.itemId = "";
        }
        object.actionFlag = jSONObject.optInt(StringDecoder.decode("", ""));
        object.sourcePage = jSONObject.optString(StringDecoder.decode("", ""));
        if ((JSONObject.NULL.toString()).equals(object.sourcePage)) {
            object.sourcePage = "";
        }
        object.pageSource = jSONObject.optInt(StringDecoder.decode("", ""));
        object.downloadSource = jSONObject.optInt(StringDecoder.decode("", ""));
        object.installStatus = jSONObject.optInt(StringDecoder.decode("", ""));
        object.appPackage = jSONObject.optString(StringDecoder.decode("", ""));
        if ((JSONObject.NULL.toString()).equals(object.appPackage)) {
            object.appPackage = "";
        }
        object.appName = jSONObject.optString(StringDecoder.decode("", ""));
        if ((JSONObject.NULL.toString()).equals(object.appName)) {
            object.appName = "";
        }
        object.appVersionCode = jSONObject.optInt(StringDecoder.decode("", ""));
        object.appSize = jSONObject.optInt(StringDecoder.decode("", ""));
        object.appVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if ((JSONObject.NULL.toString()).equals(object.appVersion)) {
            object.appVersion = "";
        }
        object.appIcon = jSONObject.optString(StringDecoder.decode("", ""));
        if ((JSONObject.NULL.toString()).equals(object.appIcon)) {
            object.appIcon = "";
        }
        object.isAdClick = jSONObject.optInt(StringDecoder.decode("", ""));
        object.isLanding = jSONObject.optInt(StringDecoder.decode("", ""));
        object.landingTime = jSONObject.optLong(StringDecoder.decode("", ""));
        object.loadTime = jSONObject.optLong(StringDecoder.decode("", ""));
        object.stayTime = jSONObject.optLong(StringDecoder.decode("", ""));
        object.pageStatus = jSONObject.optInt(StringDecoder.decode("", ""));
        object.pageIndex = jSONObject.optInt(StringDecoder.decode("", ""));
        object.downloadStatus = jSONObject.optInt(StringDecoder.decode("", ""));
        object.downloadProgress = jSONObject.optInt(StringDecoder.decode("", ""));
        // Like adTemplate, a new TemplateInfo replaces the previous one on each read, even when
        // the source has no such sub-object.
        object.templateInfo = new AdLogEvents.TemplateInfo();
        object.templateInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        object.orientation = jSONObject.optInt(StringDecoder.decode("", ""));
        object.timestamp = jSONObject.optLong(StringDecoder.decode("", ""));
        object.playDuration = jSONObject.optInt(StringDecoder.decode("", ""));
        object.playCount = jSONObject.optInt(StringDecoder.decode("", ""));
        object.playType = jSONObject.optInt(StringDecoder.decode("", ""));
        // Unlike the integer reads, optDouble gives NaN, not 0, when the key is absent or not
        // numeric.
        object.ratio = jSONObject.optDouble(StringDecoder.decode("", ""));
        object.deeplinkUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if ((JSONObject.NULL.toString()).equals(object.deeplinkUrl)) {
            object.deeplinkUrl = "";
        }
        object.deeplinkStatus = jSONObject.optInt(StringDecoder.decode("", ""));
        object.openType = jSONObject.optInt(StringDecoder.decode("", ""));
        object.adxResult = jSONObject.optInt(StringDecoder.decode("", ""));
        object.resultCode = jSONObject.optInt(StringDecoder.decode("", ""));
        object.errorCode = jSONObject.optInt(StringDecoder.decode("", ""));
        object.closeType = jSONObject.optInt(StringDecoder.decode("", ""));
        object.retryCount = jSONObject.optInt(StringDecoder.decode("", ""));
        // errorMsg is the last field, and the writer also ends with it. Adding a field means
        // adding it in both methods, using a matching key and default test.
        object.errorMsg = jSONObject.optString(StringDecoder.decode("", ""));
        if ((JSONObject.NULL.toString()).equals(object.errorMsg)) {
            object.errorMsg = "";
        }
    }

   
    /**
     * Writes every field of object into json and returns the target. object must not be null,
     * because its first field access would throw NullPointerException.
     */
    private static JSONObject writeToJson(AdLogDetail object, JSONObject json) {
        // With no target given, a new JSONObject is created. Otherwise the caller's object is
        // filled in place and the same instance is returned.
        if (json == null) {
            json = new JSONObject();
        }
        // The nested model and rawJson are written without a default check. What happens when they
        // are null is left to JsonUtils2.
        JsonUtils2.putModel(json, StringDecoder.decode("", ""), object.adTemplate);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.rawJson);
        // A zero int is treated as "not set" and produces no key. A reader using optInt gets that
        // 0 back anyway, so a round trip keeps the value. The same holds for every numeric field
        // below.
        if (object.pageType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.pageType);
        }
        if (object.scene != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.scene);
        }
        if (object.location != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.location);
        }
        if (object.clickType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.clickType);
        }
        if (object.viewType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.viewType);
        }
        if (object.clickArea != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.clickArea);
        }
        // A string is written only when it is neither null nor empty. Together with the reader's
        // "null" mapping, an absent value, a JSON null and "" all end up with no key here.
        if (object.pageUrl != null && !object.pageUrl.equals("")) {   
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.pageUrl);
        }
        // The long fields use the same zero test. For example, startTime 0 is left out, while 1 or
        // any negative value is written.
        if (object.startTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.startTime);
        }
        if (object.duration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.duration);
        }
        if (object.endTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.endTime);
        }
        if (object.adnType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.adnType);
        }
        if (object.adnName != null && !object.adnName.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.adnName);
        }
        if (object.playPosition != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.playPosition);
        }
        if (object.itemIndex != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.itemIndex);
        }
        if (object.itemId != null && !object.itemId.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.itemId);
        }
        if (object.actionFlag != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.actionFlag);
        }
        if (object.sourcePage != null && !object.sourcePage.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.sourcePage);
        }
        if (object.pageSource != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.pageSource);
        }
        if (object.downloadSource != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.downloadSource);
        }
        if (object.installStatus != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.installStatus);
        }
        if (object.appPackage != null && !object.appPackage.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.appPackage);
        }
        if (object.appName != null && !object.appName.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.appName);
        }
        if (object.appVersionCode != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.appVersionCode);
        }
        if (object.appSize != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.appSize);
        }
        if (object.appVersion != null && !object.appVersion.equals("")) {  
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.appVersion);
        }
        if (object.appIcon != null && !object.appIcon.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.appIcon);
        }
        if (object.isAdClick != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.isAdClick);
        }
        if (object.isLanding != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.isLanding);
        }
        if (object.landingTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.landingTime);
        }
        if (object.loadTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.loadTime);
        }
        if (object.stayTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.stayTime);
        }
        if (object.pageStatus != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.pageStatus);
        }
        if (object.pageIndex != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.pageIndex);
        }
        if (object.downloadStatus != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.downloadStatus);
        }
        if (object.downloadProgress != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.downloadProgress);
        }
        // templateInfo, like adTemplate, is always passed to putModel, even though most
        // neighbouring fields are guarded.
        JsonUtils2.putModel(json, StringDecoder.decode("", ""), object.templateInfo); 
        if (object.orientation != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.orientation); 
        }
        if (object.timestamp != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.timestamp); 
        }
        if (object.playDuration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.playDuration); 
        }
        if (object.playCount != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.playCount); 
        }
        if (object.playType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.playType); 
        }
        // The double field is compared against 0.0 exactly. Only an exact zero, positive or
        // negative, is left out, and any other value, however small, is written.
        if (object.ratio != 0.0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.ratio); 
        }
        if (object.deeplinkUrl != null && !object.deeplinkUrl.equals("")) {   
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.deeplinkUrl); 
        }
        if (object.deeplinkStatus != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.deeplinkStatus); 
        }
        if (object.openType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.openType); 
        }
        if (object.adxResult != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.adxResult); 
        }
        if (object.resultCode != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.resultCode); 
        }
        if (object.errorCode != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.errorCode); 
        }
        if (object.closeType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.closeType); 
        }
        if (object.retryCount != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.retryCount); 
        }
        if (object.errorMsg != null && !object.errorMsg.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), object.errorMsg); 
        }
        // The same instance goes back to the caller, so the public writeToJson can be chained on
        // an object the caller already holds.
        return json;
    }
}
