package unnamed;

/**
 * Base of the drawable contents of an animation layer.
 */
public interface ContentBase {
}
