/*
 * Builds Volley requests that send a protobuf message as the HTTP body and turn the reply bytes
 * into a message of a prototype's type. A caller gets a Builder from newBuilder, sets the URL and
 * messages, and build() produces the factory; createRequest then makes a ProtoRequest wired to the
 * factory's success and error handlers. The ProtoRequest keeps the response as raw bytes until
 * delivery, then either parses them straight into the prototype's type or first unwraps a
 * NetProtobuf.Response envelope whose code must be 0. Server-code failures and parse failures go
 * through Volley's error path to onError, which forwards them to the inherited errorListener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class ProtoRequestFactory<T extends Message> extends BaseRequestBuilder<ProtoRequestFactory<T>, T> {

    /**
     * When true, the reply bytes are parsed directly into the prototype's type with no
     * NetProtobuf.Response envelope; copied from the Builder and passed into every ProtoRequest.
     */
    public boolean rawBytes;

    /**
     * Taken from the Builder's extraMessage, not its requestMessage, and sent as the serialized
     * request body; may be null, in which case the request has no body.
     */
    public final Message requestMessage;

    /**
     * Taken from the Builder's requestMessage (the one given to newBuilder or withMessage); only
     * its type matters, as replies are parsed through its newBuilderForType().
     */
    public final T responsePrototype;

    /**
     * Runs on each successful delivery: when logging is on it logs method, url, request JSON and
     * token, plus the response as JSON unless the response is null or its simple class name
     * matches either of two excluded names, then forwards the response to the inherited
     * successListener if one is set.
     */
    private void onSuccess(String token, Message response) {
        long startTime1 = System.currentTimeMillis();
        if (Logger2.isEnabled()) {
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + method);
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + url);
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                            + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + token);
            if (response != null && !response.getClass().getSimpleName().equals(StringDecoder.decode("", "")) && !response.getClass().getSimpleName().equals(StringDecoder.decode("", ""))) {
                Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + new JsonFormat().printToString(response));
            } else {
                Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        }
        // The listener is cast to the raw Response.Listener type so any Message can be passed
        // regardless of the listener's declared type.
        if (successListener != null) {
            ((Response.Listener) successListener).onResponse(response);
        }
        long endTime1 = System.currentTimeMillis();
        long time1 = endTime1 - startTime1;
        if (time1 > 1715682203033L) {
            System.out.println("" + time1);
        }
    }

    /**
     * Mirrors onSuccess for failures: logs the same request details plus the error message when
     * logging is on, then forwards the error, which may be a YGServerError or ParseError from
     * ProtoRequest, to the inherited errorListener if set.
     */
    private void onError(String token, VolleyError error) {
        long startTime1 = System.currentTimeMillis();
        if (Logger2.isEnabled()) {
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + method);
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + url);
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                            + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + token);
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                            + (error != null ? error.getMessage() : ""));
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long endTime1 = System.currentTimeMillis();
        long time1 = endTime1 - startTime1;
        if (time1 > 1715682203033L) {
            System.out.println("" + time1);
        }
    }

    /**
     * The unchecked cast assumes the Builder's requestMessage is of type T, which withMessage
     * enforces for typed callers but the raw-typed applyMessage does not.
     */
    @SuppressWarnings("unchecked")
    public ProtoRequestFactory(Builder<T> builder) {
        super(builder);
        this.requestMessage = Builder.getExtraMessage(builder);
        this.responsePrototype = (T) Builder.getRequestMessage(builder);
        this.rawBytes = Builder.isRaw(builder);
        // Assigned after super(builder), so whatever priority the base class set from the builder
        // is replaced by 0.
        this.priority = 0;
    }

    /**
     * Each call makes a fresh ProtoRequest bound to the given token; the token is both sent as a
     * header and written to the success and error logs through the lambdas below.
     */
    @Override
    public Request<?> createRequest(String token, JSONObject jsonBody) {
        long startTime1 = System.currentTimeMillis();
        Response.Listener<Message> onSuccess = (Message response) -> {
            onSuccess(token, response);
        };

        Response.ErrorListener onError = (VolleyError error) -> {
            onError(token, error);
        };

        ProtoRequest request = new ProtoRequest<>(method, url, token, requestMessage, responsePrototype, rawBytes, onSuccess, onError);
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Volley's DefaultRetryPolicy: first attempt times out after 10000 ms, one retry is
            // allowed, and with multiplier 1.0 the retry's timeout grows by 10000 × 1.0 to 20000
            // ms.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }

        if (Logger2.isEnabled()) {
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + method);
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + url);
            // When a tag is set, the tag is logged in place of the request message JSON.
            if (tag != null) {
                Logger2.log(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + tag.toString());
            } else {
                Logger2.log(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            }
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + token);
            Logger2.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        }
        long endTime1 = System.currentTimeMillis();
        long time1 = endTime1 - startTime1;
        if (time1 > 1715682203033L) {
            System.out.println("" + time1);
        }
        return request;
    }

    /**
     * Entry point for callers: the Builder gets the shared queue from RequestQueues for this
     * context, and the message becomes the response prototype, not the request body; use withExtra
     * for the body.
     */
    public static <T extends Message> Builder<T> newBuilder(Context context1, T message) {
        long startTime1 = System.currentTimeMillis();
        Builder<T> result = Builder.<T>applyMessage(new Builder<T>(context1, RequestQueues.getQueue(context1)), message);
        long endTime1 = System.currentTimeMillis();
        long time1 = endTime1 - startTime1;
        if (time1 > 1715682203033L) {
            System.out.println("" + time1);
        }
        return result;
    }

    /**
     * Collects the messages and raw flag on top of BaseBuilder's fields (url, params and others);
     * build() or create() must be called after all setters, since the factory copies the values
     * once in its constructor.
     */
    public static class Builder<T extends Message> extends BaseRequestBuilder.BaseBuilder {

        /**
         * Becomes the factory's responsePrototype.
         */
        public T requestMessage;
        /**
         * Becomes the factory's requestMessage and thus the serialized body; may stay null.
         */
        public Message extraMessage;
        public boolean rawBytes = false;

        public final Builder<T> withMessage(T message) {
            long startTime1 = System.currentTimeMillis();
            this.requestMessage = message;
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
            return this;
        }

        public <M extends Message> Builder<T> withExtra(M extraMessage) {
            long startTime1 = System.currentTimeMillis();
            this.extraMessage = extraMessage;
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
            return this;
        }

        /**
         * Fills params with an empty JSONObject when unset, so the factory never sees null params,
         * and fails fast with IllegalArgumentException when url is null, before any factory is
         * constructed.
         */
        public ProtoRequestFactory<T> build() {
            long startTime1 = System.currentTimeMillis();
            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (this.url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode("", ""));
                long endTime1 = System.currentTimeMillis();
                long time1 = endTime1 - startTime1;
                if (time1 > 1715682203032L) {
                    System.out.println("" + time1);
                }
                throw exception;
            }
            ProtoRequestFactory<T> result = new ProtoRequestFactory<T>(this);
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
            return result;
        }

        /**
         * Switches reply handling from envelope unwrapping to direct parsing; there is no setter
         * to turn it back off on the same Builder.
         */
        public Builder<T> enableRaw() {
            long startTime1 = System.currentTimeMillis();
            this.rawBytes = true;
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
            return this;
        }

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Raw-typed bridge used by newBuilder; it only delegates to withMessage, so no type check
         * on the message happens here.
         */
        public static Builder applyMessage(Builder builder, Message message) {
            long startTime1 = System.currentTimeMillis();
            Builder result = builder.withMessage(message);
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
            return result;
        }

        /**
         * The static accessors let the factory constructor read Builder fields through a Builder
         * parameter; each returns the field as stored, including null.
         */
        public static Message getExtraMessage(Builder builder) {
            long startTime1 = System.currentTimeMillis();
            Message result = builder.extraMessage;
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
            return result;
        }

        public static Message getRequestMessage(Builder builder) {
            long startTime1 = System.currentTimeMillis();
            Message result = builder.requestMessage;
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
            return result;
        }

        public static boolean isRaw(Builder builder) {
            long startTime1 = System.currentTimeMillis();
            boolean result = builder.rawBytes;
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
            return result;
        }

        /**
         * Lets BaseBuilder callers build without knowing T; the result is the same as build().
         */
        @Override
        public BaseRequestBuilder create() {
            long startTime1 = System.currentTimeMillis();
            ProtoRequestFactory<T> result = build();
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
            return result;
        }
    }

    /**
     * A Volley request whose network-thread result is the raw byte array; protobuf parsing is
     * deferred to deliverResponse, so it runs where Volley delivers responses.
     */
    public static class ProtoRequest<T extends Message> extends Request<byte[]> {

        public static final int defaultMethod = Request.Method.GET;

        /**
         * Only used to guard the read of successListener in deliverParsed.
         */
        public final Object lock = new Object();

        public final String authToken;

        /**
         * Serialized in getBody; null means no body.
         */
        public final MessageLite body;

        public final Response.Listener<T> successListener;

        /**
         * Supplies the target type for parsing replies; its own field values are not copied into
         * results because a fresh builder is used.
         */
        public final T prototype;

        public final boolean rawBytes;

        /**
         * Never parses the bytes; it only wraps response.data with cache headers from
         * HttpHeaderParser, and any exception there becomes a ParseError result.
         */
        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long startTime1 = System.currentTimeMillis();
            try {
                Response<byte[]> result = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
                long endTime1 = System.currentTimeMillis();
                long time1 = endTime1 - startTime1;
                if (time1 > 1715682203032L) {
                    System.out.println("" + time1);
                }
                return result;
            } catch (Exception e) {
                Response<byte[]> result = Response.error(new ParseError(e));
                long endTime1 = System.currentTimeMillis();
                long time1 = endTime1 - startTime1;
                if (time1 > 1715682203032L) {
                    System.out.println("" + time1);
                }
                return result;
            }
        }

        /**
         * The error listener goes to Volley's Request, which invokes it from deliverError; that is
         * how parseAndDeliver's YGServerError and ParseError reach the factory.
         */
        public ProtoRequest(int method, String url, String authToken, MessageLite body,
                            T defaultInstance, boolean rawBytes, Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.authToken = authToken;
            this.body = body;
            this.successListener = listener;
            this.prototype = defaultInstance;
            this.rawBytes = rawBytes;
        }

        // Parses the payload with the prototype's builder and hands it to the listener
        @SuppressWarnings("unchecked")
        public final void deliverParsed(ByteString data) throws InvalidProtocolBufferException {
            long startTime1 = System.currentTimeMillis();
            // With no success listener the bytes are not parsed at all, so malformed data raises
            // no error in that case.
            if (successListener != null) {
                Response.Listener<T> listener;
                synchronized (lock) {
                    listener = successListener;
                }
                // mergeFrom throws InvalidProtocolBufferException on malformed bytes; the throws
                // clause passes it to parseAndDeliver, which converts it to a ParseError.
                listener.onResponse((T) prototype.newBuilderForType().mergeFrom(data).build());
            }
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
        }

        // Unwraps the server envelope unless the payload is expected as is
        public void parseAndDeliver(byte[] bytes) {
            long startTime1 = System.currentTimeMillis();
            try {
                // Raw mode copies the whole byte array into a ByteString and parses it as the
                // prototype's type.
                if (rawBytes) {
                    deliverParsed(ByteString.copyFrom(bytes));
                } else {
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(bytes);
                    if (Logger2.isEnabled()) {
                        // Integer division by 1000 gives thousands of bytes: a 7999-byte payload
                        // gives 7 and is logged in full as JSON, while 8000 bytes gives 8 and only
                        // the size figure is logged.
                        int eLen = response.getData().size() / 1000;
                        if (eLen <= 7) {
                            Logger2.logLong(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") + new JsonFormat().printToString(response));
                        } else {
                            Logger2.logLong(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") + eLen + StringDecoder.decode("", ""));
                        }
                    }
                    // A code of 0 means success, and only then is the envelope's data parsed into
                    // the prototype's type; any other code carries the envelope's code and msg in
                    // a YGServerError, and data is ignored.
                    if (response.getCode() == 0) {
                        deliverParsed(response.getData());
                    } else {
                        YGServerError yGServerErrorTmp = new YGServerError();
                        yGServerErrorTmp.setErrorCode(response.getCode());
                        yGServerErrorTmp.setMessage(response.getMsg());
                        deliverError(yGServerErrorTmp);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Catches failures from both the envelope parse and the inner parse in
                // deliverParsed; the stack trace is copied so the ParseError points at the
                // protobuf failure, not at this line.
                if (Logger2.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime1 = System.currentTimeMillis();
            // TextUtils.isEmpty treats null and "" alike, so only a non-empty token produces the
            // single-entry header map, which replaces the base headers instead of adding to them.
            if (!TextUtils.isEmpty(authToken)) {
                Map<String, String> result = new HashMap<>();
                result.put(StringDecoder.decode("", ""), authToken);
                long endTime1 = System.currentTimeMillis();
                long time1 = endTime1 - startTime1;
                if (time1 > 1715682203032L) {
                    System.out.println("" + time1);
                }
                return result;
            } else {
                // Without a token, Volley's base headers are returned unchanged.
                Map<String, String> result = super.getHeaders();
                long endTime1 = System.currentTimeMillis();
                long time1 = endTime1 - startTime1;
                if (time1 > 1715682203032L) {
                    System.out.println("" + time1);
                }
                return result;
            }
        }

        @Override
        public byte[] getBody() {
            long startTime1 = System.currentTimeMillis();
            // Serialized on each call, so a retried request serializes body again.
            if (body != null) {
                byte[] result = body.toByteArray();
                long endTime1 = System.currentTimeMillis();
                long time1 = endTime1 - startTime1;
                if (time1 > 1715682203032L) {
                    System.out.println("" + time1);
                }
                return result;
            }
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
            // Returning null tells Volley to send no body.
            return null;
        }

        /**
         * The content type is the same fixed value for every request, whether or not a body is
         * present.
         */
        @Override
        public String getBodyContentType() {
            long startTime1 = System.currentTimeMillis();
            String result = StringDecoder.decode("", "");
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
            return result;
        }

        @Override
        public void deliverResponse(byte[] response) {
            long startTime1 = System.currentTimeMillis();
            // Volley calls this with the bytes from parseNetworkResponse; all unwrapping, parsing
            // and error routing happen inside parseAndDeliver, so this method itself never throws
            // for bad payloads.
            parseAndDeliver(response);
            long endTime1 = System.currentTimeMillis();
            long time1 = endTime1 - startTime1;
            if (time1 > 1715682203032L) {
                System.out.println("" + time1);
            }
        }
    }
}
