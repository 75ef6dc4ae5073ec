package unnamed;

/**
 * Base of the combined result callbacks.
 */
public interface Callback {
}
