package unnamed;

import android.content.Context;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley request queue of the app, made on first use.
 */
public final class RequestQueues {
    private static RequestQueue queue;

    private RequestQueues() {
    }

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    public static RequestQueue getQueue(Context context) {
        return getRequestQueue(context);
    }
}
