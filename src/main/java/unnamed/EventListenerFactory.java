package unnamed;

import okhttp3.EventListener;

/**
 * The factory of the listeners of the calls' events; the calls are not observed.
 */
public final class EventListenerFactory {
    private EventListenerFactory() {
    }

    public static EventListener.Factory get() {
        return call -> EventListener.NONE;
    }
}
