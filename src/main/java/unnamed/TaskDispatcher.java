/*
 * Hands out one shared dispatcher, created through a nested holder class, that forwards work
 * elsewhere: post and contains go to the listener collection of HighEcpmManager's manager, and
 * loadItems to LoaderSelector.getSortedLoaders. Each call is timed with System.currentTimeMillis,
 * and the elapsed milliseconds are printed only when they exceed a fixed threshold constant.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TaskDispatcher {

    public final List<Action<LoaderItem>> pendingTasks = new ArrayList<>();

    /**
     * INSTANCE is created when the holder class is first initialized, which the JVM does once and
     * thread-safely, so every getInstance call returns the same object.
     */
    public static final class InstanceHolder {
        public static final TaskDispatcher INSTANCE = new TaskDispatcher();

        public static TaskDispatcher get() {
            long startMillis = System.currentTimeMillis();
            TaskDispatcher instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195630L) {
                System.out.println(elapsed + "ms)");
            }
            return instance;
        }
    }

    public static TaskDispatcher getInstance() {
        long startMillis = System.currentTimeMillis();
        TaskDispatcher instance = InstanceHolder.get();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1715682195630L) {
            System.out.println(elapsed + "ms)");
        }
        return instance;
    }

    /**
     * Registers the listener with the manager; prints the elapsed time when it exceeds the threshold.
     */
    public void post(Action<LoaderItem> runnable) {
        long startMillis = System.currentTimeMillis();
        HighEcpmManager.getManager().addListener(runnable);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1715682195630L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads the manager's listeners collection directly, so a runnable added through post is
     * reported by that collection's own contains.
     */
    public boolean contains(Action<LoaderItem> runnable) {
        long startMillis = System.currentTimeMillis();
        boolean result = HighEcpmManager.getManager().listeners.contains(runnable);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1715682195630L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns the list from LoaderSelector as is; className must be non-null per its annotation,
     * and itemCount is passed through unchanged.
     */
    public List<LoaderItem> loadItems(@NonNull String className, int itemCount) {
        long startMillis = System.currentTimeMillis();
        List<LoaderItem> items = LoaderSelector.getSortedLoaders(className, itemCount);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1715682195630L) {
            System.out.println(elapsed + "ms)");
        }
        return items;
    }

}
