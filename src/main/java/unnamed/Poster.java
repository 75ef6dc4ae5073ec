package unnamed;

/**
 * Posts an event to a subscription, on the poster's own thread.
 */
public interface Poster {
    void post(Event event, Object object);
}
