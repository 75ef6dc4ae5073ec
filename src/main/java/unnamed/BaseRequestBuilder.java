package unnamed;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.google.protobuf.Message;
import org.json.JSONObject;

/**
 * A request described by its {@link BaseBuilder}; {@link #send()} makes the Volley request
 * ({@link #createRequest}) and adds it to the queue.
 *
 * @param <S> the concrete request type
 * @param <T> the type of the answer handed to the listener
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseRequestBuilder<S extends BaseRequestBuilder<S, T>, T> {
    public final Context context;
    public final RequestQueue queue;
    public int method;
    public String url;
    public JSONObject body;
    public String token;
    public Object tag;
    public boolean shouldCache;
    public int successCode;
    public int priority;
    public RetryPolicy retryPolicy;
    public Response.Listener<T> listener;
    public Response.Listener<T> successListener;
    public Response.ErrorListener errorListener;

    public BaseRequestBuilder(BaseBuilder builder) {
        this.context = builder.context;
        this.queue = builder.queue;
        this.method = builder.method;
        this.url = builder.url;
        this.body = builder.body != null ? builder.body : builder.params;
        this.token = builder.token;
        this.tag = builder.tag;
        this.shouldCache = builder.shouldCache;
        this.retryPolicy = builder.retryPolicy;
        this.listener = builder.listener;
        this.successListener = builder.successListener != null ? builder.successListener : builder.listener;
        this.errorListener = builder.errorListener;
    }

    public abstract Request<?> createRequest(String requestJson, JSONObject json);

    /** Makes the Volley request and adds it to the queue; without a token it carries the device's info (as ApiRequest). */
    public Request<?> send() {
        Request<?> request = createRequest(this.token != null ? this.token : DeviceInfoUtil.buildDeviceInfoJson(context).toString(), this.body);
        if (this.tag != null) {
            request.setTag(this.tag);
        }
        request.setShouldCache(this.shouldCache);
        return this.queue.add(request);
    }

    /** Same as {@link #send()}. */
    public Request<?> execute() {
        return send();
    }

    /** A listener of a JSON answer (not generic, so it keeps its type on a raw builder). */
    public interface JsonResponseListener {
        void onResponse(JSONObject response);
    }

    /**
     * Collects what a request needs. The setters come in the several names the callers use.
     */
    public abstract static class BaseBuilder<S extends BaseRequestBuilder<S, T>, T> {
        public final Context context;
        public final RequestQueue queue;
        public int method = Request.Method.POST;
        public String url;
        public JSONObject body;
        public JSONObject params;
        public String token;
        public Object tag;
        public boolean shouldCache;
        public RetryPolicy retryPolicy;
        public Response.Listener<T> listener;
        public Response.Listener<T> successListener;
        public Response.ErrorListener errorListener;
        public IllegalArgumentException illegalArgumentException = new IllegalArgumentException("url is null");
        public IllegalArgumentException exception = this.illegalArgumentException;

        public BaseBuilder(Context context, RequestQueue queue) {
            this.context = context;
            this.queue = queue;
        }

        public abstract BaseRequestBuilder build();

        public abstract BaseRequestBuilder create();

        public BaseBuilder<S, T> url(String url) {
            this.url = url;
            return this;
        }

        public BaseBuilder<S, T> setUrl(String url) {
            return url(url);
        }

        /** A full address is taken as it is; a path is added to the address set so far. */
        public BaseBuilder<S, T> path(String path) {
            if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
                return url(path);
            }
            return url((this.url == null ? "" : this.url) + (path == null ? "" : path));
        }

        public BaseBuilder<S, T> requestData(JSONObject body) {
            return body(body);
        }

        public BaseBuilder<S, T> jsonBody(JSONObject body) {
            return body(body);
        }

        /** The JSON answer goes to the listener (null when the answer is not a JSON object). */
        public BaseBuilder<S, T> onSuccess(final JsonResponseListener listener) {
            this.listener = response -> listener.onResponse(response instanceof JSONObject ? (JSONObject) response : null);
            return this;
        }

        public BaseBuilder<S, T> method(int method) {
            this.method = method;
            return this;
        }

        public BaseBuilder<S, T> setMethod(int method) {
            return method(method);
        }

        public BaseBuilder<S, T> body(JSONObject body) {
            this.body = body;
            return this;
        }

        public BaseBuilder<S, T> token(String token) {
            this.token = token;
            return this;
        }

        public BaseBuilder<S, T> tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public BaseBuilder<S, T> shouldCache(boolean shouldCache) {
            this.shouldCache = shouldCache;
            return this;
        }

        public BaseBuilder<S, T> retryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public BaseBuilder<S, T> listener(Response.Listener<T> listener) {
            this.listener = listener;
            return this;
        }

        public BaseBuilder<S, T> successListener(Response.Listener<T> listener) {
            this.successListener = listener;
            return this;
        }

        public BaseBuilder<S, T> setSuccessListener(Response.Listener<T> listener) {
            return successListener(listener);
        }

        public BaseBuilder<S, T> success(Response.Listener<T> listener) {
            return successListener(listener);
        }

        public BaseBuilder<S, T> errorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public BaseBuilder<S, T> setErrorListener(Response.ErrorListener errorListener) {
            return errorListener(errorListener);
        }

        public BaseBuilder<S, T> fail(Response.ErrorListener errorListener) {
            return errorListener(errorListener);
        }

        /** Checks that an address is set before the request is built. */
        public BaseBuilder<S, T> prepare() {
            if (this.url == null) {
                throw this.illegalArgumentException;
            }
            return this;
        }

        /** The protobuf message sent as the body of a protobuf request. */
        public BaseBuilder<S, T> requestBody(Message message) {
            if (this instanceof ProtoRequestFactory.Builder) {
                ((ProtoRequestFactory.Builder) this).withExtra(message);
            }
            return this;
        }

        public BaseBuilder<S, T> message(Message message) {
            return requestBody(message);
        }

        public BaseBuilder<S, T> setRequestData(Message message) {
            return requestBody(message);
        }

        /** The answer of a protobuf request is the message itself, not wrapped in the common envelope. */
        public BaseBuilder<S, T> customProtocol() {
            if (this instanceof ProtoRequestFactory.Builder) {
                ((ProtoRequestFactory.Builder) this).enableRaw();
            }
            return this;
        }
    }
}
