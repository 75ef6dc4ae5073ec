/*
 * Loads one feed ad through the TTAdSdk feed API as part of a bidding flow. onBidRequestSent
 * builds an AdSlot with buildAdSlot3 and starts an asynchronous loadFeedAd; the listener either
 * finishes the load with an error text, finishes it empty, or stores the first returned TTFeedAd
 * in feedAd, wraps it in a FeedAdCallback kept as adView, passes its media extra info to
 * handleExtras and tells the listener it loaded. getBidRequestId asks the SDK for a bidding token
 * built from the same slot description, and destroy releases feedAd. The static accessors give the
 * anonymous listener read and write access to the loader's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class FeedAdLoader extends BaseBiddingAd {

	public FeedAdLoader(Context context, AdPlatformSdk adRequest,
		    PositionConfigBean.PositionConfigItem configItem, AdListener adListener,
		    AdConfig3 adConfig3, String str) {

		// Render control is switched on right after the base setup, so buildAdSlot3 adds
		// supportRenderControl() unless the flag is cleared later.
		super(context, adRequest, configItem, adListener, adConfig3, str);

		supportRenderControl = true;
	}

	@Override
	public void onBidRequestSent() {

		long start = System.currentTimeMillis();
		// The result arrives later through the listener; this method returns as soon as the
		// request is issued.
		createAdNative2()
			    .loadFeedAd(buildAdSlot3(), new TTAdNative.FeedAdListener() {

				// Logs the code id, ad unit, position id, error code and message, then finishes
				// the load before recording "code + separator + message" as the load error.
				@Override
				public void onError(int code, String message) {

				    long start = System.currentTimeMillis();
				    Logger3.log(
					    getCodeId(FeedAdLoader.this),
					    StringDecoder.decode("", "")
						    + getAdUnit(FeedAdLoader.this)
						    + StringDecoder.decode("", "")
						    + getPositionId(FeedAdLoader.this)
						    + StringDecoder.decode("", "")
						    + code
						    + StringDecoder
							    .decode("", "")
						    + message);
				    finishLoadWithError(FeedAdLoader.this);
				    failLoad(FeedAdLoader.this, code
						+ StringDecoder.decode("", "")
						+ message);
				    long elapsed = System.currentTimeMillis()
					    - start;
				    if (elapsed > 1715682202114L)
					System.out.println(elapsed + "");
				}

				@Override
				public void onFeedAdLoad(List<TTFeedAd> list) {

				    long start = System.currentTimeMillis();
				    Logger3.log(
					    getLogCodeId(FeedAdLoader.this),
					    StringDecoder.decode("", "")
						    + getLogAdUnit(FeedAdLoader.this)
						    + StringDecoder.decode("", "")
						    + getLogPositionId(FeedAdLoader.this));
				    // A null or empty list only finishes the load; no ad is stored and the
				    // listener is not notified.
				    if (list == null || list.isEmpty()) {
					finishLoadEmpty(FeedAdLoader.this);
					long elapsed = System
						    .currentTimeMillis()
						    - start;
					if (elapsed > 1715682202114L)
					    System.out.println(elapsed
							+ "");
					return;
				    }
				    // Only the first ad is used, matching the single ad requested in buildAdSlot3.
				    setFeedAd(FeedAdLoader.this, list.get(0));
				    setListener(
					    FeedAdLoader.this,
					    new FeedAdCallback(
						    getFeedAd(FeedAdLoader.this),
						    getCallbackA(FeedAdLoader.this),
						    FeedAdLoader.this));
				    FeedAdLoader.this.handleExtras(list.get(0)
						.getMediaExtraInfo());
				    // getListener and getAdListener read the same listener field, so the null
				    // check guards the call that follows.
				    if (getListener(FeedAdLoader.this) != null)
					getAdListener(FeedAdLoader.this)
						    .onAdLoaded();
				    long elapsed = System.currentTimeMillis()
					    - start;
				    if (elapsed > 1715682202114L)
					System.out.println(elapsed + "");
				}
			    });
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
	}

	/**
	 * The activity argument is not used; only handleActivity() is called.
	 */
	@Override
	public void loadOnActivity(Activity activity) {

		long start = System.currentTimeMillis();
		handleActivity();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
	}

	@Override
	public void destroy() {

		long start = System.currentTimeMillis();
		// The base class is torn down first, then feedAd is released and cleared, so a second
		// destroy skips it and buildJsonObject sees null afterwards.
		super.destroy();
		if (feedAd != null) {
		    feedAd.destroy();
		    feedAd = null;
		}
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
	}

	/**
	 * Describes a request for one ad with positionId as the code id, deep links enabled, a 640x320
	 * accepted image size, the user id and media extra.
	 */
	public final AdSlot buildAdSlot3() {

		long start = System.currentTimeMillis();
		com.bytedance.sdk.openadsdk.AdSlot.Builder builder = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
			    .setCodeId(positionId).setSupportDeepLink(true)
			    .setAdCount(1).setImageAcceptedSize(640, 320)
			    .setUserID(getUserId()).setMediaExtra(getMediaExtra())
			    .setOrientation(1);
		// applyPrimeConfig runs before the optional flags, so render control and the bid markup
		// are added on top of whatever it sets.
		applyPrimeConfig(builder);
		if (supportRenderControl)
		    builder.supportRenderControl();
		// The bid markup is attached only when bidAdm is neither null nor empty, so a slot built
		// before a bid is won carries none.
		if (!TextUtils.isEmpty(bidAdm))
		    builder.withBid(bidAdm);
		AdSlot r = builder.build();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	/**
	 * The accessors below pair up by field: getCodeId and getLogCodeId both read codeId, getAdUnit
	 * and getLogAdUnit read adUnit, getPositionId and getLogPositionId read positionId, and
	 * getCallbackA, getListener and getAdListener all read listener.
	 */
	public static String getCodeId(FeedAdLoader obj) {

		long start = System.currentTimeMillis();
		String r = obj.codeId;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	public static String getAdUnit(FeedAdLoader obj) {

		long start = System.currentTimeMillis();
		String r = obj.adUnit;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	/**
	 * Despite its name, this stores the given view in adView and returns the same value.
	 */
	public static AdView setListener(FeedAdLoader obj, AdView r) {

		long start = System.currentTimeMillis();
		obj.adView = r;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	public static AdListener getCallbackA(FeedAdLoader obj) {

		long start = System.currentTimeMillis();
		AdListener r = obj.listener;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	public static AdListener getListener(FeedAdLoader obj) {

		long start = System.currentTimeMillis();
		AdListener r = obj.listener;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	public static AdListener getAdListener(FeedAdLoader obj) {

		long start = System.currentTimeMillis();
		AdListener r = obj.listener;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	public static String getPositionId(FeedAdLoader obj) {

		long start = System.currentTimeMillis();
		String r = obj.positionId;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	/**
	 * Only calls finishLoad(); the error text is stored separately by failLoad.
	 */
	public static void finishLoadWithError(FeedAdLoader obj) {

		long start = System.currentTimeMillis();
		obj.finishLoad();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
	}

	public static void failLoad(FeedAdLoader obj, String str) {

		long start = System.currentTimeMillis();
		obj.setLoadError(str);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
	}

	public static String getLogCodeId(FeedAdLoader obj) {

		long start = System.currentTimeMillis();
		String r = obj.codeId;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	public static String getLogAdUnit(FeedAdLoader obj) {

		long start = System.currentTimeMillis();
		String r = obj.adUnit;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	public static String getLogPositionId(FeedAdLoader obj) {

		long start = System.currentTimeMillis();
		String r = obj.positionId;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	/**
	 * Same body as finishLoadWithError, used when the SDK returns no ads.
	 */
	public static void finishLoadEmpty(FeedAdLoader obj) {

		long start = System.currentTimeMillis();
		obj.finishLoad();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
	}

	public static TTFeedAd getFeedAd(FeedAdLoader obj) {

		long start = System.currentTimeMillis();
		TTFeedAd r = obj.feedAd;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	/**
	 * Returns the value it stored so the call can be used inline.
	 */
	public static TTFeedAd setFeedAd(FeedAdLoader obj, TTFeedAd r) {

		long start = System.currentTimeMillis();
		obj.feedAd = r;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	@Override
	public String getBidRequestId() {

		long start = System.currentTimeMillis();
		// A fresh slot is built for the token, so it includes bidAdm if one was already set.
		String r = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(),
			    false, 5);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	@Override
	public Object getBidExtra() throws Throwable {

		long start = System.currentTimeMillis();
		// The bid extra object is the JSON produced by buildJsonObject.
		Object r = buildJsonObject();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	public JSONObject buildJsonObject() throws Throwable {

		long start = System.currentTimeMillis();
		// Passes the current feedAd, which is null before a successful load and after destroy.
		JSONObject r = loadTimedJson(feedAd);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682202114L)
		    System.out.println(elapsed + "");
		return r;
	}

	/**
	 * Written by setFeedAd in the load callback, read through getFeedAd and buildJsonObject, and
	 * released in destroy.
	 */
	public TTFeedAd feedAd;

}
