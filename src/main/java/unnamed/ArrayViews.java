package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A list view of an array (writes go through to the array).
 */
public final class ArrayViews {
    private ArrayViews() {
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
