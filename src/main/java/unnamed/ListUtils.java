/*
 * Wraps one value in an immutable list of size one; a null value is allowed.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One-item lists.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> toList(T element) {
        return Collections.singletonList(element);
    }
}
