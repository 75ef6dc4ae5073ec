/*
 * Fetches ad data and posts events over HTTP through one shared instance. requestData builds a URL
 * from a decoded base, the configured source key, the user agent and optional request info. It
 * passes that URL through encrypt and hands it to a RequestTask, whose string reply parseResponse
 * unwraps into one JSON object. postEvent signs a fixed URL the same way and builds a JSON request
 * carrying the event, the optional detail and the request info; its outcome is only logged.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient extends BaseAdSource {
    @Override
    public String getKey() {
        // The returned key is passed to encrypt as the signing key, so changing it changes every
        // signed URL.
        return StringDecoder.decode("", "");
    }

    @Override
    public String encrypt(String requestInfo) {
        // Signs the whole string it is given, together with the advertising id and this key.
        return DeviceInfoUtil.makeSignString(DeviceInfoUtil.getAdvertiseId(),
                getKey(), requestInfo);
    }

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first used, so construction waits
     * until it is needed.
     */
    public static class SingletonHolder {
        public static final ApiClient INSTANCE = new ApiClient();

        public static ApiClient get() {
            return INSTANCE;
        }
    }

    public ApiClient() {
        super(AppBootstrap.getApplication());
    }

    public static ApiClient getInstance() {
        return SingletonHolder.get();
    }

    public static void logSuccess(JSONObject response) {
        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    /**
     * error must be non-null because its message is read directly.
     */
    public static void logError(VolleyError error) {
        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                + error.getMessage());
    }

    /**
     * 请求数据
     */
    public void requestData(String requestInfo, final Response.Listener<JSONObject> onSuccess, final Response.ErrorListener onError) {
        // Falls back to the device identifier when the user agent is null or empty.
        String userAgent = TextUtils.isEmpty(AppBootstrap.getUserAgent()) ?
                AppBootstrap.getDeviceIdentifier() : AppBootstrap.getUserAgent();

        String requestUrl = StringDecoder.decode("", "");
        requestUrl += AppBootstrap.getConfig().resolveSourceKey() + StringDecoder.decode("", "") + userAgent;
        if (!TextUtils.isEmpty(requestInfo)) {
            requestUrl += StringDecoder.decode("", "") + requestInfo;
        }
        // The whole assembled URL, including requestInfo when present, is what gets signed.
        requestUrl = encrypt(requestUrl);
        RequestTask task =
                RequestTask.builder(AppBootstrap.getApplication())
                        .requestUrl(requestUrl)
                        .stringSuccess(new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                parseResponse(onSuccess, onError, response);
                            }
                        })
                        .fail(new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                deliverError(onError, error);
                            }
                        })
                        .build();
        task.request();
    }

    public static void parseResponse(Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError, String s1) {
        try {
            // Only the nested object under a decoded key reaches onSuccess, and the outer envelope
            // is dropped. A reply that parses but lacks that key, or whose value there is not an
            // object, gives null and goes to onError.
            JSONObject response = new JSONObject(s1).optJSONObject(StringDecoder.decode("", ""));
            if(response != null) {
                onSuccess.onResponse(response);
            } else {
                onError.onErrorResponse(new VolleyError(StringDecoder.decode("", "")));
            }
        } catch (JSONException e) {
            // Malformed JSON is reported through the same error listener, so callers see one
            // failure path.
            onError.onErrorResponse(new VolleyError(StringDecoder.decode("", "")));
        }
    }

    public static void deliverError(Response.ErrorListener onError, VolleyError error) {
        onError.onErrorResponse(error);
    }

    /**
     * 上报数据
     */
    public void postEvent(String event, String detail, String requestInfo) {
        AdPlacementConfig config = AppBootstrap.getConfig();
        // Posting goes on only when isPaused() returns true; otherwise the event is dropped
        // without any signal.
        if(!config.isPaused()) return ;
        String requestUrl = encrypt(StringDecoder.decode("", ""));
        try {
            JSONObject requestParams = new JSONObject();
            requestParams.put(StringDecoder.decode("", ""), event);
            if(!TextUtils.isEmpty(detail)) requestParams.put(StringDecoder.decode("", ""), detail);
            requestParams.put(StringDecoder.decode("", ""), requestInfo);
            requestBuilder().url(requestUrl)
                    .requestData(requestParams)
                    .success(new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            logSuccess(response);
                        }
                    })
                    .fail(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            logError(error);
                        }
                    }).method(1).prepare().build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
