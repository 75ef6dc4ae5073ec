/*
 * Sends one GET request. The Builder gathers the context, url and two listeners, build copies them
 * into final fields, and execute queues a Volley StringRequest on the shared queue. of, create and
 * builder do the same thing, as do url, setUrl and requestUrl; onSuccess and stringSuccess;
 * onError and fail; and request and execute. Either listener may stay null, since every call to
 * one is null-checked first.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

/**
 * 一次 GET 请求（竞价胜出/竞败通知地址、上报地址等），文本答复交给成功回调，失败交给错误回调。
 * 通过 {@link #of}（或 create / builder）得到的 Builder 组装。
 */
public class RequestTask {

    public final Context context;
    public final String url;
    public final Response.Listener<String> successListener;
    public final Response.ErrorListener errorListener;

    public RequestTask(Builder builder) {
        // Fields are copied, so changes to the builder after build do not affect this task.
        this.context = builder.context;
        this.url = builder.url;
        this.successListener = builder.successListener;
        this.errorListener = builder.errorListener;
    }

    public static Builder of(Context context) { return new Builder(context); }
    public static Builder create(Context context) { return new Builder(context); }
    public static Builder builder(Context context) { return new Builder(context); }

    /** 发出请求 */
    public void execute() {
        // A null or empty url never reaches Volley: the error listener, if any, gets a VolleyError
        // at once on the calling thread, and nothing is queued.
        if (url == null || url.isEmpty()) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError("url is empty"));
            }
            return;
        }
        // The lambdas wrap the listeners so that a null listener just drops the reply instead of
        // throwing; Volley delivers both on its delivery thread, the main thread by default.
        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    if (successListener != null) {
                        successListener.onResponse(response);
                    }
                },
                error -> {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                });
        // context must be non-null the first time the queue is created, since RequestQueues takes
        // its application context.
        RequestQueues.getRequestQueue(context).add(request);
    }

    public void request() { execute(); }

    public static class Builder {
        public final Context context;
        public String url;
        public Response.Listener<String> successListener;
        public Response.ErrorListener errorListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder url(String url) { this.url = url; return this; }
        public Builder setUrl(String url) { return url(url); }
        public Builder requestUrl(String url) { return url(url); }

        public Builder onSuccess(Response.Listener<String> listener) { this.successListener = listener; return this; }
        public Builder stringSuccess(Response.Listener<String> listener) { return onSuccess(listener); }

        public Builder onError(Response.ErrorListener listener) { this.errorListener = listener; return this; }
        public Builder fail(Response.ErrorListener listener) { return onError(listener); }

        public RequestTask build() { return new RequestTask(this); }
    }
}
