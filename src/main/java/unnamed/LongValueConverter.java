package unnamed;

/**
 * Converts an object to a duration in milliseconds.
 */
public interface LongValueConverter extends ClassProvider {
    long toLong(Object object);
}
