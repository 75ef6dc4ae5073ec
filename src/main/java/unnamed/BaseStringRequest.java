/*
 * A Volley request base that sends an optional string body as UTF-8 JSON and hands the string
 * response to a listener that cancelling clears; subclasses still supply the parsing of the
 * network response.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import java.nio.charset.StandardCharsets;

/**
 * A Volley request that sends a string body and hands the string answer to its listener.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseStringRequest extends Request {
    public final String requestBody;
    public Response.Listener<String> listener;

    public BaseStringRequest(int method, String url, String requestBody, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public void deliverResponse(Object response) {
        // Copy the listener under the same lock cancel uses, so once cancel has cleared it no
        // response is delivered.
        Response.Listener<String> listener;
        synchronized (this) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResponse((String) response);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // Dropping the listener after cancelling makes deliverResponse skip any response that
        // arrives late.
        synchronized (this) {
            this.listener = null;
        }
    }

    /** The content type of the body. */
    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null body means no body bytes are sent.
        return this.requestBody == null ? null : this.requestBody.getBytes(StandardCharsets.UTF_8);
    }
}
