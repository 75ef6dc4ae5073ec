/*
 * Downloads a URL into a stream and sends simple GET and POST requests over HttpURLConnection,
 * reporting the results in an HttpResponse2. Each request opens its own connection and passes it
 * through ConnectionWrapper and ConnectionHelper.prepare before any data moves. The download
 * method throws its IOExceptions to the caller and reports progress through AdHttpResponseHelper.
 * The GET and POST paths never throw: any exception is turned into error fields by handleError. No
 * state is shared between calls.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ConnectionHelper;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.core.network.ErrorType;
import com.kwad.sdk.core.network.HttpResponse2;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ThrowableUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.yc3;

/**
 * 网络请求工具类
 */
public final class HttpUtil {

    /**
     * How maxLength is read: above zero, the body is only counted, not written, and reading stops
     * once the count passes the limit; below zero, the body is copied to outputStream if one is
     * given, and the listener can stop it; at zero, nothing is read and the method still reports
     * the end and returns true. It only ever returns true, because failures come out as
     * exceptions.
     */
    public static boolean downloadUrlToStream(String url, OutputStream outputStream, long maxLength,
                                              AdHttpResponseListener listener) throws IOException {
        BufferedOutputStream bufferedOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);
            AdHttpResponseHelper.notifyResponseStart(listener);
            connection.setRequestProperty(yc3.VrWC("", ""), yc3.VrWC("", ""));
            // Connect timeout is 10 s and read timeout is 120 s, so large bodies have time to
            // arrive.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(120000);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setRequestProperty(yc3.VrWC("", ""), yc3.VrWC("", ""));
            connection.setRequestProperty(yc3.VrWC("", ""), yc3.VrWC("", ""));
            ConnectionHelper.prepare(connection);
            // This is -1 when no usable length header exists, and that -1 is passed unchanged to
            // every progress callback.
            long totalLength = getTotalLength(connection);
            bufferedInputStream = new BufferedInputStream(connection.getInputStream());
            byte[] read_buf = new byte[1024];
            long curLength = 0;
            int recLength;
            if (maxLength > 0) {
                // 只读取不写入，读取量超过 maxLength 后停止
                while ((recLength = bufferedInputStream.read(read_buf)) != -1) {
                    curLength += recLength;
                    AdHttpResponseHelper.notifyResponseProgress(
                            listener, curLength, totalLength);
                    // The check runs after the chunk is counted, so up to 1024 bytes past
                    // maxLength may be read before stopping.
                    if (curLength > maxLength) {
                        break;
                    }
                }
            } else if (maxLength < 0) {
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                }
                while ((recLength = bufferedInputStream.read(read_buf)) != -1) {
                    if (null != bufferedOutputStream) {
                        bufferedOutputStream.write(read_buf, 0, recLength);
                    }
                    curLength += recLength;
                    boolean isResponseBreak = AdHttpResponseHelper.notifyResponseProgress(
                            listener, curLength, totalLength);
                    // The listener's return value ends the copy early, but the bytes already
                    // written are still flushed and end is still reported.
                    if (isResponseBreak) {
                        break;
                    }
                }
                if (null != bufferedOutputStream) {
                    bufferedOutputStream.flush();
                }
            }
            AdHttpResponseHelper.notifyResponseEnd(listener);
            return true;
        } finally {
            // Closing the buffered wrapper also closes the caller's outputStream, so the stream
            // cannot be reused after this call.
            IoUtils.closeQuietly(bufferedOutputStream);
            IoUtils.closeQuietly(bufferedInputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Compares each header name, lowercased, with a fixed key, so matching ignores case; the null
     * key on the status line is skipped. The first value that parses wins: a value of "2048"
     * returns 2048, while a value that fails to parse is ignored and the scan moves on.
     */
    private static long getTotalLength(HttpURLConnection connection) {
        String targetKey = yc3.VrWC("", "");
        Map<String, List<String>> headers = connection.getHeaderFields();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            if (key != null && targetKey.equals(key.toLowerCase())) {
                try {
                    return Long.parseLong(entry.getValue().get(0));
                } catch (Throwable e) {
                    //ignore
                }
            }
        }
        return -1;
    }

    /**
     * When needReadResp is false, content is the empty string. The body is decoded with the
     * platform default charset.
     */
    public static HttpResponse2 executeGet(String url, Map<String, String> headers, boolean needReadResp) {
        String result;
        HttpResponse2 response = new HttpResponse2();
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            URL link = new URL(url);
            connection = (HttpURLConnection) link.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);
            applyHeaders(connection, headers);
            connection.setRequestMethod(yc3.VrWC("", ""));
            connection.setRequestProperty(yc3.VrWC("", ""), yc3.VrWC("", ""));
            ConnectionHelper.prepare(connection);
            int code = connection.getResponseCode();
            response.code = code;
            response.responseCode = code;
            ByteArrayOutputStream resultBuffer = new ByteArrayOutputStream();
            if (needReadResp) {
                // For an error status, getInputStream throws; handleError then keeps the real
                // status in responseCode, because code was already set.
                inputStream = connection.getInputStream();
                byte[] buffer = new byte[1024];
                int j = 0;
                while (-1 != (j = inputStream.read(buffer))) {
                    resultBuffer.write(buffer, 0, j);
                }
            }
            result = resultBuffer.toString();
            response.content = result;
        } catch (Exception e) {
            handleError(response, e);
        } finally {
            IoUtils.disconnectQuietly(connection);
            IoUtils.closeQuietly(inputStream);
        }
        return response;
    }

    public static HttpResponse2 doGet(String url, Map<String, String> headers) {
        return executeGet(url, headers, true);
    }

    /**
     * Keys are appended without encoding, while values are URL-encoded, and a null or empty value
     * becomes an empty string. For a null or empty map, parameters stays null and no body is
     * written.
     */
    public static HttpResponse2 doPost(String url, Map<String, String> headers, Map<String, String> map) {
        String parameters = null;
        if (map != null) {
            StringBuilder strBuffer = new StringBuilder();
            for (Map.Entry<String, String> e : map.entrySet()) {
                String key = e.getKey();
                String value = e.getValue();
                value = encode(value);
                strBuffer.append(key).append(yc3.VrWC("", "")).append(value).append(yc3.VrWC("", ""));

            }
            if (strBuffer.length() > 0) {
                // Drops the last character, which is the separator appended after the final pair.
                parameters = strBuffer.substring(0, strBuffer.length() - 1);
            }
        }
        return executePost(url, headers, parameters, false);
    }

    /**
     * Returns an empty string both for empty input and when the charset is not supported, so
     * callers never get null.
     */
    private static String encode(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                value = URLEncoder.encode(value, yc3.VrWC("", ""));
            } catch (UnsupportedEncodingException e) {
                Logger.printStackTrace(e);
                return "";
            }
        } else {
            return "";
        }
        return value;
    }

    public static HttpResponse2 doPost(String url, Map<String, String> headers, JSONObject postData) {
        String parameters = null;
        if (postData != null) {
            parameters = postData.toString();
        }
        return executePost(url, headers, parameters, true);
    }

    private static void applyHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (null != headers && connection != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * isJson only chooses which of two fixed values is set on the request. Timeouts are 5 s for
     * both connect and read. The body is written with the platform default charset.
     */
    private static HttpResponse2 executePost(String url, Map<String, String> headers, String postData, boolean isJson) {
        HttpResponse2 response = new HttpResponse2();
        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        try {
            URL u = new URL(url);
            connection = (HttpURLConnection) u.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod(yc3.VrWC("", ""));
            if (isJson) {
                connection.setRequestProperty(yc3.VrWC("", ""), yc3.VrWC("", ""));
            } else {
                connection.setRequestProperty(yc3.VrWC("", ""), yc3.VrWC("", ""));
            }
            ConnectionHelper.prepare(connection);
            // Caller headers are applied after the defaults and after prepare, so a caller header
            // with the same name replaces the earlier value.
            applyHeaders(connection, headers);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setUseCaches(false);
            connection.connect();
            if (!TextUtils.isEmpty(postData)) {
                outputStream = connection.getOutputStream();
                byte[] param = postData.getBytes();
                outputStream.write(param);
                outputStream.flush();
            }
            int code = connection.getResponseCode();
            response.code = code;
            response.responseCode = code;
            // A body is read only for status 200; for other statuses content is not set here.
            if (code == HttpURLConnection.HTTP_OK) {
                String responData = readStream(connection.getInputStream());
                response.content = responData;
            }
        } catch (Exception e) {
            handleError(response, e);
        } finally {
            IoUtils.disconnectQuietly(connection);
            IoUtils.closeQuietly(outputStream);
        }
        return response;
    }

    /**
     * After this runs, code holds an ErrorType code while responseCode holds the HTTP status that
     * was received, or -1 when code was still 0 because no status arrived. A timeout gets a short
     * fixed message; any other exception gets the unknown message followed by a description of the
     * throwable.
     */
    private static void handleError(@NonNull HttpResponse2 response, Exception e) {
        response.responseCode = response.code == 0 ? -1 : response.code;
        response.exception = e;
        if (e instanceof SocketTimeoutException) {
            ErrorType timeout = ErrorType.timeout;
            response.code = timeout.errorCode;
            response.content = timeout.msg;
        } else {
            response.code = ErrorType.unknown.errorCode;
            response.content = ErrorType.unknown.msg + yc3.VrWC("", "") + ThrowableUtils.describe(e);
        }
        if (FrameworkConfig.DEBUG) {
            Logger.printStackTraceOnly(e);
        }
    }

    /**
     * Returns null if reading fails, and always closes the stream.
     */
    private static String readStream(InputStream inputStream) {
        String result;
        try {
            result = StreamUtils.readString(inputStream);
        } catch (IOException e) {
            result = null;
            Logger.printStackTraceOnly(e);
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
        return result;
    }
}
