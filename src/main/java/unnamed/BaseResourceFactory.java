package unnamed;

/**
 * Base of the factories that load resources.
 */
public interface BaseResourceFactory {
}
