package unnamed;

/**
 * The result of a cache lookup.
 */
public class CacheResult {
}
