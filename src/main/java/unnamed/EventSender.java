/*
 * A BaseAdSource whose log methods forward events to the shared EventRouter and whose sendRequest
 * issues a request on the given path with a null JSON body, only logging when it succeeds.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class EventSender extends BaseAdSource {

    @Override
    public String getEndpoint() {
        return StringDecoder.decode("", "");
    }

    public EventSender(Context context) {
        super(context);
    }

    /**
     * Method code 0 is GET in Volley's numbering; only a success handler is set.
     */
    public void sendRequest(String requestTag) {
        requestBuilder().path(requestTag)
                .method(0)
                .jsonBody(null)
                .onSuccess(EventSender::handleResponse)
                .build()
                .execute();

    }

    /**
     * Routes through EventRouter, so the filter decides whether the event reaches the default
     * sink.
     */
    public void log(String eventName, JSONObject properties) {
        EventRouter.getInstance(context).log(eventName, properties);
    }

    public static void handleResponse(JSONObject response) {
        Logger3.logDebug(null, StringDecoder.decode("", ""));
    }

    /**
     * Posts to the main executor, so the event is logged later on that thread rather than on the
     * caller's.
     */
    public void logAsync(final String eventName, final JSONObject properties) {
        MainExecutor.post(() ->logNow(eventName, properties));
    }

    private void logNow(String eventName, JSONObject properties) {
        log(eventName, properties);
    }

}
