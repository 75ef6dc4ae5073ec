/*
 * Drains an iterator into a new ArrayList in iteration order. The iterator is exhausted
 * afterwards, and an iterator that never ends makes the call never return.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IteratorUtil {
    private IteratorUtil() {
    }

    public static <T> List<T> toList(Iterator<? extends T> iterator) {
        List<T> result = new ArrayList<T>();
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }
}
