package unnamed;

/**
 * Finds a value in an object (e.g. a JSON field among its fields); types it should not look into are excluded.
 */
public interface JsonLookup<T> {
    boolean isExcluded(Class clazz);

    Object parse(Object target, Class clazz) throws Exception;

    /** The value found in the target, seen as the given class. */
    default Object lookup(Object target, Class clazz) throws Exception {
        return parse(target, clazz);
    }
}
