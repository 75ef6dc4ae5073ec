/*
 * OkHttp interceptor that removes one field from a JSON request header before sending and logs the
 * exchange when Logger is enabled. intercept reads the header and parses it as JSON, using a
 * decoded default when the header is absent or empty. If the field is present, it rebuilds the
 * request with a header set to the reduced JSON. It logs the original request before proceeding
 * and the request with its response afterwards, so the logs show the header as it was before the
 * change. Bodies are turned into strings using their declared charset, or UTF-8.
 */
package com.talratra.guang.content.base;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;
import unnamed.StringDecoder;

public final class LoggingInterceptor implements Interceptor {

    /**
     * Builds one debug line from the method, URL, one request header, the request body and the
     * response body; when logging is off it returns before reading any body.
     */
    public final void logExchange(Request request, Response response) {
        if (!Logger.isEnabled()) {
            return;
        }
        HttpUrl url = request.url();
        String headers = request.header(StringDecoder.decode("", ""));
        String method = request.method();
        String requestBody = bodyToString(request.body());
        String responseBody = responseBodyToString(response.body());

        String message = StringDecoder.decode("", "") + method + StringDecoder.decode("", "")
                + url + StringDecoder.decode("", "")
                + headers + StringDecoder.decode("", "")
                + requestBody + StringDecoder.decode("", "")
                + responseBody + StringDecoder.decode("", "");

        Logger.debugWithTag(StringDecoder.decode("", ""), message);
    }

    public final void logRequest(Request request) {
        if (!Logger.isEnabled()) {
            return;
        }
        HttpUrl url = request.url();
        String headers = request.header(StringDecoder.decode("", ""));
        String method = request.method();
        String requestBody = bodyToString(request.body());

        String message = StringDecoder.decode("", "") + method + StringDecoder.decode("", "")
                + url + StringDecoder.decode("", "")
                + headers + StringDecoder.decode("", "")
                + requestBody + StringDecoder.decode("", "");

        Logger.debugWithTag(StringDecoder.decode("", ""), message);
    }

    /**
     * Writes the body into a fresh Buffer in order to read it; a write failure is logged, and
     * whatever was written before it is still returned.
     */
    public final String bodyToString(@Nullable RequestBody body) {
        if (body == null) {
            return "";
        }

        final Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
        } catch (IOException e) {
            Logger.logThrowableWithTag(StringDecoder.decode("", ""), e);
        }

        final MediaType contentType = body.contentType();
        // charset(UTF_8) already falls back to UTF-8 when no charset parameter is declared, so the
        // null check only covers a missing content type.
        final Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;

        return buffer.readString(charset != null ? charset : StandardCharsets.UTF_8);
    }

    public final String responseBodyToString(@Nullable ResponseBody body) {
        if (body == null) {
            return "";
        }

        // The whole body is buffered and a clone of the buffer is read, so the source the caller
        // later consumes keeps all its bytes.
        final BufferedSource source = body.source();
        final long len = body.contentLength();

        try {
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            //ignore;
        }

        final Buffer buffer = source.getBuffer();

        final MediaType contentType = body.contentType();
        final Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;
        // A declared length of 0 logs as empty, while -1 (unknown length) still reads what was
        // buffered; a buffering failure above is ignored, so a partial body may be logged.
        if (len == 0) {
            return "";
        }

        return buffer.clone().readString(charset != null ? charset : StandardCharsets.UTF_8);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request originalRequest = chain.request();
        final Headers headers = originalRequest.headers();
        String authorization = headers.get(StringDecoder.decode("", ""));
        Request requestWithUserAgent = null;

        try {
            if (authorization == null || authorization.isEmpty()) {
                // A missing header is given a decoded default so it still goes through JSON
                // parsing.
                authorization = StringDecoder.decode("", "");
            }

            // A header that is not valid JSON throws here; the error is logged and the original
            // request is sent unchanged.
            JSONObject authJson = new JSONObject(authorization);

            // Drop one field from the JSON header before the request is sent.
            if (authJson.has(StringDecoder.decode("", ""))) {
                authJson.remove(StringDecoder.decode("", ""));

                Headers originUserAgent = headers.newBuilder()
                        .set(StringDecoder.decode("", ""), authJson.toString()).build();

                requestWithUserAgent = originalRequest
                        .newBuilder()
                        .headers(originUserAgent)
                        .build();
            }
        } catch (JSONException e) {
            Logger.logThrowableWithTag(StringDecoder.decode("", ""), e);
        }

        final Request newRequest = requestWithUserAgent == null ?
                originalRequest : requestWithUserAgent;

        //log request info;
        logRequest(originalRequest);

        // Only newRequest carries the reduced header; both log calls use originalRequest, so the
        // logged header still contains the removed field.
        final Response response = chain.proceed(newRequest);

        //log response info;
        logExchange(originalRequest, response);

        return response;
    }
}
