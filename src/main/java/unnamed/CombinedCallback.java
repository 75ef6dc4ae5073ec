package unnamed;

/**
 * Merges Callback and ResultListener into one type without adding methods.
 */
public interface CombinedCallback extends unnamed.Callback, unnamed.ResultListener {
}
