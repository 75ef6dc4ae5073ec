/*
 * Volley request base that sends a JSON body as UTF-8 and hands the JSON answer to a listener,
 * which cancel() clears.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

/**
 * A Volley request that sends a JSON body and hands the JSON answer to its listener.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseJsonRequest extends Request {
    public final String requestJson;
    public Response.Listener<JSONObject> listener;

    public BaseJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        // The body text is fixed here, so later changes to the JSONObject are not sent.
        this.requestJson = jsonRequest == null ? null : jsonRequest.toString();
        this.listener = listener;
    }

    @Override
    public void deliverResponse(Object response) {
        Response.Listener<JSONObject> listener;
        // Reading and clearing the listener under the same lock means a response that arrives
        // after cancel() finds null and is dropped.
        synchronized (this) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResponse((JSONObject) response);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (this) {
            this.listener = null;
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // With no JSON, the request has no body.
        return this.requestJson == null ? null : this.requestJson.getBytes(StandardCharsets.UTF_8);
    }
}
