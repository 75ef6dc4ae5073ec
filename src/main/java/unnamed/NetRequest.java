/*
 * Describes one Volley JSON request and queues it. The Builder collects the URL, method, retry
 * policy and listeners, and build copies them into final fields. send turns them into a
 * JsonObjectRequest with no body and adds it to the queue that RequestQueues returns for the
 * context. Each send builds a new Volley request, so one NetRequest can be sent more than once.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * 一次 JSON 接口请求：Builder 给出地址、方法、重试和回调，send() 放进 Volley 队列。
 */
public class NetRequest {

    private final Context context;
    private final String url;
    private final int method;
    private final RetryPolicy retryPolicy;
    private final Response.Listener<JSONObject> successListener;
    private final Response.ErrorListener errorListener;

    private NetRequest(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.method = builder.method;
        this.retryPolicy = builder.retryPolicy;
        this.successListener = builder.successListener;
        this.errorListener = builder.errorListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void send() {
        JsonObjectRequest request = new JsonObjectRequest(method, url, null, successListener, errorListener);
        // Without a policy of its own, the request uses Volley's default timeout and retry
        // settings.
        request.setRetryPolicy(retryPolicy != null ? retryPolicy : new DefaultRetryPolicy());
        // Responses are neither read from nor stored in Volley's cache.
        request.setShouldCache(false);
        RequestQueues.getRequestQueue(context).add(request);
    }

    public static class Builder {
        private final Context context;
        private String url;
        /**
         * 1 is Volley's Request.Method.POST, the method used when none is set.
         */
        private int method = 1;
        private RetryPolicy retryPolicy;
        private Response.Listener<JSONObject> successListener;
        private Response.ErrorListener errorListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(int method) {
            this.method = method;
            return this;
        }

        public Builder retryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Builder onSuccess(Response.Listener<JSONObject> listener) {
            this.successListener = listener;
            return this;
        }

        public Builder onError(Response.ErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
