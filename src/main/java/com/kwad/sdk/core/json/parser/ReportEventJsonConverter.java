/*
 * Converts a ReportEvents model to and from an org.json JSONObject, one field per key, with every
 * key name obtained from StringDecoder.decode. The two JsonParser entry points cast the model and
 * hand it to a private static reader or writer, so the class holds no state of its own. The reader
 * fills each field with the opt* accessors, so a missing or mistyped key falls back to zero,
 * false, null or an empty string instead of throwing. The writer mostly leaves out zero numbers,
 * false booleans and null or empty strings, and the reader turns those same absences back into the
 * same defaults. A handful of fields are always written, including six int fields that the reader
 * gives an explicit fallback and the nested URLPackage and ReportCounts models.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportEvents;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Holds no fields, so one instance can serve any number of models; every call works only on the
 * model and JSONObject passed to it.
 */
public final class ReportEventJsonConverter implements JsonParser {
	/**
	 * The cast expects a ReportEvents model; any other JsonModel makes it throw ClassCastException
	 * before any field is read.
	 */
	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		fillFromJson((ReportEvents) model, jsonObject);
	}

	/**
	 * Returns whatever buildJson returns: the caller's own JSONObject with keys added, or a new
	 * one if null was passed.
	 */
	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		return buildJson((ReportEvents) model, jsonObject);
	}

	/**
	 * Overwrites each field it handles, whether or not its key is present, so values already in
	 * the model do not survive a parse. A null JSONObject is the only case that leaves the model
	 * untouched.
	 */
	private static void fillFromJson(ReportEvents events, JSONObject jsonObject) {
		// With no JSONObject to read, no field is reset, so the model keeps the values it already
		// had.
		if (jsonObject == null) {
			return;
		}
		// optLong returns 0 when the key is missing or its value cannot be read as a number, so a
		// timestamp omitted by buildJson reads back as 0.
		events.timestamp =
				jsonObject.optLong(StringDecoder.decode("", ""));
		// optString gives an empty string for a missing key, but for a JSON null value it gives
		// the text "null"; the check below maps that back to an empty string.
		events.sessionId =
				jsonObject.optString(StringDecoder.decode("", ""));
		// The comparison is on the text alone, so a real string value "null" is also cleared to an
		// empty string. Every string field in this method gets the same check.
		if (JSONObject.NULL.toString().equals(events.sessionId)) {
			events.sessionId = "";
		}
		events.pageTime =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.pageCount =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.actionType =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.logId = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.logId)) {
			events.logId = "";
		}
		events.llsid = jsonObject.optLong(StringDecoder.decode("",
				""));
		// optJSONObject returns null when the key is missing or the value is not a JSON object, so
		// clientExtra and serverExtra may be null after parsing.
		events.clientExtra =
				jsonObject.optJSONObject(StringDecoder.decode("", ""));
		events.serverExtra =
				jsonObject.optJSONObject(StringDecoder.decode("", ""));
		events.posId =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.contentType =
				jsonObject.optInt(StringDecoder.decode("", ""));
		events.realShowType = jsonObject.optInt(StringDecoder.decode("",
				""));
		events.photoId =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.position =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.pageLoadTime = jsonObject.optLong(StringDecoder.decode("",
				""));
		events.pageRenderTime = jsonObject.optLong(StringDecoder.decode("",
				""));
		events.interactiveTime = jsonObject.optLong(StringDecoder.decode("",
				""));
		events.sliceDuration = jsonObject.optLong(StringDecoder.decode("",
				""));
		events.blockDuration = jsonObject.optLong(StringDecoder.decode("",
				""));
		events.videoDuration = jsonObject.optLong(StringDecoder.decode("",
				""));
		events.watchDuration = jsonObject.optLong(StringDecoder.decode("",
				""));
		events.loopCount =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.freezeCount =
				jsonObject.optLong(StringDecoder.decode("", ""));
		// The fallback comes from parsing a decoded string with the Integer constructor, which
		// runs on every call, even when the key is present. If that text is not a valid integer, a
		// NumberFormatException leaves the parse, and the fields that come after this one keep
		// their old values.
		events.contentSourceType = jsonObject.optInt(StringDecoder.decode("",
				""), new Integer(StringDecoder.decode("",
				"")).intValue());
		events.sourceType =
				jsonObject.optInt(StringDecoder.decode("", ""));
		events.entryPageSource = jsonObject.optString(StringDecoder.decode("",
				""));
		if (JSONObject.NULL.toString().equals(events.entryPageSource)) {
			events.entryPageSource = "";
		}
		// A new URLPackage replaces any earlier one, and the nested object, which may be null if
		// the key is missing, is handed to its own parseJson.
		events.urlPackage = new URLPackage();
		events.urlPackage.parseJson(jsonObject.optJSONObject(StringDecoder.decode(
				"", "")));
		// referUrlPackage is filled the same way from its own key, so the two packages never share
		// an instance.
		events.referUrlPackage = new URLPackage();
		events.referUrlPackage.parseJson(jsonObject.optJSONObject(StringDecoder.decode(
				"", "")));
		events.startTime =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.pageName =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.pageName)) {
			events.pageName = "";
		}
		// optJSONArray returns null unless the value really is a JSON array; the same holds for
		// labelList, extraList, appInfoList, frameList and stallList.
		events.tagList =
				jsonObject.optJSONArray(StringDecoder.decode("", ""));
		events.labelList = jsonObject.optJSONArray(StringDecoder.decode("",
				""));
		// counts is always rebuilt as a fresh ReportEvents.ReportCounts, even when the JSON has no
		// counts object, and parsing the nested fields is left to that class.
		events.counts = new ReportEvents.ReportCounts();
		events.counts.parseJson(jsonObject.optJSONObject(StringDecoder.decode(
				"", "")));
		events.eventSubType =
				jsonObject.optInt(StringDecoder.decode("", ""));
		events.eventLevel =
				jsonObject.optInt(StringDecoder.decode("", ""));
		// errorType uses the same parsed fallback as contentSourceType, so a missing key leaves it
		// at that value rather than at 0.
		events.errorType = jsonObject.optInt(StringDecoder.decode("",
				""), new Integer(StringDecoder.decode("",
				"")).intValue());
		events.retryCount =
				jsonObject.optInt(StringDecoder.decode("", ""));
		// resultCode and errorCode below work the same way: without the key, the field takes the
		// parsed fallback.
		events.resultCode = jsonObject.optInt(StringDecoder.decode("",
				""), new Integer(StringDecoder.decode("",
				"")).intValue());
		events.resultMsg = jsonObject.optString(StringDecoder.decode("",
				""));
		if (JSONObject.NULL.toString().equals(events.resultMsg)) {
			events.resultMsg = "";
		}
		events.errorMsg = jsonObject.optString(StringDecoder.decode("",
				""));
		if (JSONObject.NULL.toString().equals(events.errorMsg)) {
			events.errorMsg = "";
		}
		events.errorCode = jsonObject.optInt(StringDecoder.decode("",
				""), new Integer(StringDecoder.decode("",
				"")).intValue());
		events.creativeId =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.reqId = jsonObject.optString(StringDecoder.decode("",
				""));
		if (JSONObject.NULL.toString().equals(events.reqId)) {
			events.reqId = "";
		}
		events.extraData =
				jsonObject.optJSONObject(StringDecoder.decode("", ""));
		events.extraList =
				jsonObject.optJSONArray(StringDecoder.decode("", ""));
		events.downloadDuration = jsonObject.optLong(StringDecoder.decode("",
				""));
		// pageType is one of the six int fields read with an explicit fallback; the others are
		// contentSourceType, errorType, resultCode, errorCode and closeType.
		events.pageType =
				jsonObject.optInt(StringDecoder.decode("", ""),
				new Integer(StringDecoder.decode("", "")).intValue());
		events.netType =
				jsonObject.optInt(StringDecoder.decode("", ""));
		events.networkStatus =
				jsonObject.optInt(StringDecoder.decode("", ""));
		events.adType =
				jsonObject.optInt(StringDecoder.decode("", ""));
		events.appInfoList = jsonObject.optJSONArray(StringDecoder.decode("",
				""));
		// optBoolean returns false for a missing key, which matches buildJson writing isForeground
		// only when it is true.
		events.isForeground = jsonObject.optBoolean(StringDecoder.decode("",
				""));
		events.pageUrl =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.pageUrl)) {
			events.pageUrl = "";
		}
		// closeType is the last field with a parsed fallback; any change to its default has to
		// agree with buildJson, which always writes it.
		events.closeType = jsonObject.optInt(StringDecoder.decode("",
				""), new Integer(StringDecoder.decode("",
				"")).intValue());
		events.clickTime =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.showDuration = jsonObject.optLong(StringDecoder.decode("",
				""));
		events.ctrlType =
				jsonObject.optInt(StringDecoder.decode("", ""));
		events.dspName =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.dspName)) {
			events.dspName = "";
		}
		events.startDelay =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.endDelay =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.prepareTime =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.bufferTime =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.extInfo =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.extInfo)) {
			events.extInfo = "";
		}
		events.originTag =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.originTag)) {
			events.originTag = "";
		}
		events.firstFrameTime = jsonObject.optLong(StringDecoder.decode("",
				""));
		events.lastFrameTime = jsonObject.optLong(StringDecoder.decode("",
				""));
		events.frameCount =
				jsonObject.optInt(StringDecoder.decode("", ""));
		events.frameList =
				jsonObject.optJSONArray(StringDecoder.decode("", ""));
		events.stallTime =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.stallList =
				jsonObject.optJSONArray(StringDecoder.decode("", ""));
		// The app and device strings from here to callerInfo each get the same treatment: read
		// with optString, then a "null" text cleared to an empty string.
		events.appName =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.appName)) {
			events.appName = "";
		}
		events.appPackage =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.appPackage)) {
			events.appPackage = "";
		}
		events.appVersion =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.appVersion)) {
			events.appVersion = "";
		}
		events.deviceModel =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.deviceModel)) {
			events.deviceModel = "";
		}
		events.osVersion =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.osVersion)) {
			events.osVersion = "";
		}
		events.osType =
				jsonObject.optInt(StringDecoder.decode("", ""));
		events.deviceId =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.deviceId)) {
			events.deviceId = "";
		}
		events.channel =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.channel)) {
			events.channel = "";
		}
		events.trace =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.trace)) {
			events.trace = "";
		}
		events.pageIndex =
				jsonObject.optInt(StringDecoder.decode("", ""));
		events.positionIndex =
				jsonObject.optInt(StringDecoder.decode("", ""));
		events.sdkVersion =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.sdkVersion)) {
			events.sdkVersion = "";
		}
		events.sdkBuild =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.sdkBuild)) {
			events.sdkBuild = "";
		}
		events.packageName =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.packageName)) {
			events.packageName = "";
		}
		events.sdkType =
				jsonObject.optInt(StringDecoder.decode("", ""));
		// processStartTime, processEndTime and clientTime are plain optLong reads, so each is 0
		// when absent.
		events.processStartTime = jsonObject.optLong(StringDecoder.decode("",
				""));
		events.processEndTime =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.clientTime =
				jsonObject.optLong(StringDecoder.decode("", ""));
		events.callerTag =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.callerTag)) {
			events.callerTag = "";
		}
		// callerInfo is the last field read, so a NumberFormatException from an earlier fallback
		// would leave it unchanged.
		events.callerInfo =
				jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(events.callerInfo)) {
			events.callerInfo = "";
		}
	}

	/**
	 * Writes into the given object instead of copying it, so keys already in it stay unless this
	 * call writes over them. Because zero, false and empty fields are skipped, a key left in a
	 * reused object from an earlier call stays in place.
	 */
	private static JSONObject buildJson(ReportEvents events, JSONObject jsonObject) {
		// A null target is replaced by a new JSONObject, so the caller always gets an object back.
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// Numeric fields are written only when non-zero; for example, timestamp 0 produces no key,
		// and fillFromJson reads the missing key back as 0.
		if (events.timestamp != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.timestamp);
		}
		// Strings are written only when both non-null and non-empty, so an empty sessionId
		// produces no key, and fillFromJson then restores it as an empty string.
		if (events.sessionId != null && !events.sessionId.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.sessionId);
		}
		if (events.pageTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.pageTime);
		}
		if (events.pageCount != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.pageCount);
		}
		if (events.actionType != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.actionType);
		}
		if (events.logId != null && !events.logId.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.logId);
		}
		if (events.llsid != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.llsid);
		}
		// The extra objects are passed on whether or not they are null; what JsonUtils2.putValue
		// does with a null value is left to that helper.
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.clientExtra);
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.serverExtra);
		if (events.posId != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.posId);
		}
		if (events.contentType != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.contentType);
		}
		if (events.realShowType != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.realShowType);
		}
		if (events.photoId != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.photoId);
		}
		if (events.position != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.position);
		}
		if (events.pageLoadTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.pageLoadTime);
		}
		if (events.pageRenderTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.pageRenderTime);
		}
		if (events.interactiveTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.interactiveTime);
		}
		if (events.sliceDuration != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.sliceDuration);
		}
		if (events.blockDuration != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.blockDuration);
		}
		if (events.videoDuration != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.videoDuration);
		}
		if (events.watchDuration != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.watchDuration);
		}
		if (events.loopCount != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.loopCount);
		}
		if (events.freezeCount != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.freezeCount);
		}
		// contentSourceType is written even when it is zero, so a zero value is stored explicitly
		// instead of being replaced by the parse-time fallback when read back.
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.contentSourceType);
		if (events.sourceType != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.sourceType);
		}
		if (events.entryPageSource != null && !events.entryPageSource.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.entryPageSource);
		}
		// Nested models go through JsonUtils2.putModel, with no null check here, for both URL
		// packages and, further down, counts.
		JsonUtils2.putModel(jsonObject, StringDecoder.decode("",
				""), events.urlPackage);
		JsonUtils2.putModel(jsonObject, StringDecoder.decode("",
				""), events.referUrlPackage);
		if (events.startTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.startTime);
		}
		if (events.pageName != null && !events.pageName.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.pageName);
		}
		// The array fields are handed over unconditionally, like the extra objects, whether or not
		// they are null.
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.tagList);
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.labelList);
		// counts is written with putModel, pairing with the fresh ReportCounts instance that
		// fillFromJson always builds.
		JsonUtils2.putModel(jsonObject, StringDecoder.decode("",
				""), events.counts);
		if (events.eventSubType != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.eventSubType);
		}
		if (events.eventLevel != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.eventLevel);
		}
		// errorType, resultCode and errorCode are always written, which keeps their explicit
		// values apart from the fallback that applies only to a missing key.
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.errorType);
		if (events.retryCount != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.retryCount);
		}
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.resultCode);
		if (events.resultMsg != null && !events.resultMsg.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.resultMsg);
		}
		if (events.errorMsg != null && !events.errorMsg.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.errorMsg);
		}
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.errorCode);
		if (events.creativeId != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.creativeId);
		}
		if (events.reqId != null && !events.reqId.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.reqId);
		}
		// extraData and extraList are written like the other object and array fields, so they are
		// present whenever the helper accepts the value.
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.extraData);
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.extraList);
		if (events.downloadDuration != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.downloadDuration);
		}
		// pageType is written every time, matching its explicit fallback in fillFromJson.
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.pageType);
		if (events.netType != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.netType);
		}
		if (events.networkStatus != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.networkStatus);
		}
		if (events.adType != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.adType);
		}
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.appInfoList);
		// Only true is written; false is left out, because optBoolean already reads a missing key
		// as false.
		if (events.isForeground) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.isForeground);
		}
		if (events.pageUrl != null && !events.pageUrl.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.pageUrl);
		}
		// closeType is always written, like the other five int fields that have parse-time
		// fallbacks.
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.closeType);
		if (events.clickTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.clickTime);
		}
		if (events.showDuration != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.showDuration);
		}
		if (events.ctrlType != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.ctrlType);
		}
		if (events.dspName != null && !events.dspName.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.dspName);
		}
		if (events.startDelay != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.startDelay);
		}
		if (events.endDelay != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.endDelay);
		}
		if (events.prepareTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.prepareTime);
		}
		if (events.bufferTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.bufferTime);
		}
		if (events.extInfo != null && !events.extInfo.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.extInfo);
		}
		if (events.originTag != null && !events.originTag.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.originTag);
		}
		if (events.firstFrameTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.firstFrameTime);
		}
		if (events.lastFrameTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.lastFrameTime);
		}
		if (events.frameCount != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.frameCount);
		}
		// frameList is written unconditionally, while frameCount above is written only when
		// non-zero, so the two can be present independently.
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.frameList);
		if (events.stallTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.stallTime);
		}
		// stallList follows the same rule as frameList, and stallTime above is skipped when zero.
		JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
				""), events.stallList);
		if (events.appName != null && !events.appName.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.appName);
		}
		if (events.appPackage != null && !events.appPackage.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.appPackage);
		}
		if (events.appVersion != null && !events.appVersion.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.appVersion);
		}
		if (events.deviceModel != null && !events.deviceModel.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.deviceModel);
		}
		if (events.osVersion != null && !events.osVersion.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.osVersion);
		}
		// osType follows the zero-skip rule, unlike the six always-written int fields.
		if (events.osType != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.osType);
		}
		if (events.deviceId != null && !events.deviceId.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.deviceId);
		}
		if (events.channel != null && !events.channel.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.channel);
		}
		if (events.trace != null && !events.trace.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.trace);
		}
		if (events.pageIndex != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.pageIndex);
		}
		if (events.positionIndex != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.positionIndex);
		}
		if (events.sdkVersion != null && !events.sdkVersion.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.sdkVersion);
		}
		if (events.sdkBuild != null && !events.sdkBuild.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.sdkBuild);
		}
		if (events.packageName != null && !events.packageName.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.packageName);
		}
		// sdkType is skipped when zero, and fillFromJson restores it as 0.
		if (events.sdkType != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.sdkType);
		}
		if (events.processStartTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.processStartTime);
		}
		if (events.processEndTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.processEndTime);
		}
		if (events.clientTime != 0) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.clientTime);
		}
		if (events.callerTag != null && !events.callerTag.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.callerTag);
		}
		// callerInfo is the last key written; it mirrors the end of fillFromJson, so the two
		// methods cover the fields in the same order.
		if (events.callerInfo != null && !events.callerInfo.equals("")) {
			JsonUtils2.putValue(jsonObject, StringDecoder.decode("",
					""), events.callerInfo);
		}
		// The returned object is the same one the caller passed in, unless that was null, so
		// callers can keep either reference.
		return jsonObject;
	}
}
