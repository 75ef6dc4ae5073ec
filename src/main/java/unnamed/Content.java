package unnamed;

/**
 * The content of a source. Only used as a type.
 */
public interface Content {
}
