package unnamed;

/**
 * Listener of the map engine's events, set on the map extension. Only used as a type.
 */
public interface MapEventListener {
}
