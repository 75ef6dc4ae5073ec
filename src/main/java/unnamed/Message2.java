package unnamed;

/**
 * A message of the descriptor tree, compared by action filters. Only used as a type.
 */
public interface Message2 {
}
