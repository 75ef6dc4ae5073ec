package unnamed;

import org.json.JSONObject;

/**
 * The framework's stored settings on the server (ServiceProxy → SettingsStore): read and write them,
 * and the state of the token that writing keeps.
 */
public interface StorageApi {

    /** Told when a request ends: whether it worked, the code and message, and the answer. */
    interface Callback2 {
        void onComplete(boolean success, String code, String message, JSONObject data);
    }

    /** Writes {@code content} at {@code url}. */
    void requestWithParam(String url, String content, Callback2 callback);

    /** Reads what is at {@code url}. */
    void request(String url, Callback2 callback);

    /** Seconds left before another read may be made. */
    long getTime();

    /** Whether a token is kept. */
    boolean isAvailable();

    /** The token kept by the last write. */
    String getValue();
}
