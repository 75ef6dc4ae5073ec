/*
 * Sends signed requests over a shared OkHttp client and reports the result through Volley-style
 * listeners. postRequest builds one request header from device info, a timestamp and a signature,
 * wraps and encodes the payload as the body, and enqueues the call. The callback decodes the reply
 * and sorts it into success, server error, empty body or parse failure. Each outcome goes to
 * TaskExecutor as a task that first logs the exchange through reportResponse or reportError and
 * then calls the listener. getClient creates the client on first use and returns the same instance
 * after that.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest {
    /**
     * Log tag written with every line from logError and logResponse.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Shared client; stays null until the first getClient call builds it, and every request after
     * that reuses it.
     */
    public static OkHttpClient client;

    /**
     * Returns nothing; results arrive later through listener or errorListener. Either listener may
     * be null, and then the matching outcomes are dropped.
     */
    public static void postRequest(Context context, String url, JSONObject postData,
            com.android.volley.Response.Listener<JSONObject> listener,
            com.android.volley.Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // The header JSON starts from the device info, and the timestamp and signature are added
        // to that same object.
        JSONObject info = DeviceInfoUtil.buildDeviceInfoJson(context);
        try {
            // The timestamp goes in before the signature is computed, so the signature covers it.
            // The signature is added afterwards, so it is not part of its own input. If a put
            // throws JSONException, the header is still sent, only without the fields not yet
            // added.
            info.put(StringDecoder.decode("", ""), System.currentTimeMillis());
            String sign = Convert.computeSign(info);
            info.put(StringDecoder.decode("", ""), sign);
        } catch (JSONException unused) {
        }
        // The callback captures this string, so the logs show the exact header that was sent.
        String headerValue = info.toString();
        Headers.Builder builder = new Headers.Builder();
        // addUnsafeNonAscii lets the header value hold non-ASCII characters, which the plain add
        // of OkHttp's Headers.Builder rejects.
        builder.addUnsafeNonAscii(StringDecoder.decode("", ""), headerValue);
        Request.Builder headers = new Request.Builder().url(url).headers(builder.build());
        // With no payload no body is set, so the builder keeps its default GET method; only a
        // non-null payload makes this a POST.
        if (postData != null) {
            // The payload is nested under a single key in a new wrapper object. The caller's
            // postData is not changed, and it is this unwrapped object that the logs print.
            JSONObject wrapper = new JSONObject();
            try {
                wrapper.put(StringDecoder.decode("", ""), postData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The wrapper's JSON text goes through Convert.encode, so the body bytes are the
            // encoded form, not plain JSON.
            headers.post(RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), Convert.encode(wrapper.toString())));
        }
        // enqueue returns at once. The callback below runs later on an OkHttp thread and hands
        // each outcome to TaskExecutor instead of calling the listener directly.
        getClient().newCall(headers.build()).enqueue(new Callback() {
            // Logs the response first, then gives the listener only the nested object under the
            // decoded key. optJSONObject yields null when that key is missing or does not hold an
            // object, so the listener can receive null.
            public static void deliverSuccess(Call call, String header, JSONObject postData, JSONObject result,
                    com.android.volley.Response.Listener listener) {
                long callbackStart = System.currentTimeMillis();
                ApiRequest.reportResponse(call, header, postData, result);
                listener.onResponse(result.optJSONObject(StringDecoder.decode("", "")));
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1715682203031L) {
                    System.out.println(callbackElapsed + "");
                }
            }

            // Logs the full reply, then passes the error built from the reply's code and message
            // to the error listener.
            public static void deliverServerError(Call call, String header, JSONObject postData, JSONObject result,
                    com.android.volley.Response.ErrorListener errorListener, YGServerError serverError) {
                long callbackStart = System.currentTimeMillis();
                ApiRequest.reportResponse(call, header, postData, result);
                errorListener.onErrorResponse(serverError);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1715682203031L) {
                    System.out.println(callbackElapsed + "");
                }
            }

            // Used when the response has no body: logs the NullPointerException created for that
            // case and reports the ParseError that wraps it.
            public static void deliverEmptyBody(Call call, String header, JSONObject postData, NullPointerException exc,
                    com.android.volley.Response.ErrorListener errorListener, VolleyError parseError) {
                long callbackStart = System.currentTimeMillis();
                ApiRequest.reportError(call, header, postData, exc);
                errorListener.onErrorResponse(parseError);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1715682203031L) {
                    System.out.println(callbackElapsed + "");
                }
            }

            // Used when reading, decoding or parsing the body threw: logs the exception and
            // reports the ParseError wrapping it.
            public static void deliverParseError(Call call, String header, JSONObject postData, Exception exc,
                    com.android.volley.Response.ErrorListener errorListener, VolleyError parseError) {
                long callbackStart = System.currentTimeMillis();
                ApiRequest.reportError(call, header, postData, exc);
                errorListener.onErrorResponse(parseError);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1715682203031L) {
                    System.out.println(callbackElapsed + "");
                }
            }

            // Transport failures such as no connection, a timeout or a cancelled call reach the
            // error listener as a plain VolleyError that carries only the IOException's message.
            public static void deliverFailure(Call call, String header, JSONObject postData, IOException iOException,
                    com.android.volley.Response.ErrorListener errorListener) {
                long callbackStart = System.currentTimeMillis();
                ApiRequest.reportError(call, header, postData, iOException);
                errorListener.onErrorResponse(new VolleyError(iOException.getMessage()));
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1715682203031L) {
                    System.out.println(callbackElapsed + "");
                }
            }

            @Override // okhttp3.Callback
            public void onFailure(@NonNull final Call call, @NonNull final IOException iOException) {
                long callbackStart = System.currentTimeMillis();
                // With no error listener a failed call is dropped without a log entry, because
                // logging happens inside the delivered task.
                if (errorListener != null) {
                    TaskExecutor.execute(() -> deliverFailure(call, headerValue, postData, iOException, errorListener));
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1715682203031L) {
                    System.out.println(callbackElapsed + "");
                }
            }

            @Override // okhttp3.Callback
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                long callbackStart = System.currentTimeMillis();
                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        // body.string() reads the whole body once and closes it. The text is
                        // passed through Convert.decode before JSON parsing, so an undecodable or
                        // non-JSON reply throws and ends in the catch below.
                        final JSONObject result = new JSONObject(Convert.decode(body.string()));
                        // optInt returns 0 when the code key is missing or not a number, so a
                        // reply without a code counts as success. Example: a reply with code 3 and
                        // some message text produces a YGServerError with code 3 and that text.
                        int optInt = result.optInt(StringDecoder.decode("", ""));
                        if (optInt == 0) {
                            if (listener != null) {
                                TaskExecutor.execute(() -> deliverSuccess(call, headerValue, postData, result, listener));
                            }
                        } else {
                            final String optString = result.optString(StringDecoder.decode("", ""));
                            final YGServerError serverError = new YGServerError();
                            serverError.setErrorCode(optInt);
                            serverError.setMessage(optString);
                            if (errorListener != null) {
                                TaskExecutor.execute(() -> deliverServerError(call, headerValue, postData, result, errorListener, serverError));
                            }
                        }
                    } else {
                        // A missing body becomes a NullPointerException wrapped in ParseError, so
                        // callers get the same error type as for a body that cannot be parsed.
                        final NullPointerException emptyBody = new NullPointerException(StringDecoder.decode("",
                                ""));
                        final VolleyError parseError = new ParseError(emptyBody);
                        // Copying the stack trace makes the ParseError point at the place where
                        // the wrapped exception was created.
                        parseError.setStackTrace(emptyBody.getStackTrace());
                        if (errorListener != null) {
                            TaskExecutor.execute(() -> deliverEmptyBody(call, headerValue, postData, emptyBody, errorListener, parseError));
                        }
                    }
                } catch (Exception e) {
                    // Catches anything thrown while reading, decoding or parsing the body, and
                    // anything thrown while building the results above. The stack trace is printed
                    // only when logging is enabled.
                    if (Logger3.isLoggable()) {
                        e.printStackTrace();
                    }
                    final VolleyError parseError = new ParseError(e);
                    parseError.setStackTrace(e.getStackTrace());
                    if (errorListener != null) {
                        TaskExecutor.execute(() -> deliverParseError(call, headerValue, postData, e, errorListener, parseError));
                    }
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1715682203031L) {
                    System.out.println(callbackElapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682203032L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * On the first call builds the client with a 30-second connect timeout, the event listener
     * factory from EventListenerFactory and retry on connection failure; later calls return that
     * same instance.
     */
    public static OkHttpClient getClient() {
        long start = System.currentTimeMillis();
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).eventListenerFactory(EventListenerFactory.get()).retryOnConnectionFailure(true).build();
        }
        OkHttpClient current = client;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682203032L) {
            System.out.println(elapsed + "");
        }
        return current;
    }

    /**
     * Forwards to logError; the failure, empty-body and parse-error paths of postRequest call it.
     */
    public static void reportError(Call call, String header, JSONObject postData, Exception exc) {
        long start = System.currentTimeMillis();
        logError(call, header, postData, exc);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682203032L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Forwards to logResponse; the success and server-error paths call it.
     */
    public static void reportResponse(Call call, String header, JSONObject postData, JSONObject result) {
        long start = System.currentTimeMillis();
        logResponse(call, header, postData, result);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682203032L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Writes nothing unless Logger3.isLoggable() is true. Otherwise it logs the method and URL
     * from the call's request, the unwrapped payload (empty text when null), the header JSON and
     * the exception message, with fixed lines before and after.
     */
    public static void logError(@NonNull Call call, String header, JSONObject postData, Exception exc) {
        long start = System.currentTimeMillis();
        if (Logger3.isLoggable()) {
            Logger3.log(TAG, StringDecoder.decode("", ""));
            Logger3.log(TAG, StringDecoder.decode("", ""));
            Request request = call.request();
            Logger3.log(TAG, StringDecoder.decode("", "") + request.method());
            Logger3.log(TAG, StringDecoder.decode("", "") + request.url());
            String str = TAG;
            Logger3.log(str, StringDecoder.decode("", "") + (postData == null ? "" : postData.toString()));
            Logger3.log(TAG, StringDecoder.decode("", "") + header);
            Logger3.log(TAG, StringDecoder.decode("", "") + exc.getMessage());
            Logger3.log(TAG, StringDecoder.decode("", ""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682203032L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Same layout as logError, but the last field is the whole decoded reply, so successes and
     * server errors are logged with their full JSON.
     */
    public static void logResponse(@NonNull Call call, String header, JSONObject postData, JSONObject result) {
        long start = System.currentTimeMillis();
        if (Logger3.isLoggable()) {
            Logger3.log(TAG, StringDecoder.decode("", ""));
            Logger3.log(TAG, StringDecoder.decode("", ""));
            Request request = call.request();
            Logger3.log(TAG, StringDecoder.decode("", "") + request.method());
            Logger3.log(TAG, StringDecoder.decode("", "") + request.url());
            String str = TAG;
            Logger3.log(str, StringDecoder.decode("", "") + (postData == null ? "" : postData.toString()));
            Logger3.log(TAG, StringDecoder.decode("", "") + header);
            Logger3.log(TAG, StringDecoder.decode("", "") + result);
            Logger3.log(TAG, StringDecoder.decode("", ""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682203032L) {
            System.out.println(elapsed + "");
        }
    }
}
