/*
 * An API client on top of BaseApiClient that posts JSON bodies to a URL built by buildUrl from two
 * decoded path segments, with success and failure going to the caller's Volley listeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonRequestService extends BaseApiClient {

    public final String requestTag = StringDecoder.decode("", "");


    public JsonRequestService(Context context) {
        super(context);
    }

    /**
     * The builder chain sets URL, body and both listeners, uses method 1, which is Volley's
     * Request.Method.POST, then builds the request and sends it.
     */
    public void postJson(@NonNull JSONObject jsonObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        long t = System.currentTimeMillis();
        String url = this.buildUrl(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        this.requestBuilder().url(url).
                json(jsonObject).
                success(listener).
                fail(errorListener).
                method(1).
                build().
                request();

        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682199871L) System.out.println((t1 - t) + "");
    }

    /**
     * Returns a decoded constant as this client's base URL.
     */
    @Override
    public String getBaseUrl() {
        long t = System.currentTimeMillis();
        String string = StringDecoder.decode("", "");
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682199871L) System.out.println((t1 - t) + "");
        return string;
    }

    public void sendRequest(
            int method,
            String phone,
            String code,
            String uuid,
            String ourUserId,
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener
    ) {
        long t = System.currentTimeMillis();



        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682199871L) System.out.println((t1 - t) + "");
    }
}
