/*
 * Lazily creates one process-wide client that wraps a GlobalConfigRequester and forwards strategy
 * requests, mapping the requester's two lambdas onto the RequestCallback's success and error
 * methods.
 */
package unnamed;

import android.content.Context;

/**
 * 请求广告策略配置（AdConfig3）
 */
public class ConfigClient {

    private static volatile ConfigClient instance;

    private final GlobalConfigRequester requester;

    private ConfigClient(Context context) {
        requester = new GlobalConfigRequester(context);
    }

    public static ConfigClient getInstance(Context context) {
        if (instance == null) {
            // Double-checked locking on the volatile field; the Context passed on later calls is
            // ignored once the instance exists.
            synchronized (ConfigClient.class) {
                if (instance == null) {
                    // The application context is kept so that a passed Activity is not held by the
                    // singleton.
                    instance = new ConfigClient(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void requestStrategy(RequestCallback<AdConfig3> callback) {
        // Only the error's message is passed on, so the exception type and stack trace do not
        // reach the callback.
        requester.requestConfigProto(callback::onSuccess, error -> callback.onError(error.getMessage()));
    }
}
