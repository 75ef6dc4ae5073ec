package unnamed;

/**
 * Base of the finders of compiled classes and their metadata.
 */
public interface BaseClassFinder {
}
