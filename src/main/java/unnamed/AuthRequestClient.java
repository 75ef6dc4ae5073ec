package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server side of signing in with the payment app (AlipayAuthHelper): the sign-in info to start the app's
 * authorization with, the authorization result, and the user's ids kept after a payment.
 * Address = server address (BaseAdSource) + path.
 */
public class AuthRequestClient extends BaseAdSource {

    public AuthRequestClient(Context context) {
        super(context);
    }

    /** Asks for the info string the payment app's authorization starts with. */
    public void requestInfo(Response.Listener<JSONObject> success, Response.ErrorListener error) {
        post(StringDecoder.decode("", ""), new JSONObject(), success, error);
    }

    /** Hands the authorization result (the payment app's user id and its extra info) to the server. */
    public void requestAuth(String aliUserId, String extInfo, Response.Listener<JSONObject> success,
                            Response.ErrorListener error) {
        JSONObject body = new JSONObject();
        try {
            body.put("aliUserId", aliUserId);
            body.put("extInfo", extInfo);
        } catch (JSONException e) {
            error.onErrorResponse(new VolleyError(e));
            return;
        }
        post(StringDecoder.decode("", ""), body, success, error);
    }

    /** Hands the payment app's extra info of a payment of the user to the server to keep. */
    public void storeAuthInfo(String extInfo, String userId) {
        JSONObject body = new JSONObject();
        try {
            body.put("extInfo", extInfo);
            body.put("userId", userId);
        } catch (JSONException e) {
            return;
        }
        post(StringDecoder.decode("", ""), body, response -> Logger3.log(null, String.valueOf(response)),
                error -> Logger3.log(null, String.valueOf(error)));
    }

    private void post(String path, JSONObject body, Response.Listener<JSONObject> success,
                      Response.ErrorListener error) {
        requestBuilder().url(buildUrl(path)).body(body).listener(success).errorListener(error)
                .method(Request.Method.POST).build().send();
    }
}
