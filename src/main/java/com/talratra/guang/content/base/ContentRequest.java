/*
 * Sends a JSON POST through the shared OkHttp client and turns the reply into calls on a success
 * or error listener. execute builds the Request from url, a JSON body from getParams and a header
 * holding the payload from buildPayload, then enqueues it. Failures go through notifyFailure to
 * deliverError, and replies go through dispatchResponse to handleResponse. handleResponse gunzips
 * the body, parses it as JSON, and either passes the nested data object to successListener or
 * wraps the code and message in a YGServerError. cancelRequest cancels the pending call and clears
 * both listeners, so later callbacks find no listener.
 */
package com.talratra.guang.content.base;

import android.text.TextUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GzipUtils;
import unnamed.HttpClientProvider;
import unnamed.JsonRequestHelper;
import unnamed.Logger;
import unnamed.RequestConfig;
import unnamed.StringDecoder;

public final class ContentRequest extends JsonRequestHelper {
    public RequestConfig config;
    /**
     * Set by execute and cleared by cancelRequest after a cancel; it stays null until execute
     * runs.
     */
    public Call call;

    public ContentRequest(RequestConfig config) {
        super(config);
        this.config = config;
    }

    public final void execute() {
        final Request request = buildRequest();
        call = HttpClientProvider.get().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifyFailure(ContentRequest.this, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply that arrives after the call was cancelled is dropped here without being
                // parsed.
                if (call.isCanceled()) {
                    return;
                }
                dispatchResponse(ContentRequest.this, response);
            }
        });

    }

    public final Headers buildHeaders() {
        String authorize = null;
        try {
            // The header value is the payload built with useDefault false; if building it fails,
            // the failure is only logged and the header is left out.
            authorize = buildPayload(false);
        } catch (Exception e) {
            Logger.logThrowableWithTag(StringDecoder.decode("", ""), e);
        }
        Headers headers;
        // A null or empty payload gives an empty header set instead of a header with no value;
        // addUnsafeNonAscii lets the payload hold non-ASCII characters that a plain add would
        // reject.
        if (authorize != null && !authorize.isEmpty()) {
            headers = new Headers.Builder().addUnsafeNonAscii(StringDecoder.decode("", ""), authorize).build();
        } else {
            headers = Headers.of();
        }
        return headers;
    }

    public final void handleResponse(Response response) throws IOException {
        final ResponseBody body = response.body();
        // A missing body is reported as a NullPointerException, which toVolleyError maps to
        // GENERIC_ERROR.
        if (body == null) {
            deliverError(new NullPointerException(StringDecoder.decode("", "")));
            return;
        }

        // The body is always treated as gzip-compressed; bytes() reads the whole body and closes
        // it.
        final String json = GzipUtils.gunzipToString(body.bytes());

        try {
            JSONObject jsonObject = new JSONObject(json);
            // optInt returns 0 when the field is absent or not a number, so a reply without a code
            // is compared as 0.
            int code = jsonObject.optInt(StringDecoder.decode("", ""));

            if (code == timeoutMs) {
                JSONObject data = jsonObject.optJSONObject(StringDecoder.decode("", ""));

                Listener<JSONObject> listener = successListener;
                if (listener != null) {
                    listener.onResponse(data);
                }
            } else {
                // Any other code becomes a YGServerError with the server's code and message, which
                // toVolleyError passes through unchanged.
                String msg = jsonObject.optString(StringDecoder.decode("", ""));
                YGServerError serverError = new YGServerError();
                serverError.setErrorCode(code);
                serverError.setMessage(msg);

                deliverError(serverError);
            }
        } catch (JSONException e) {
            // Malformed JSON reaches the listener as JSON_ERROR through toVolleyError.
            deliverError(e);
        }
    }

    /**
     * Returns early after cancelRequest or before a listener is set; a null from toVolleyError (a
     * CancellationException) is dropped, so no error is reported for it.
     */
    public final void deliverError(Exception e) {
        if (errorListener == null) {
            return;
        }

        final VolleyError error = ErrorUtils.toVolleyError(e);
        if (error != null) errorListener.onErrorResponse(error);
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public void setSuccessListener(Listener<JSONObject> listener) {
        successListener = listener;
    }

    public final RequestBody createRequestBody() {
        // The POST body comes from getParams, while the merged payload from buildPayload travels
        // only in the header.
        return RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), getParams().toString());
    }

    @Override
    public JSONObject getParams() {
        return super.getParams();
    }

    //wrap the config param;
    @Override
    public String buildPayload(boolean useDefault) throws JSONException {
        // Merges config.params into the superclass payload without overwriting keys it already
        // has: payload {"a":"1"} with params a=2 and b=3 gives {"a":"1","b":"3"}. An empty payload
        // or null params returns the payload unchanged.
        final String json = super.buildPayload(useDefault);
        final Map<String, String> configParams = config.params;
        if (TextUtils.isEmpty(json) || configParams == null) {
            return json;
        }

        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(json);
            for (String key : configParams.keySet()) {
                if (!jsonObject.has(key)) {
                    jsonObject.put(key, configParams.get(key));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    /**
     * Called by execute for each send, so the body and header reflect the params and config at
     * that moment.
     */
    public final Request buildRequest() {
        return new Request.Builder()
                .url(url)
                .post(createRequestBody())
                .headers(buildHeaders())
                .build();
    }

    public final void cancelRequest() {

        // call is reset only when this method performs the cancel; the listeners are cleared in
        // every case, so a later deliverError returns early.
        if (call != null && !call.isCanceled()) {
            call.cancel();
            call = null;
        }

        errorListener = null;
        successListener = null;
    }

    /**
     * Static entry points used from the anonymous Callback, forwarding to the instance methods.
     */
    public static void notifyFailure(ContentRequest request, Exception e) {
        request.deliverError(e);
    }

    public static void dispatchResponse(ContentRequest request, Response response) throws IOException {
        request.handleResponse(response);
    }
}
