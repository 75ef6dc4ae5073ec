/*
 * Builds and enqueues a Volley JSON request from settings gathered by the nested Builder. Callers
 * chain Builder setters, call build, then call send or sendCompressed. Each send runs three steps
 * in order: buildPayload produces a signed, serialised string from device info and a timestamp;
 * getParams picks the body; createRequest wraps both in a JsonPostRequest with a retry policy and
 * logging callbacks. The request is then added to the queue. The constructor copies the helper's
 * fields from the Builder once, so reassigning Builder fields afterwards does not change a built
 * helper, though objects such as params are shared references.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;

/**
 * JsonRequestHelper: 通用 JSON 请求工具。
 * <p>
 * 功能：
 * <ul>
 *   <li>自动构造设备信息与签名参数</li>
 *   <li>支持 JSONObject 与 JSONArray 两种请求体</li>
 *   <li>可选压缩编码</li>
 *   <li>统一的成功/失败回调日志输出</li>
 * </ul>
 */
public class JsonRequestHelper {

    /**
     * Log tag passed to every Logger2 call in this class; it is computed by StringDecoder.decode
     * when the class initialises.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * When the helper comes from Builder.build this is never null, because build throws
     * IllegalArgumentException for a missing url; an empty string still passes that check.
     */
    @NonNull
    public String url;
    /**
     * Object body. Through Builder.build it is at least an empty JSONObject, and getParams uses it
     * only when arrayParams is null or empty.
     */
    public JSONObject params;
    /**
     * Array body; when it is non-null and has at least one element, getParams uses it instead of
     * params.
     */
    public JSONArray arrayParams;
    /**
     * Optional; logSuccess forwards the response to it after logging and skips it when null.
     */
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;
    public Context context;
    /**
     * When null, createRequest installs its own default policy instead.
     */
    public DefaultRetryPolicy retryPolicy;
    /**
     * Queue that send and sendCompressed add to. Builder.create fills it, but a Builder made with
     * new Builder(context) leaves it null, and sending then throws NullPointerException at
     * requestQueue.add.
     */
    public RequestQueue requestQueue;
    /**
     * A Volley Request.Method value; the Builder defaults it to POST.
     */
    public int method;
    /**
     * Passed unchanged to JsonPostRequest and separate from the retry policy's own timeout; the
     * Builder defaults it to 0.
     */
    public int timeoutMs;

    /**
     * Copies each Builder field through its static getter without validation, so only
     * Builder.build guarantees a non-null url and params.
     */
    public JsonRequestHelper(Builder builder) {
        this.params = Builder.getParams(builder);
        this.arrayParams = Builder.getArrayParams(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.timeoutMs = Builder.getTimeoutMs(builder);
    }

    /**
     * Success callback for requests made by createRequest. It logs the method, url, the params
     * object (never arrayParams), the logId payload and the response, then forwards the response;
     * a null params or response is logged as an empty string.
     */
    private void logSuccess(String logId, JSONObject response) {
        long startTime = System.currentTimeMillis();
        Logger2.log(TAG, StringDecoder.decode("", ""));
        Logger2.log(TAG, StringDecoder.decode("", ""));
        Logger2.log(TAG, StringDecoder.decode("", "") + method);
        Logger2.log(TAG, StringDecoder.decode("", "") + url);
        Logger2.log(TAG, StringDecoder.decode("", "") + ((params != null) ? params.toString() : ""));
        Logger2.log(TAG, StringDecoder.decode("", "") + logId);
        Logger2.log(TAG, StringDecoder.decode("", "") + ((response != null) ? response.toString() : ""));
        Logger2.log(TAG, StringDecoder.decode("", ""));
        // Forwarding happens after logging, so the log is written even when no listener was set.
        if (successListener != null) {
            successListener.onResponse(response);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682203026L)
            System.out.println((endTime - startTime) + "");
    }

    /**
     * Error counterpart of logSuccess: it logs error.getMessage() where logSuccess logs the body,
     * then forwards to errorListener when one is set.
     */
    private void logError(String logId, VolleyError error) {
        long startTime = System.currentTimeMillis();
        Logger2.log(TAG, StringDecoder.decode("", ""));
        Logger2.log(TAG, StringDecoder.decode("", ""));
        Logger2.log(TAG, StringDecoder.decode("", "") + method);
        Logger2.log(TAG, StringDecoder.decode("", "") + url);
        Logger2.log(TAG, StringDecoder.decode("", "") + ((params != null) ? params.toString() : ""));
        Logger2.log(TAG, StringDecoder.decode("", "") + logId);
        Logger2.log(TAG, StringDecoder.decode("", "") + ((error != null) ? error.getMessage() : ""));
        Logger2.log(TAG, StringDecoder.decode("", ""));
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682203026L)
            System.out.println((endTime - startTime) + "");
    }

    /**
     * 构造最终请求体（包含设备信息与签名）。
     */
    public String buildPayload(boolean compress) throws JSONException {
        long startTime = System.currentTimeMillis();
        // Starts from the device info object for this context; the timestamp and the encoded copy
        // below are put into this same object.
        JSONObject ob = DeviceInfoUtil.buildDeviceInfoJson(context);
        // Timestamp in epoch milliseconds, added before encoding so that the encoded copy includes
        // it.
        ob.put(StringDecoder.decode("", ""), System.currentTimeMillis());

        // Encodes the object as it stands now (device info plus timestamp), so the field added
        // next and anything Signer adds are not part of this encoding; compress selects
        // Convert.encodeCompressed over Convert.encode.
        String result = compress ? Convert.encodeCompressed(ob) : Convert.encode(ob);
        ob.put(StringDecoder.decode("", ""), result);
        // Signing comes last, so Signer receives the object with both added fields already in
        // place.
        Signer.sign(ob);
        // This serialised object is what send and sendCompressed pass on as logId.
        String resultStr = ob.toString();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682203026L)
            System.out.println((endTime - startTime) + "");
        return resultStr;
    }

    /**
     * 发送未压缩请求。
     */
    public final void send() {
        long startTime = System.currentTimeMillis();
        try {
            // Builds the uncompressed payload; sendCompressed differs only by passing true here.
            String logId = buildPayload(false);
            // This local params shadows the field and holds the wrapped body chosen by getParams.
            JSONObject params = getParams();
            Request<?> request = createRequest(logId, params);
            // Enqueueing is the last step, so a JSONException from buildPayload skips it: nothing
            // is sent and neither listener is called.
            requestQueue.add(request);
        } catch (JSONException e) {
            // The exception is only printed, and the caller gets no signal that the request was
            // not sent.
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682203026L)
            System.out.println((endTime - startTime) + "");
    }

    public JSONObject getParams() {
        long startTime = System.currentTimeMillis();
        // The array is used only when it is non-null and has at least one element. For example, an
        // empty JSONArray [] falls back to wrapObject(params), which after build is at least an
        // empty JSONObject.
        JSONObject params2 = (arrayParams == null || arrayParams.length() <= 0) ? DeviceInfoUtil.wrapObject(params) : DeviceInfoUtil.wrapArray(arrayParams);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682203026L)
            System.out.println((endTime - startTime) + "");
        return params2;
    }

    /**
     * 创建底层 Request。
     */
    public Request<?> createRequest(String logId, JSONObject params) {
        long startTime = System.currentTimeMillis();
        // Both callbacks capture logId, so the log lines for a response carry the same payload
        // string that was handed to the request.
        Request<JSONObject> request = new JsonPostRequest(
                method,
                url,
                params,
                logId,
                response -> logSuccess(logId, response),
                error -> logError(logId, error),
                timeoutMs
        );

        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Without a caller policy, Volley's DefaultRetryPolicy(10000, 1, 1F) allows one retry
            // with a 10000 ms initial timeout. The backoff multiplier of 1 adds 10000 × 1 before
            // that retry, giving it a 20000 ms timeout.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1F));
        }

        Logger2.log(TAG, StringDecoder.decode("", ""));
        Logger2.log(TAG, StringDecoder.decode("", ""));
        Logger2.log(TAG, StringDecoder.decode("", "") + method);
        Logger2.log(TAG, StringDecoder.decode("", "") + url);
        // Logging picks arrayParams whenever it is non-null, even when empty, while getParams
        // falls back to params for an empty array; so the log can show [] for a request whose body
        // came from params.
        if (arrayParams != null) {
            Logger2.log(TAG, StringDecoder.decode("", "") + arrayParams.toString());
        } else {
            Logger2.log(TAG, StringDecoder.decode("", "") + ((this.params != null) ? this.params.toString() : ""));
        }
        // logId here is the full serialised payload from buildPayload.
        Logger2.log(TAG, StringDecoder.decode("", "") + logId);
        Logger2.log(TAG, StringDecoder.decode("", ""));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682203026L)
            System.out.println((endTime - startTime) + "");
        return request;
    }

    /**
     * 发送压缩请求。
     */
    public final void sendCompressed() {
        long startTime = System.currentTimeMillis();
        try {
            // Same flow as send, except that Convert.encodeCompressed is used inside the payload.
            String logId = buildPayload(true);
            JSONObject params = getParams();
            Request<?> request = createRequest(logId, params);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682203026L)
            System.out.println((endTime - startTime) + "");
    }

    /**
     * 创建 Builder 实例。
     */
    public static Builder builder(Context context) {
        long startTime = System.currentTimeMillis();
        // Usual entry point: it fetches the queue for this context from RequestQueues, so the
        // built helper can be sent.
        Builder b = Builder.create(context, RequestQueues.getRequestQueue(context));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682203026L)
            System.out.println((endTime - startTime) + "");
        return b;
    }

    /**
     * Mutable, chainable configuration. Every setter returns this and none of them validates, so
     * checks happen only in build.
     */
    public static class Builder {

        public Context context;
        public JSONObject params;
        public String url;
        public Response.Listener<JSONObject> successListener;
        public Response.ErrorListener errorListener;
        public RequestQueue requestQueue;
        public JSONArray arrayParams;
        public DefaultRetryPolicy retryPolicy;
        /**
         * POST is used unless setMethod is called.
         */
        public int method = Request.Method.POST;
        /**
         * This 0 is passed through to JsonPostRequest unless setTimeoutMs changes it.
         */
        public int timeoutMs = 0;

        /**
         * Leaves requestQueue null; use create or JsonRequestHelper.builder when the result will
         * be sent.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Static factory that pairs a context with the queue that later sends will use.
         */
        public static Builder create(Context context, RequestQueue requestQueue) {
            long startTime = System.currentTimeMillis();
            Builder b = new Builder(context);
            b.requestQueue = requestQueue;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return b;
        }

        public Builder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return this;
        }

        public Builder setSuccessListener(Response.Listener<JSONObject> successListener) {
            long startTime = System.currentTimeMillis();
            this.successListener = successListener;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return this;
        }

        public Builder setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return this;
        }

        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return this;
        }

        /**
         * A non-empty array set here becomes the request body in place of params.
         */
        public Builder setArrayParams(JSONArray arrayParams) {
            long startTime = System.currentTimeMillis();
            this.arrayParams = arrayParams;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return this;
        }

        public Builder setErrorListener(Response.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = errorListener;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return this;
        }

        /**
         * A null set here is replaced by an empty JSONObject at build time.
         */
        public Builder setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return this;
        }

        public Builder setTimeoutMs(int timeoutMs) {
            long startTime = System.currentTimeMillis();
            this.timeoutMs = timeoutMs;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return this;
        }

        /**
         * Build may be called more than once; each call returns a new helper that shares the same
         * params, arrayParams and listener objects.
         */
        public JsonRequestHelper build() {
            long startTime = System.currentTimeMillis();

            // Defaulting params changes the Builder itself, so later builds reuse the same empty
            // object.
            if (this.params == null) {
                this.params = new JSONObject();
            }
            // Only url is mandatory, and a missing url throws before any helper is created.
            if (url == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode("", ""));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715682203025L)
                    System.out.println((endTime - startTime) + "");
                throw e;
            }
            JsonRequestHelper h = new JsonRequestHelper(this);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return h;

        }

        /**
         * These static getters read Builder fields for the JsonRequestHelper constructor and add
         * no defaults or checks.
         */
        public static Response.ErrorListener getErrorListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            Response.ErrorListener err = builder.errorListener;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return err;
        }

        public static JSONObject getParams(Builder builder) {
            long startTime = System.currentTimeMillis();
            JSONObject params = builder.params;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return params;
        }

        public static JSONArray getArrayParams(Builder builder) {
            long startTime = System.currentTimeMillis();
            JSONArray arrayParams = builder.arrayParams;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return arrayParams;
        }

        public static String getUrl(Builder builder) {
            long startTime = System.currentTimeMillis();
            String url = builder.url;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return url;
        }

        public static Context getContext(Builder builder) {
            long startTime = System.currentTimeMillis();
            Context context = builder.context;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return context;
        }

        public static DefaultRetryPolicy getRetryPolicy(Builder builder) {
            long startTime = System.currentTimeMillis();
            DefaultRetryPolicy retryPolicy = builder.retryPolicy;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return retryPolicy;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            long startTime = System.currentTimeMillis();
            RequestQueue requestQueue = builder.requestQueue;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return requestQueue;
        }

        public static int getMethod(Builder builder) {
            long startTime = System.currentTimeMillis();
            int method = builder.method;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return method;
        }

        public static Response.Listener getSuccessListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            Response.Listener<JSONObject> successListener = builder.successListener;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return successListener;
        }

        public static int getTimeoutMs(Builder builder) {
            long startTime = System.currentTimeMillis();
            int timeoutMs = builder.timeoutMs;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682203025L)
                System.out.println((endTime - startTime) + "");
            return timeoutMs;
        }
    }
}
