package unnamed;

import java.util.Collection;

/**
 * Sizes for new collections.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, else the default for other iterables. */
    public static int capacityFor(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
