/*
 * Sends a JSON object to a URL through Volley and hands the caller back a JSONObject or a
 * VolleyError. newBuilder creates a JsonObjectRequestBuilder on the context's shared queue. Its
 * create() fills defaults and builds a JsonObjectRequest, whose createRequest wraps everything in
 * a JsonStringRequest. That inner request encodes the body with Convert.encode, sends requestJson
 * as a header and decodes the reply. It accepts the reply only when the reply's status field
 * equals the expected code, and then forwards the content field's text. dispatchResponse parses
 * that text into a JSONObject and passes it to deliverSuccess, which calls the caller's listener;
 * every failure goes through deliverError instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Binds the generic builder to JSONObject results; the inner JsonStringRequest does the actual
 * network work.
 */
public final class JsonObjectRequest extends BaseRequestBuilder<JsonObjectRequest, JSONObject> {


    /**
     * successCode is set to DEFAULT_CODE (0) after the base constructor has run. createRequest
     * later passes it on as the value the reply's status field must match.
     */
    public JsonObjectRequest(BaseRequestBuilder.BaseBuilder<JsonObjectRequest, JSONObject> builder) {
        super(builder);
        successCode = JsonStringRequest.DEFAULT_CODE;
    }

    /**
     * requestJson travels as a header and json becomes the encoded body. decodeBody is always true
     * here, so replies are run through Convert.decode. Both listeners route back into this object,
     * so logging happens before the caller's listeners run.
     */
    @Override
    public Request<?> createRequest(final String requestJson, JSONObject json) {
        long firstTime = System.currentTimeMillis();

        Response.Listener<JSONObject> successListener = response -> deliverSuccess(requestJson, response);
        Response.ErrorListener errorListener = error -> deliverError(requestJson, error);
        Request<String> request = new JsonStringRequest(method, url, json,
                requestJson, true, successListener, errorListener,
                successCode);
        // Without a custom policy, each attempt waits 10000 ms, there is one retry, and the
        // backoff multiplier of 1.0 keeps the second timeout at 10000 ms as well.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000,
                    1, 1.0F));
        }

        // Debug-only trace of the outgoing call: method, url, then the tag or, when there is no
        // tag, the body (an empty string if body is null), and finally the header JSON.
        if (Logger2.isDebug()) {
            Logger2.log(StringDecoder.decode("",
                    ""),
                    StringDecoder.decode("", ""));
            Logger2.log(StringDecoder.decode("",
                    ""), StringDecoder
                    .decode("", ""));
            Logger2.log(StringDecoder.decode("",
                    ""),
                    StringDecoder.decode("",
                            "") + method);
            Logger2.log(StringDecoder.decode("",
                    ""),
                    StringDecoder.decode("", "") + url);
            if (tag != null) {
                Logger2.log(StringDecoder.decode("",
                        ""), StringDecoder
                        .decode("", "")
                                + tag.toString());
            } else {
                Logger2.log(StringDecoder.decode("",
                        ""), StringDecoder
                        .decode("",
                                "")
                                        + (body != null ? body.toString()
                                        : ""));
            }
            Logger2.log(StringDecoder.decode("",
                    ""),
                    StringDecoder.decode("", "") + requestJson);
            Logger2.log(StringDecoder.decode("",
                    ""),
                    StringDecoder.decode("",
                            ""));
        }

        long endTime = System.currentTimeMillis() - firstTime;
        if (endTime > 1715682203029L) {
            System.out.println(endTime + "");
        }

        return request;
    }

    /**
     * Reached only after JsonStringRequest has checked the status code and turned the content text
     * into a JSONObject. The first argument is the requestJson captured by createRequest's lambda,
     * so the log pairs the request header with the response.
     */
    private void deliverSuccess(final String responseJson, JSONObject response) {
        long firstTime = System.currentTimeMillis();

        if (Logger2.isDebug()) {
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + method);
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + url);
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + (body != null ? body.toString() : ""));
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + responseJson);
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + (response != null ? response.toString() : ""));
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        // A null listener is allowed; the response is then only logged.
        if (listener != null) {
            listener.onResponse(response);
        }

        long endTime = System.currentTimeMillis() - firstTime;
        if (endTime > 1715682203029L) {
            System.out.println(endTime + "");
        }

    }

    /**
     * Receives both transport errors from Volley and the YGServerError or ParseError built in
     * handleJsonResponse. It logs the error message, or an empty string if the error is null,
     * before forwarding the error.
     */
    private void deliverError(final String requestJson, VolleyError error) {
        long firstTime = System.currentTimeMillis();

        if (Logger2.isDebug()) {
            Logger2.log(StringDecoder.decode("",
                    ""), StringDecoder
                    .decode("", ""));
            Logger2.log(StringDecoder.decode("",
                    ""),
                    StringDecoder.decode("", ""));
            Logger2.log(StringDecoder.decode("",
                    ""), StringDecoder
                    .decode("", "") + method);
            Logger2.log(StringDecoder.decode("",
                    ""), StringDecoder
                    .decode("", "")
                            + url);
            Logger2.log(StringDecoder.decode("",
                    ""), StringDecoder
                    .decode("", "")
                            + (body != null ? body.toString() : ""));
            Logger2.log(StringDecoder.decode("",
                    ""), StringDecoder
                    .decode("", "") + requestJson);
            Logger2.log(StringDecoder.decode("",
                    ""),
                    StringDecoder.decode("", "")
                            + (error != null ? error.getMessage() : ""));
            Logger2.log(StringDecoder.decode("",
                    ""),
                    StringDecoder.decode("", ""));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }

        long endTime = System.currentTimeMillis() - firstTime;
        if (endTime > 1715682203029L) {
            System.out.println(endTime + "");
        }

    }

    /**
     * Each builder is tied to the queue RequestQueues returns for this context, so requests built
     * from it are queued there.
     */
    public static BaseRequestBuilder.BaseBuilder<JsonObjectRequest, JSONObject> newBuilder(Context context) {
        long firstTime = System.currentTimeMillis();

        JsonObjectRequestBuilder builder = new JsonObjectRequestBuilder(
                context, RequestQueues.getRequestQueue(context));

        long endTime = System.currentTimeMillis() - firstTime;
        if (endTime > 1715682203029L) {
            System.out.println(endTime + "");
        }

        return builder;
    }

    public static class JsonObjectRequestBuilder extends BaseRequestBuilder.BaseBuilder {

        public JsonObjectRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Returns the same object as create(), typed as the raw base class for callers that use
         * the generic builder.
         */
        @Override
        public BaseRequestBuilder build() {
            long firstTime = System.currentTimeMillis();

            JsonObjectRequest create = create();

            long endTime = System.currentTimeMillis() - firstTime;
            if (endTime > 1715682203028L) {
                System.out.println(endTime + "");
            }

            return create;
        }

        /**
         * Throws IllegalArgumentException when no url was set, before any request object exists;
         * callers must set the url first.
         */
        public JsonObjectRequest create() {
            long firstTime = System.currentTimeMillis();

            // A missing body becomes an empty JSON object rather than null.
            if (body == null) {
                body = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode("", ""));

                long endTime = System.currentTimeMillis() - firstTime;
                if (endTime > 1715682203028L) {
                    System.out.println(endTime + "");
                }

                throw illegalArgumentException;
            }

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    this);

            long endTime = System.currentTimeMillis() - firstTime;
            if (endTime > 1715682203028L) {
                System.out.println(endTime + "");
            }

            return jsonObjectRequest;
        }

    }

    /**
     * Carries the JSON payload as an encoded string through Volley. It unwraps the server's
     * envelope of a status field plus a content field before anything reaches the JSONObject
     * listener.
     */
    public static class JsonStringRequest extends BaseStringRequest {

        public static final int DEFAULT_CODE = 0;

        /**
         * Compared with the reply's status field in handleJsonResponse; any other value turns the
         * reply into a YGServerError.
         */
        public int expectedCode = DEFAULT_CODE;
        public String requestJson;
        public boolean decodeBody;

        public JsonStringRequest(int method, String url, JSONObject body,
                                 final String requestJson, boolean decodeBody,
                                 Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorListener, int code) {
            // The body is serialised and passed through Convert.encode before reaching the base
            // request. The String listener installed here is the bridge that turns accepted
            // content text into a JSONObject.
            super(method, url, Convert.encode(body.toString()),
                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String oriData) {
                            dispatchResponse(listener, errorListener, oriData);
                        }
                    }, errorListener);

            this.decodeBody = decodeBody;

            if(Logger2.isDebug()) {
                Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + Convert.encode(body.toString()));
            }

            // Stored after the super call because Java requires super() to come first.
            expectedCode = code;
            this.requestJson = requestJson;
            // Strip this key from the JSON that is sent as a header
            try {
                // If requestJson is not valid JSON, the JSONException is swallowed and the header
                // value stays exactly as given. If it parses but lacks the key, it is also left as
                // is.
                JSONObject objectRequestJson = new JSONObject(requestJson);
                if (objectRequestJson.has(StringDecoder.decode("", ""))) {
                    objectRequestJson.remove(StringDecoder.decode("", ""));
                    this.requestJson = objectRequestJson.toString();
                }
            } catch (JSONException e) {
            }
        }

        /**
         * Static, so it can be used inside the anonymous listener passed to super(). Content text
         * that is not a JSON object, for example "[1,2]", raises JSONException and is reported to
         * errorListener wrapped in a VolleyError. When listener is null, nothing is parsed or
         * reported.
         */
        public static void dispatchResponse(Response.Listener listener,
                                            Response.ErrorListener errorListener, String oriData) {

            long firstTime = System.currentTimeMillis();

            if (listener != null) {
                try {
                    listener.onResponse(new JSONObject(oriData));
                } catch (JSONException e) {
                    errorListener.onErrorResponse(new VolleyError(e));
                }

            }

            long endTime = System.currentTimeMillis() - firstTime;
            if (endTime > 1715682203029L) {
                System.out.println(endTime + "");
            }

        }

        /**
         * Runs off the main thread. Bytes are turned into a String using the platform default
         * charset. With decodeBody, a null result from Convert.decode falls back to the raw text,
         * but only when the body is non-empty.
         */
        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            long firstTime = System.currentTimeMillis();

            Response<String> result;
            try {
                String jsonString = null;
                if (decodeBody) {
                    jsonString = new String(response.data);
                    jsonString = Convert.decode(jsonString);
                    // Fall back to the raw body when it cannot be decoded
                    if (response.data.length > 0) {
                        // For an empty body, jsonString can stay null. Response.success then
                        // carries null, and handleJsonResponse takes its null branch.
                        if (jsonString == null) {
                            jsonString = new String(response.data);
                        }
                    }
                } else {
                    jsonString = new String(response.data);
                }
                result = Response.success(jsonString,
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                Response<String> error = Response
                        .error(new ParseError(e));

                long endTime = System.currentTimeMillis() - firstTime;
                if (endTime > 1715682203029L) {
                    System.out.println(endTime + "");
                }

                return error;
            }

            long endTime = System.currentTimeMillis() - firstTime;
            if (endTime > 1715682203029L) {
                System.out.println(endTime + "");
            }

            return result;
        }

        /**
         * The value is the String produced by parseNetworkResponse, so the cast holds for
         * responses coming from this class.
         */
        @Override
        public void deliverResponse(Object response) {

            long firstTime = System.currentTimeMillis();

            handleJsonResponse((String) response);

            long endTime = System.currentTimeMillis() - firstTime;
            if (endTime > 1715682203029L) {
                System.out.println(endTime + "");
            }

        }

        /**
         * Either forwards a String to the base delivery, which ends in dispatchResponse, or
         * reports an error; it never does both.
         */
        public void handleJsonResponse(String jsonData) {
            long firstTime = System.currentTimeMillis();

            Logger2.print(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jsonData);

            // A null body, which comes from an empty, undecodable reply, is replaced with a fixed
            // decoded string instead of being parsed.
            if (jsonData == null) {
                super.deliverResponse(StringDecoder.decode("", ""));

                long endTime = System.currentTimeMillis() - firstTime;
                if (endTime > 1715682203029L) {
                    System.out.println(endTime + "");
                }

                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                // optInt returns 0 when the field is missing or not numeric. With the default
                // expected code of 0, a reply without a status field therefore counts as a
                // success.
                int code = jsonObject.optInt(StringDecoder.decode("", ""));
                if (code == expectedCode) {
                    String content = jsonObject.optString(StringDecoder.decode("", ""));
                    // A missing content field gives "" from optString. Empty content, or content
                    // equal to the decoded sentinel, is replaced with a fixed decoded string
                    // before delivery.
                    if (content == null || StringDecoder.decode("", "").equals(content)
                            || "".equals(content)) {
                        super.deliverResponse(StringDecoder.decode("", ""));
                    } else {
                        super.deliverResponse(content);
                    }
                } else {
                    // The server's code and message are copied into YGServerError, so the caller's
                    // error listener can tell server rejections apart from parse failures.
                    String message = jsonObject.optString(StringDecoder.decode("", ""));
                    YGServerError exception = new YGServerError();
                    exception.setErrorCode(code);
                    exception.setMessage(message);
                    deliverError(exception);
                }
            } catch (Exception e) {
                if(Logger2.isDebug()) {
                    e.printStackTrace();
                }
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }

            long endTime = System.currentTimeMillis() - firstTime;
            if (endTime > 1715682203029L) {
                System.out.println(endTime + "");
            }

        }

        /**
         * When requestJson is non-empty, the returned map holds only that one header and replaces,
         * rather than adds to, the base class headers. Only an empty or null requestJson falls
         * back to super.getHeaders().
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long firstTime = System.currentTimeMillis();

            if (!TextUtils.isEmpty(requestJson)) {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(StringDecoder.decode("", ""), requestJson);

                long endTime = System.currentTimeMillis() - firstTime;
                if (endTime > 1715682203029L) {
                    System.out.println(endTime + "");
                }

                return headers;
            }

            Map<String, String> headers = super.getHeaders();

            long endTime = System.currentTimeMillis() - firstTime;
            if (endTime > 1715682203029L) {
                System.out.println(endTime + "");
            }

            return headers;
        }

        /**
         * The content type is a fixed decoded string and does not depend on the body.
         */
        @Override
        public String getBodyContentType() {
            long firstTime = System.currentTimeMillis();

            String bodyContentType = StringDecoder.decode("", "");

            long endTime = System.currentTimeMillis() - firstTime;
            if (endTime > 1715682203029L) {
                System.out.println(endTime + "");
            }

            return bodyContentType;
        }

    }


}
