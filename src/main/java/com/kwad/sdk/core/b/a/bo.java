/*
 * Maps a PhotoInfo.BaseInfo to and from a JSONObject. The public a and b take the shared b_2 type,
 * cast it and delegate to private static overloads, so any other model type fails with
 * ClassCastException. Reading overwrites the fields in place and turns missing keys into 0, "" or
 * false. Writing skips fields that hold such a default, so an absent key and a default value read
 * back the same. A round trip holds only while both directions use the same decoded keys.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.PhotoInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes {@link PhotoInfo.BaseInfo} as JSON.
 */
public final class bo implements d_2 {
	@Override
	public final void a(final b_2 model, final JSONObject jsonObject) {
		a((PhotoInfo.BaseInfo) model, jsonObject);
	}

	@Override
	public final JSONObject b(final b_2 model, final JSONObject jsonObject) {
		return b((PhotoInfo.BaseInfo) model, jsonObject);
	}

	/**
	 * A null object returns at once and leaves the model as it was. Otherwise each listed field is
	 * replaced, even when its key is missing.
	 */
	private static void a(final PhotoInfo.BaseInfo baseInfo,
			final JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		baseInfo.photoId = jsonObject.optLong(StringDecoder.decode("", ""));
		baseInfo.sdkExtraData = jsonObject.optString(StringDecoder.decode("", ""));
		// optString gives the text of JSONObject.NULL for a JSON null, so that text is turned back
		// into "". A real string equal to it is emptied too. The same check follows each string
		// field.
		if (JSONObject.NULL.toString().equals(baseInfo.sdkExtraData)) {
			baseInfo.sdkExtraData = "";
		}
		baseInfo.title = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(baseInfo.title)) {
			baseInfo.title = "";
		}
		baseInfo.photoDescribeSize = jsonObject
				.optInt(StringDecoder.decode("", ""));
		baseInfo.photoTitleSize = jsonObject.optInt(
				StringDecoder.decode("", ""));
		baseInfo.shareUrl = jsonObject.optString(
				StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(baseInfo.shareUrl)) {
			baseInfo.shareUrl = "";
		}
		// Unlike the other numbers, the two watermark fields do not fall back to 0. Their default
		// is parsed from a decoded string on each call.
		baseInfo.waterMarkPosition = jsonObject.optInt(
				StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
		baseInfo.waterMarkShowDuration = jsonObject.optLong(
				StringDecoder.decode("", ""),
				new Long(StringDecoder.decode("", "")).longValue());
		baseInfo.recoExt = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(baseInfo.recoExt)) {
			baseInfo.recoExt = "";
		}
		baseInfo.likeCount = jsonObject.optLong(
				StringDecoder.decode("", ""));
		baseInfo.commentCount = jsonObject.optLong(
				StringDecoder.decode("", ""));
		baseInfo.viewCount = jsonObject.optLong(StringDecoder.decode("", ""));
		baseInfo.createTime = jsonObject.optLong(StringDecoder.decode("", ""));
		baseInfo.videoDesc = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(baseInfo.videoDesc)) {
			baseInfo.videoDesc = "";
		}
		baseInfo.playTimes = jsonObject.optLong(StringDecoder.decode("", ""));
		baseInfo.videoUrlCacheTime = jsonObject.optLong(
				StringDecoder.decode("", ""));
		baseInfo.contentSourceType = jsonObject.optInt(
				StringDecoder.decode("", ""));
		baseInfo.toolbarDisable = jsonObject.optBoolean(
				StringDecoder.decode("", ""));
	}

	/**
	 * Fills the caller's object, or a new one when given null, and returns it. Keys already in
	 * that object are kept even when the matching field is skipped.
	 */
	private static JSONObject b(final PhotoInfo.BaseInfo baseInfo,
			final JSONObject jsonObject) {
		JSONObject result = jsonObject;
		if (result == null) {
			result = new JSONObject();
		}
		// Zero, null and "" are left out to match the reader's defaults. For example, a likeCount
		// of 0 writes no key and reads back as 0.
		if (baseInfo.photoId != 0L) {
			com.kwad.sdk.utils.t.putValue(result,
					StringDecoder.decode("", ""), baseInfo.photoId);
		}
		if (baseInfo.sdkExtraData != null && !baseInfo.sdkExtraData
				.equals("")) {
			com.kwad.sdk.utils.t.putValue(result,
					StringDecoder.decode("", ""), baseInfo.sdkExtraData);
		}
		if (baseInfo.title != null && !baseInfo.title.equals("")) {
			com.kwad.sdk.utils.t.putValue(result,
					StringDecoder.decode("", ""), baseInfo.title);
		}
		if (baseInfo.photoDescribeSize != 0) {
			com.kwad.sdk.utils.t.putValue(result,
					StringDecoder.decode("", ""), baseInfo.photoDescribeSize);
		}
		if (baseInfo.photoTitleSize != 0) {
			com.kwad.sdk.utils.t.putValue(result,
					StringDecoder.decode("", ""), baseInfo.photoTitleSize);
		}
		if (baseInfo.shareUrl != null && !baseInfo.shareUrl.equals("")) {
			com.kwad.sdk.utils.t
					.putValue(result,
							StringDecoder.decode("", ""), baseInfo.shareUrl);
		}
		// Both watermark fields are written even at 0. Their reader falls back to its own parsed
		// default, so leaving them out could change the value on the next read.
		com.kwad.sdk.utils.t.putValue(result,
				StringDecoder.decode("", ""), baseInfo.waterMarkPosition);
		com.kwad.sdk.utils.t.putValue(result,
				StringDecoder.decode("", ""), baseInfo.waterMarkShowDuration);
		if (baseInfo.recoExt != null && !baseInfo.recoExt.equals("")) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""), baseInfo.recoExt);
		}
		if (baseInfo.likeCount != 0L) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					baseInfo.likeCount);
		}
		if (baseInfo.commentCount != 0L) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					baseInfo.commentCount);
		}
		if (baseInfo.viewCount != 0L) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					baseInfo.viewCount);
		}
		if (baseInfo.createTime != 0L) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					baseInfo.createTime);
		}
		if (baseInfo.videoDesc != null && !baseInfo.videoDesc.equals("")) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					baseInfo.videoDesc);
		}
		if (baseInfo.playTimes != 0L) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					baseInfo.playTimes);
		}
		if (baseInfo.videoUrlCacheTime != 0L) {
			com.kwad.sdk.utils.t.putValue(result,
					StringDecoder.decode("", ""), baseInfo.videoUrlCacheTime);
		}
		if (baseInfo.contentSourceType != 0) {
			com.kwad.sdk.utils.t.putValue(result,
					StringDecoder.decode("", ""), baseInfo.contentSourceType);
		}
		// toolbarDisable is written only when true; a false value comes back through optBoolean's
		// default.
		if (baseInfo.toolbarDisable != false) {
			com.kwad.sdk.utils.t.putValue(result,
					StringDecoder.decode("", ""), baseInfo.toolbarDisable);
		}
		return result;
	}
}
