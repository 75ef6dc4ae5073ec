package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The requests of SettingsStore: a read (GET) and a write (POST of the given content) of one address,
 * made with JsonObjectRequest.
 */
public class SettingsRequest {
    public final Context context;

    public SettingsRequest(Context context) {
        this.context = context;
    }

    public void fetch(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JsonObjectRequest.newBuilder(context)
                .url(url)
                .method(Request.Method.GET)
                .listener(listener)
                .errorListener(errorListener)
                .build()
                .send();
    }

    /** The content is sent as the JSON body when it is a JSON object, else as the request's raw text. */
    public void submit(String url, String content, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = null;
        if (content != null) {
            try {
                body = new JSONObject(content);
            } catch (JSONException e) {
                body = null;
            }
        }
        JsonObjectRequest.newBuilder(context)
                .url(url)
                .body(body)
                .token(body == null ? content : null)
                .method(Request.Method.POST)
                .listener(listener)
                .errorListener(errorListener)
                .build()
                .send();
    }
}
