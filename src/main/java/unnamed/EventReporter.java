package unnamed;

/**
 * Event hooks; every method is a no-op.
 */
public class EventReporter {

    public static void reportStart() {
    }

    public static void reportEnd() {
    }

    public static void reportError(int errorCode) {
    }

    public static void reportProgress(int progress) {
    }

    public static void reportMessage(String message) {
    }

    public static void reportSuccess(int level) {
    }

    public static Event create(String name) {
        return new Event(name);
    }

    /**
     * One event with its values; send() writes it to the log.
     */
    public static final class Event {
        private final String name;
        private final org.json.JSONObject values = new org.json.JSONObject();
        private Object data;

        Event(String name) {
            this.name = name;
        }

        public Event put(String key, Object value) {
            try {
                values.put(key, value);
            } catch (org.json.JSONException ignored) {
                // a key of null or a value of NaN: left out
            }
            return this;
        }

        /** The object the event is about (e.g. a content config); send() writes it with the values. */
        public Event setData(Object data) {
            this.data = data;
            return this;
        }

        public void send() {
            android.util.Log.d("EventReporter", name + " " + values + (data == null ? "" : " " + data));
        }
    }
}
