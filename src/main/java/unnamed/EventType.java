package unnamed;

/**
 * The kind of an event a response callback dispatches.
 */
public class EventType {
}
