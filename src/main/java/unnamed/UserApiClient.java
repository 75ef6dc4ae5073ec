package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The user requests of the framework (UserAccountManager): the session of this device, the profile,
 * the sign-in with a third-party answer and free-form queries. Each one is a JSON POST (ApiJsonRequest)
 * to the server address of BaseAdSource.
 */
public class UserApiClient extends BaseAdSource {
    public static final String keySession = StringDecoder.decode("", "");
    public static final String keyProfile = StringDecoder.decode("", "");
    public static final String keyAuthLogin = StringDecoder.decode("", "");
    public static final String keyQuery = StringDecoder.decode("", "");

    public UserApiClient(Context context) {
        super(context);
    }

    /** The user of this device (made by the server on the first call). */
    public void requestSession(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(keySession, new JSONObject(), listener, errorListener);
    }

    /** The stored profile of the user. */
    public void fetchProfile(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(keyProfile, new JSONObject(), listener, errorListener);
    }

    /** Signs the user in with what the third-party sign-in answered. */
    public void fetchUserInfoWithAuth(String query, String fragment, String summary, String subtitle,
                                      Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("query", query);
            payload.put("fragment", fragment);
            payload.put("summary", summary);
            payload.put("subtitle", subtitle);
        } catch (JSONException e) {
            // ignore
        }
        post(keyAuthLogin, payload, listener, errorListener);
    }

    /** Sends the given parameters as the body. */
    public void postWithParams(Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(keyQuery, params == null ? new JSONObject() : new JSONObject(params), listener, errorListener);
    }

    private void post(String path, JSONObject payload, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        ApiJsonRequest request = ApiJsonRequest.newBuilder(context)
                .url(buildUrl(path)).body(payload)
                .listener(listener)
                .errorListener(errorListener)
                .method(1)
                .build();
        request.send();
    }
}
