package unnamed;

/**
 * The registry an element provides. Only used as a type.
 */
public interface Registry2 {
}
