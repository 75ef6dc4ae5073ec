/*
 * Hands out a new, empty ArrayDeque on each call; an ArrayDeque rejects null elements.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class QueueFactory {
    private QueueFactory() {
    }

    public static <T> Queue<T> create() {
        return new ArrayDeque<T>();
    }
}
