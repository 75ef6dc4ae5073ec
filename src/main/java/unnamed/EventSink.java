package unnamed;

import org.json.JSONObject;

/**
 * Takes events and sends them on.
 */
public interface EventSink {
    void log(String eventName, JSONObject params);

    void flush();
}
