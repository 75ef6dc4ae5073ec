package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

/**
 * Collection and hash helpers of the image loader.
 */
public final class ListUtil {
    private static final int HASH_MULTIPLIER = 31;
    private static final int HASH_ACCUMULATOR = 17;

    private ListUtil() {
    }

    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }

    /** A copy of the collection's non-null items, safe to walk while the collection changes. */
    public static <T> List<T> getSnapshot(Collection<T> other) {
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /** Folds a value into a hash code. */
    public static int combine(int value, int accumulator) {
        return accumulator * HASH_MULTIPLIER + value;
    }

    public static int hash(int value) {
        return combine(value, HASH_ACCUMULATOR);
    }
}
