package unnamed;

/**
 * A subscription an event is delivered to.
 */
public interface Event {
}
