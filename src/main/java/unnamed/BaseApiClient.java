/*
 * Builds API addresses and sends JSON requests through Volley. A subclass supplies the base url,
 * and buildUrl joins it with a path. createBuilder, or its alias requestBuilder, returns a
 * RequestBuilder that collects the address, method, body and listeners. Its build() wraps them in
 * a JsonPostRequest inside a BuiltRequest, and execute() or request() adds that request to the
 * queue that RequestQueues gives for the stored context.
 */
package unnamed;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.Response;
import org.json.JSONObject;

/**
 * Base of the API clients: builds the url from the base url and a path, and sends JSON requests through the
 * app's Volley queue. The builder setters come in the two sets of names the subclasses use.
 */
public abstract class BaseApiClient {
    public final Context context;

    public BaseApiClient(Context context) {
        // Keeps the application context rather than the one passed in, so the client holds no
        // shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
    }

    /** The base url of the API, from the subclass. */
    public String getBaseUrl() {
        // With this empty default, buildUrl(path) returns the path unchanged.
        return "";
    }

    /** The path of the API under the base url, from the subclass. */
    public String getPath() {
        return "";
    }

    public String buildUrl(String path) {
        return buildUrl(getBaseUrl(), path);
    }

    public String buildUrl(String baseUrl, String path) {
        // Without a base url, the path is taken as the whole address.
        if (baseUrl == null || baseUrl.isEmpty()) {
            return path;
        }
        // Drops one of the two slashes where they meet: "api/" and "/v1" give "api/v1" instead of
        // "api//v1".
        if (baseUrl.endsWith("/") && path.startsWith("/")) {
            return baseUrl + path.substring(1);
        }
        return baseUrl + path;
    }

    public RequestBuilder createBuilder() {
        return new RequestBuilder(this.context);
    }

    public RequestBuilder requestBuilder() {
        return createBuilder();
    }

    public static class RequestBuilder {
        public final Context context;
        public String url;
        /**
         * Requests are POST unless method() sets another Volley method.
         */
        public int method = Request.Method.POST;
        public JSONObject json;
        public Response.Listener<JSONObject> listener;
        public Response.ErrorListener errorListener;

        public RequestBuilder(Context context) {
            this.context = context;
        }

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder method(int method) {
            this.method = method;
            return this;
        }

        public RequestBuilder json(JSONObject json) {
            this.json = json;
            return this;
        }

        public RequestBuilder listener(Response.Listener<JSONObject> listener) {
            this.listener = listener;
            return this;
        }

        public RequestBuilder success(Response.Listener<JSONObject> listener) {
            return listener(listener);
        }

        public RequestBuilder errorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public RequestBuilder fail(Response.ErrorListener errorListener) {
            return errorListener(errorListener);
        }

        public BuiltRequest build() {
            // The url is the only field build() requires; missing listeners are passed on as null.
            if (this.url == null) {
                throw new IllegalArgumentException("url is null");
            }
            // A missing body becomes an empty JSON object, so the request carries at least "{}";
            // both the object and its text are passed on.
            JSONObject body = this.json != null ? this.json : new JSONObject();
            return new BuiltRequest(this.context,
                    new JsonPostRequest(this.method, this.url, body, body.toString(), this.listener, this.errorListener));
        }
    }

    public static class BuiltRequest {
        public final Context context;
        public final JsonPostRequest request;

        public BuiltRequest(Context context, JsonPostRequest request) {
            this.context = context;
            this.request = request;
        }

        public void execute() {
            // Each call adds this request to the queue for the stored context.
            RequestQueues.getRequestQueue(this.context).add(this.request);
        }

        public void request() {
            execute();
        }
    }
}
