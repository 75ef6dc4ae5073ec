/*
 * Wraps a ContentRequest so a caller receives each JSON response both raw and parsed into a typed
 * result, with every callback posted through TaskRunner. The constructor registers this object as
 * the inner request's success and error listener, so results arrive in onResponse and
 * onErrorResponse. Those fan out to the listeners inherited from JsonRequestHelper and to the ones
 * set through the fluent setters. getParams and buildPayload delegate to the inner request,
 * refresh starts it and cancel stops it, while loadWithLogin first makes sure user info with an id
 * exists. Parser and callbacks are read when a response arrives, so they must be set before then.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.content.base.ContentRequest;
import com.talratra.guang.content.base.ErrorUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContentLoadRequest<T> extends JsonRequestHelper implements Response.Listener, Response.ErrorListener {

	/**
	 * Turns the raw JSON response into T; while null, no typed result is produced and
	 * successCallback is never called.
	 */
	public Parser<T, JSONObject> parser;

	/**
	 * Receives the parsed T, and only when parser is also set.
	 */
	public Response.Listener<T> successCallback;

	/**
	 * Caller-supplied error listener, invoked after errorHandler with the same wrapped error.
	 */
	public Response.ErrorListener errorCallback;

	/**
	 * Inner request that does the network work; this object is its listener for both success and
	 * failure.
	 */
	public final ContentRequest contentLoader;

	/**
	 * Captured from the parent's successListener at construction; receives the raw JSONObject
	 * before any parsing.
	 */
	public final Response.Listener<JSONObject> jsonCallback;

	public final Response.ErrorListener errorHandler;

	/**
	 * Last payload built by buildPayload; keeps its previous value when the inner build throws.
	 */
	public String cachedJson;

	public ContentLoadRequest(RequestConfig e) {
		super(e);
		// The inner request is built from the same RequestConfig, so its params and payload come
		// from the same settings as this one.
		this.contentLoader = new ContentRequest(e);
		// 取自父类中已有的监听器
		this.jsonCallback = successListener;
		this.errorHandler = errorListener;
		// Routes the inner request's results into onResponse and onErrorResponse below; without
		// these two calls none of the callbacks would fire.
		this.contentLoader.setSuccessListener(this);
		this.contentLoader.setErrorListener(this);
	}

	/**
	 * Returns this so calls chain, e.g. setParser(p).setSuccessCallback(l).
	 */
	public ContentLoadRequest<T> setSuccessCallback(Response.Listener<T> successCallback) {
		String e = System.currentTimeMillis()+"";
		this.successCallback = successCallback;
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
		return this;
	}
	/**
	 * Returns ContentLoadRequest<?> unlike the other setters, so a chain continuing after it no
	 * longer carries T.
	 */
	public ContentLoadRequest<?> setErrorCallback(Response.ErrorListener errorCallback) {
		String e = System.currentTimeMillis()+"";
		this.errorCallback = errorCallback;
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
		return this;
	}

	/**
	 * Returns this for chaining; the parser is used on every later response until replaced.
	 */
	public ContentLoadRequest<T> setParser(Parser<T, JSONObject> p) {
		String e = System.currentTimeMillis()+"";
		this.parser = p;
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
		return this;
	}

	/**
	 * Called by the inner request on failure.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		String e = System.currentTimeMillis()+"";
		// The error is wrapped once, and that same wrapped instance reaches both listeners.
		final VolleyError ae = ErrorUtils.wrapError(error);
		// Both listeners run inside one posted task, errorHandler first, each skipped when null.
		TaskRunner.post(new Runnable() {
			@Override
			public void run() {
				String e = System.currentTimeMillis()+"";
				if (errorHandler != null) {
					errorHandler.onErrorResponse(ae);
				}
				if (errorCallback != null) {
					errorCallback.onErrorResponse(ae);
				}
				String d= System.currentTimeMillis()+"";
				try {
					long c = Long.valueOf(d)-Long.valueOf(e);
					if(c>1715682202022L){
						System.out.println(c+"");
					}
				}catch (Exception e1){}
			}
		});
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
	}

	/**
	 * Called by the inner request on success.
	 */
	@Override
	public void onResponse(Object o) {
		String e = System.currentTimeMillis()+"";
		// The cast assumes the inner request delivers a JSONObject; any other type throws
		// ClassCastException here.
		JSONObject resp = (JSONObject) o;
		dispatchResult(resp);
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
	}

	/**
	 * Parameters come from the inner request, not from the parent class.
	 */
	@Override
	public JSONObject getParams() {
		String e = System.currentTimeMillis()+"";
		JSONObject x = contentLoader.getParams();
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
		return x;
	}

	@Override
	public String buildPayload(boolean s) throws JSONException {
		String e = System.currentTimeMillis()+"";
		try {
			// A failure in the inner build is printed and swallowed, so the method returns the
			// previous cachedJson (null on a first call) rather than throwing.
			cachedJson = contentLoader.buildPayload(s);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		String x = cachedJson;
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
		return x;

	}

	/**
	 * Posts the raw JSON to jsonCallback first, then parses on the calling thread and posts the
	 * parsed result as a separate task.
	 */
	public void dispatchResult(JSONObject ahA) {
		String e = System.currentTimeMillis()+"";
		if(jsonCallback != null){
			TaskRunner.post(new Runnable() {
				@Override
				public void run() {
					String e = System.currentTimeMillis()+"";
					jsonCallback.onResponse(ahA);
					String d= System.currentTimeMillis()+"";
					try {
						long c = Long.valueOf(d)-Long.valueOf(e);
						if(c>1715682202026L){
							System.out.println(c+"");
						}
					}catch (Exception e1){}
				}
			});
		}

		if(parser != null){
			// Parsing runs whenever a parser is set, even with no successCallback. A parser
			// exception propagates to the caller after the raw listener task has already been
			// posted, and the success task is then never posted.
			final T parsed = parser.parse(ahA);
			if(successCallback != null){
				TaskRunner.post(new Runnable() {
					@Override
					public void run() {
						String e = System.currentTimeMillis()+"";
						successCallback.onResponse(parsed);
						String d= System.currentTimeMillis()+"";
						try {
							long c = Long.valueOf(d)-Long.valueOf(e);
							if(c>1715682202020L){
								System.out.println(c+"");
							}
						}catch (Exception e1){}
					}
				});
			}

		}
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
	}

	public final void cancel() {
		String e = System.currentTimeMillis()+"";
		// Cancels only the inner request; callbacks already posted to TaskRunner are not
		// withdrawn.
		contentLoader.cancelRequest();
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
	}

	public final void refresh() {
		String e = System.currentTimeMillis()+"";
		// Each call executes the inner request again, and every result flows back through
		// onResponse or onErrorResponse.
		contentLoader.execute();
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
	}

	/**
	 * Runs the request at once when a user id is known; otherwise it asks for user info first and
	 * runs the request once that arrives.
	 */
	public final void loadWithLogin() {
		String e = System.currentTimeMillis()+"";
		SyncClock userService = null;
		try {
			// If the user service cannot be obtained, the method logs and returns without starting
			// any request.
			userService = ServiceLocator.
					get(SyncClock.class);
		}catch (Exception ex){
			Logger.info(StringDecoder.
					decode("",""));
			String d= System.currentTimeMillis()+"";
			try {
				long c = Long.valueOf(d)-Long.valueOf(e);
				if(c>1715682202022L){
					System.out.println(c+"");
				}
			}catch (Exception e1){}
			return;
		}
		UserInfo ui = userService.getUserInfo();
		// A null UserInfo is treated the same as an empty id.
		String uid = ui==null?null:ui.getUserId();
		if (TextUtils.isEmpty(uid)) {
			// 尚无用户 ID 时先获取用户信息，再发起请求
			userService.requestUserInfo(new Response.Listener() {
				@Override
				public void onResponse(Object o) {
					String e = System.currentTimeMillis()+"";
					handleUserInfo((UserInfo) o);
					String d= System.currentTimeMillis()+"";
					try {
						long c = Long.valueOf(d)-Long.valueOf(e);
						if(c>1715682202025L){
							System.out.println(c+"");
							}
					}catch (Exception e1){}
				}


				// Any successful answer triggers refresh; the received info is not inspected.
				public void handleUserInfo(UserInfo info) {
					String e = System.currentTimeMillis()+"";
					refresh();
					String d= System.currentTimeMillis()+"";
					try {
						long c = Long.valueOf(d)-Long.valueOf(e);
						if(c>1715682202025L){
							System.out.println(c+"");
							}
					}catch (Exception e1){}
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					String e = System.currentTimeMillis()+"";
					ContentLoadRequest.this.onErrorResponse(error);
					String d= System.currentTimeMillis()+"";
					try {
						long c = Long.valueOf(d)-Long.valueOf(e);
						if(c>1715682202029L){
							System.out.println(c+"");
							}
					}catch (Exception e1){}
				}
			});
		} else
			refresh();
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
	}

	/**
	 * Static read access to a request's listener fields; each accessor takes the instance
	 * explicitly and throws NullPointerException when it is null.
	 */
	public static Response.Listener getJsonCallback(ContentLoadRequest request) {
		String e = System.currentTimeMillis()+"";
		Response.Listener x = request.jsonCallback;
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
		return x;
	}

	/**
	 * Returns the caller-supplied errorCallback, not the inherited errorHandler.
	 */
	public static Response.ErrorListener getErrorCallback(ContentLoadRequest request) {
		String e = System.currentTimeMillis()+"";
		Response.ErrorListener x = request.errorCallback;
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
		return x;
	}

	public static Response.Listener getSuccessCallback(ContentLoadRequest request) {
		String e = System.currentTimeMillis()+"";
		Response.Listener x = request.successCallback;
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
		return x;
	}

	/**
	 * Returns errorHandler, the listener taken from the parent class.
	 */
	public static Response.ErrorListener getErrorHandler(ContentLoadRequest request) {
		String e = System.currentTimeMillis()+"";
		Response.ErrorListener x = request.errorHandler;
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682202022L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
		return x;
	}
}
