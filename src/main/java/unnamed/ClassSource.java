package unnamed;

/**
 * A class as seen in its source, asked for by a class finder. Only used as a type.
 */
public interface ClassSource {
}
