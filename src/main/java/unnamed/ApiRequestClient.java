/*
 * Sends JSON requests to a set of endpoints, one public method per endpoint. Each method passes
 * one of the static key constants to the inherited buildUrl, builds a JSONObject body from its
 * arguments, and sends it through ApiJsonRequest with method code 1 and the caller's Volley
 * listeners. Nothing is returned; results reach the caller only through those listeners.
 * getBaseUrl and getAdvertiseId override BaseAdSource methods, and the second delegates to
 * DeviceInfoUtil. The class declares no instance fields; the context used by every builder is
 * inherited.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestClient extends BaseAdSource {
    /**
     * Each key is resolved once, at class initialization, and exactly one method uses it:
     * keyRecordUpload in uploadRecord, keyTokenQuery in queryByToken, keyTokenSubmit in
     * submitSingleField, keyOptionalInfo in fetchOptionalInfo, keyDefaults in fetchDefaults,
     * keyBatchRecord in uploadDetailedRecord and keyOptionalStatus in queryOptionalStatus.
     */
    public static final String keyOptionalStatus = StringDecoder.decode("", "");
    public static final String keyBatchRecord = StringDecoder.decode("", "");
    public static final String keyTokenQuery = StringDecoder.decode("", "");
    public static final String keyOptionalInfo = StringDecoder.decode("", "");
    public static final String keyRecordUpload = StringDecoder.decode("", "");
    public static final String keyDefaults = StringDecoder.decode("", "");
    public static final String keyTokenSubmit = StringDecoder.decode("", "");
    /**
     * The context is handed to BaseAdSource, and every request builder below reads it back through
     * the inherited context field.
     */
    public ApiRequestClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long methodEnterTimestamp = System.currentTimeMillis();
        
        // The URL is decoded again on every call rather than stored in a field.
        String result = StringDecoder.decode("", "");
        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
        if (methodDuration > 1715682202936L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    @Override
    public String getAdvertiseId() {
        long methodEnterTimestamp = System.currentTimeMillis();
        
        // The call goes to the static DeviceInfoUtil.getAdvertiseId, so the value does not depend
        // on this instance or its context.
        String result = DeviceInfoUtil.getAdvertiseId();
        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
        if (methodDuration > 1715682202936L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public void uploadRecord(String secondaryId, String filename, int fileSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long methodEnterTimestamp = System.currentTimeMillis();
        
        String url = buildUrl(keyRecordUpload);
        JSONObject payload = new JSONObject();
        // JSONObject.put throws JSONException only for a null key or a non-finite number. If that
        // happens, the catch lets the request go out with whatever fields were already added.
        try {
            // secondaryId is optional here: a null or empty value omits the field instead of
            // sending an empty string.
            if (!TextUtils.isEmpty(secondaryId)) {
                payload.put(StringDecoder.decode("", ""), secondaryId);
            }
            payload.put(StringDecoder.decode("", ""), filename);
            payload.put(StringDecoder.decode("", ""), fileSize);
            // The fourth field is always the literal 1, unlike uploadDetailedRecord, where the
            // caller supplies messageType.
            payload.put(StringDecoder.decode("", ""), 1);
        } catch (JSONException e) {
            // ignore
        }

        // Method code 1 equals Volley's Request.Method.POST value. Every request method in this
        // class uses the same builder chain with that code.
        ApiJsonRequest request = ApiJsonRequest.newBuilder(context)
                .url(url).body(payload)
                .listener(listener)
                .errorListener(errorListener)
                .method(1)
                .build();
        // The response or a failure is delivered later to listener or errorListener; this method
        // returns before either happens.
        request.send();
        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
        if (methodDuration > 1715682202936L) {
            System.out.println(methodDuration + "");
        }
    }

    public void queryByToken(String secondaryId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long methodEnterTimestamp = System.currentTimeMillis();
        
        String url = buildUrl(keyTokenQuery);
        // Without a secondaryId the body stays null instead of becoming an empty object, as in
        // queryOptionalStatus. Other methods send an empty object in this case.
        JSONObject payload = null;
        if (!TextUtils.isEmpty(secondaryId)) {
            payload = new JSONObject();
            try {
                payload.put(StringDecoder.decode("", ""), secondaryId);
            } catch (JSONException e) {
                // ignore
            }
        }

        ApiJsonRequest request = ApiJsonRequest.newBuilder(context)
                .url(url)
                .body(payload)
                .listener(listener)
                .errorListener(errorListener)
                .method(1)
                .build();
        request.send();
        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
        if (methodDuration > 1715682202936L) {
            System.out.println(methodDuration + "");
        }
    }

    public void submitSingleField(String secondaryId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long methodEnterTimestamp = System.currentTimeMillis();
        
        String url = buildUrl(keyTokenSubmit);
        JSONObject payload = new JSONObject();
        try {
            // secondaryId is put unconditionally. A null value makes org.json drop the key, so the
            // body becomes {}, while an empty string is sent as an empty value.
            payload.put(StringDecoder.decode("", ""), secondaryId);
        } catch (JSONException e) {
            // ignore
        }

        ApiJsonRequest request = ApiJsonRequest.newBuilder(context)
                .url(url).body(payload)
                .listener(listener)
                .errorListener(errorListener)
                .method(1)
                .build();
        request.send();
        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
        if (methodDuration > 1715682202936L) {
            System.out.println(methodDuration + "");
        }
    }

    public void fetchOptionalInfo(String secondaryId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long methodEnterTimestamp = System.currentTimeMillis();
        
        String url = buildUrl(keyOptionalInfo);
        JSONObject payload = new JSONObject();
        try {
            // A null or empty secondaryId still sends an empty object body, not a null one.
            if (!TextUtils.isEmpty(secondaryId)) {
                payload.put(StringDecoder.decode("", ""), secondaryId);
            }
        } catch (JSONException e) {
            // ignore
        }

        ApiJsonRequest request = ApiJsonRequest.newBuilder(context)
                .url(url).body(payload)
                .listener(listener)
                .errorListener(errorListener)
                .method(1)
                .build();
        request.send();
        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
        if (methodDuration > 1715682202936L) {
            System.out.println(methodDuration + "");
        }
    }

    public void fetchDefaults(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long methodEnterTimestamp = System.currentTimeMillis();
        
        String url = buildUrl(keyDefaults);
        // The body is always an empty object; this request carries no caller data.
        JSONObject payload = new JSONObject();
        ApiJsonRequest request = ApiJsonRequest.newBuilder(context)
                .url(url).body(payload)
                .listener(listener)
                .errorListener(errorListener)
                .method(1)
                .build();
        request.send();
        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
        if (methodDuration > 1715682202936L) {
            System.out.println(methodDuration + "");
        }
    }

    public void uploadDetailedRecord(String secondaryId, String filename, String fileSize, int messageType, String content, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long methodEnterTimestamp = System.currentTimeMillis();
        
        String url = buildUrl(keyBatchRecord);
        JSONObject payload = new JSONObject();
        try {
            if (!TextUtils.isEmpty(secondaryId)) {
                payload.put(StringDecoder.decode("", ""), secondaryId);
            }
            payload.put(StringDecoder.decode("", ""), filename);
            // fileSize is a String here, so it is serialized as a JSON string, whereas
            // uploadRecord sends it as a JSON number.
            payload.put(StringDecoder.decode("", ""), fileSize);
            payload.put(StringDecoder.decode("", ""), messageType);
            // content is optional: a null or empty value leaves the field out.
            if (!TextUtils.isEmpty(content)) {
                payload.put(StringDecoder.decode("", ""), content);
            }
        } catch (JSONException e) {
            // ignore
        }

        ApiJsonRequest request = ApiJsonRequest.newBuilder(context)
                .url(url).body(payload)
                .listener(listener)
                .errorListener(errorListener)
                .method(1)
                .build();
        request.send();
        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
        if (methodDuration > 1715682202936L) {
            System.out.println(methodDuration + "");
        }
    }

    public void queryOptionalStatus(String secondaryId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long methodEnterTimestamp = System.currentTimeMillis();
        
        String url = buildUrl(keyOptionalStatus);
        // A missing secondaryId produces a null body, matching queryByToken.
        JSONObject payload = null;
        if (!TextUtils.isEmpty(secondaryId)) {
            payload = new JSONObject();
            try {
                payload.put(StringDecoder.decode("", ""), secondaryId);
            } catch (JSONException e) {
                // ignore
            }
        }

        ApiJsonRequest request = ApiJsonRequest.newBuilder(context)
                .url(url)
                .body(payload)
                .listener(listener)
                .errorListener(errorListener)
                .method(1)
                .build();
        request.send();
        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
        if (methodDuration > 1715682202936L) {
            System.out.println(methodDuration + "");
        }
    }
}
