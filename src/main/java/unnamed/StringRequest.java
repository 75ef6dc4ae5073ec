/*
 * Defines a Volley request that decodes the response body as text and hands it to a listener. The
 * charset comes from the response headers, with the platform default used if that charset is
 * unsupported. Cancelling clears the listener under a lock, so a response delivered after cancel
 * reaches no listener.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class StringRequest extends Request<String> {
    public final Object lock = new Object();
    @GuardedBy("mLock")
    @Nullable
    public Response.Listener<String> listener;

    public StringRequest(String url, Response.Listener<String> listener, @Nullable Response.ErrorListener errorListener) {
        // Method 0 is Volley's GET.
        this(0, url, listener, errorListener);
    }

    public StringRequest(int method, String url, Response.Listener<String> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized(this.lock) {
            this.listener = null;
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }

        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(String response) {
        Response.Listener<String> listener;
        // The listener is copied inside the lock but called outside it, so the callback never runs
        // while holding the lock.
        synchronized(this.lock) {
            listener = this.listener;
        }

        if (listener != null) {
            listener.onResponse(response);
        }

    }
}
