/*
 * Volley request that sends caller-supplied JSON and turns a gzip-compressed JSON reply into
 * either a success payload or an error. Volley calls parseNetworkResponse, which decompresses and
 * parses the bytes into a JSONObject. Then deliverResponse hands that object to
 * deliverJsonResponse. That method reads a status field and compares it with successCode: on a
 * match it forwards a nested object, or an empty one, to the listener, and otherwise it reports a
 * YGServerError. The constructor also prepares requestBody, which getHeaders sends as a header
 * value rather than as the body.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class JsonPostRequest extends BaseJsonRequest {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = -1;
    public static final int CODE_TIMEOUT = -2;
    public static final int CODE_PARSE_ERROR = -3;
    public static final int CODE_UNKNOWN = -4;
    /**
     * 服务端接口返回业务逻辑成功的code
     */
    public int successCode = 0;
    /**
     * Copy of strContent, possibly with one field removed; when non-empty, getHeaders sends it as
     * a header value.
     */
    public String requestBody;
    /**
     * Delegates with successCode 0, so a reply whose status field is 0 counts as success.
     */
    public JsonPostRequest(int method, String url, JSONObject requestObj,
                           String strContent, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        this(method, url, requestObj, strContent, listener, errorListener, 0);
    }
    public JsonPostRequest(int method, String url, JSONObject requestObj,
                           String strContent, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener, int successCode) {
        super(method, url, requestObj, listener, errorListener);
        this.requestBody = strContent;
        // If strContent is not valid JSON, the exception is only printed and requestBody keeps the
        // raw text.
        try {
            JSONObject json = new JSONObject(strContent);
            // The text is re-serialised only when the field is present; otherwise the original
            // string is kept exactly, formatting included.
            if (json.has(StringDecoder.decode("", ""))) {
                json.remove(StringDecoder.decode("", ""));
                this.requestBody = json.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.successCode = successCode;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long currentTime = System.currentTimeMillis();
        try {
            // The reply bytes are always treated as gzip; any failure while decompressing or
            // parsing becomes a ParseError response instead of a thrown exception.
            String data = GzipUtils.gunzipToString(response.data);
            JSONObject obj = new JSONObject(data);
            // Cache metadata comes from the reply headers through HttpHeaderParser.
            Response<JSONObject> tempRlt = Response.success(obj,
                    HttpHeaderParser.parseCacheHeaders(response));
            return tempRlt;
        } catch (Exception e) {
            Response<JSONObject> tempRlt = Response.error(new ParseError(e));
            return tempRlt;
        } finally {
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1715682203030L) {
                System.out.println(time + "");
            }
        }
    }

    @Override
    public String getBodyContentType() {
        long currentTime = System.currentTimeMillis();
        try {
            return StringDecoder.decode("", "");
        } finally {
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1715682203030L) {
                System.out.println(time + "");
            }
        }
    }

    @Override
    public byte[] getBody() {
        long currentTime = System.currentTimeMillis();
        try {
            return super.getBody();
        } finally {
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1715682203030L) {
                System.out.println(time + "");
            }
        }
    }

    public void deliverJsonResponse(JSONObject response) {
        long currentTime = System.currentTimeMillis();
        if (Logger2.isDebug()) {
            Logger2.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response);
        }
        try {
            // optInt gives 0 when the field is missing or not numeric, so with the default
            // successCode of 0 a reply with no status is treated as success.
            int status = response.optInt(StringDecoder.decode("", ""));
            if (status == successCode) {
                String msg = response.optString(StringDecoder.decode("", ""));
                // A message that is empty or equal to the decoded constant yields an empty
                // JSONObject. Any other message forwards the nested object, and optJSONObject
                // returns null when that object is absent.
                if (!StringDecoder.decode("", "").equals(msg) && !"".equals(msg)) {
                    super.deliverResponse(response.optJSONObject(StringDecoder.decode("", "")));
                } else {
                    super.deliverResponse(new JSONObject());
                }
            } else {
                String msg = response.optString(StringDecoder.decode("", ""));
                // Any status other than successCode becomes a YGServerError carrying the server's
                // code and message, so the error listener can tell the failures apart.
                YGServerError e = new YGServerError();
                e.setErrorCode(status);
                e.setMessage(msg);
                deliverError(e);
            }
        } catch (Exception e) {
            if (Logger2.isDebug()) {
                e.printStackTrace();
            }
            ParseError error = new ParseError(e);
            error.setStackTrace(e.getStackTrace());
            deliverError(error);
        } finally {
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1715682203030L) {
                System.out.println(time + "");
            }
        }
    }

    @Override
    public void deliverResponse(Object response) {
        long currentTime = System.currentTimeMillis();
        try {
            // Every successful parse goes through the status check in deliverJsonResponse instead
            // of straight to the listener.
            deliverJsonResponse((JSONObject) response);
        } finally {
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1715682203030L) {
                System.out.println(time + "");
            }
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long currentTime = System.currentTimeMillis();
        try {
            // A non-empty requestBody replaces the inherited headers entirely with one entry; when
            // it is empty or null, the parent's headers are used.
            if (!TextUtils.isEmpty(requestBody)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode("", ""), requestBody);
                return headers;
            }
            return super.getHeaders();
        } finally {
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1715682203030L) {
                System.out.println(time + "");
            }
        }
    }
}
