package unnamed;

/**
 * Base of the extended callbacks.
 */
public interface Callback3 {
}
