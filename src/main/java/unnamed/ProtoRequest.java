/*
 * Wraps a protobuf call in a fluent builder. newBuilder captures the context and the response
 * prototype, the setters gather the request message, url, method and listeners, and build wraps
 * the Builder in a ProtoRequest. send copies each builder field into a ProtoRequestFactory builder
 * and sends what that builds, so the values are read at send time, not at build time.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.google.protobuf.Message;

/**
 * 一次 protobuf 接口请求：Builder 给出请求消息、地址、方法和回调，send() 交给 ProtoRequestFactory 发出，
 * 应答按 newBuilder 给的原型解析。
 */
public final class ProtoRequest<T extends Message> {

    private final Builder<T> builder;

    private ProtoRequest(Builder<T> builder) {
        // Keeps the builder itself rather than copying its fields, so builder calls made after
        // build still change what send uses.
        this.builder = builder;
    }

    public static <T extends Message> Builder<T> newBuilder(Context context, T prototype) {
        return new Builder<>(context, prototype);
    }

    @SuppressWarnings("unchecked")
    public void send() {
        ProtoRequestFactory.Builder<T> factory = ProtoRequestFactory.newBuilder(builder.context, builder.prototype);
        factory.setRequestData(builder.requestData);
        factory.setUrl(builder.url);
        factory.setMethod(builder.method);
        factory.setSuccessListener(builder.listener);
        factory.setErrorListener(builder.errorListener);
        factory.build().send();
    }

    public static class Builder<T extends Message> {
        private final Context context;
        private final T prototype;
        private Message requestData;
        private String url;
        /**
         * Defaults to 1, which is POST in Volley's Request.Method, unless method() overrides it.
         */
        private int method = 1;
        private Response.Listener<T> listener;
        private Response.ErrorListener errorListener;

        /**
         * Package-private, so callers start from newBuilder.
         */
        Builder(Context context, T prototype) {
            this.context = context;
            this.prototype = prototype;
        }

        public Builder<T> requestData(Message requestData) {
            this.requestData = requestData;
            return this;
        }

        public Builder<T> url(String url) {
            this.url = url;
            return this;
        }

        public Builder<T> method(int method) {
            this.method = method;
            return this;
        }

        public Builder<T> listener(Response.Listener<T> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<T> errorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public ProtoRequest<T> build() {
            return new ProtoRequest<>(this);
        }
    }
}
