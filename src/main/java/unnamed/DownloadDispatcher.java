/*
 * One shared dispatcher keeps a list of tasks per AdItem in queued, guarded by the instance lock.
 * add fills a list, and enqueue takes the whole list out before running it, so tasks added
 * afterwards wait for a later enqueue call. Work runs on a cached thread pool, as one runnable for
 * the whole list in serial mode or one runnable per task in parallel mode. runTask wraps each task
 * in the per-task listener callbacks, and notifyResult sends the item's outcome once per enqueue
 * call that found tasks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the queued download tasks of an {@link AdItem}: one after another (serial; with cancelOnError the rest is
 * dropped after a failure) or side by side. Tells {@link ListenerRegistry}'s listener of each task and, once all
 * ended, of the item's result.
 */
public class DownloadDispatcher {
    public static final int RESULT_OK = 0;
    public static final int RESULT_FAILED = 1;

    private static final DownloadDispatcher INSTANCE = new DownloadDispatcher();

    private final Map<AdItem, List<BaseDownloadTask>> queued = new HashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static DownloadDispatcher getInstance() {
        return INSTANCE;
    }

    /** Puts a task in the queue of its item. */
    public synchronized void add(BaseDownloadTask task) {
        List<BaseDownloadTask> tasks = queued.get(task.getTarget());
        if (tasks == null) {
            tasks = new ArrayList<>();
            queued.put(task.getTarget(), tasks);
        }
        if (!tasks.contains(task)) {
            tasks.add(task);
        }
    }

    /** Runs the queued tasks of the item (higher priority first). */
    public void enqueue(final AdItem target, boolean serial) {
        final List<BaseDownloadTask> tasks;
        synchronized (this) {
            // Removing under the lock lets only one of two concurrent enqueue calls for the same
            // item receive the list; the other gets null and returns.
            tasks = queued.remove(target);
        }
        // With nothing queued no runnable is started and no result is reported.
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        Collections.sort(tasks, new Comparator<BaseDownloadTask>() {
            @Override
            public int compare(BaseDownloadTask a, BaseDownloadTask b) {
                // Comparing b to a sorts by descending priority, so tasks with priorities 1, 5, 3
                // run as 5, 3, 1. Collections.sort is stable, so equal priorities keep the order
                // they were added in.
                return Integer.compare(b.priority, a.priority);
            }
        });
        if (serial) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Any failure makes the item fail, but the loop stops early only when the
                    // failing task has cancelOnError; otherwise the remaining tasks still run.
                    boolean allDone = true;
                    for (BaseDownloadTask task : tasks) {
                        if (!runTask(task)) {
                            allDone = false;
                            if (task.cancelOnError) {
                                break;
                            }
                        }
                    }
                    notifyResult(target, allDone);
                }
            });
        } else {
            // One-element arrays let the runnables change shared values; left also serves as the
            // lock that keeps the update of both values atomic.
            final int[] left = {tasks.size()};
            final boolean[] allDone = {true};
            for (final BaseDownloadTask task : tasks) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        boolean done = runTask(task);
                        boolean last;
                        synchronized (left) {
                            allDone[0] &= done;
                            // With three tasks the counter goes 3, 2, 1, 0 in finishing order, and
                            // only the runnable that reaches 0 reports the result, after every
                            // task has run.
                            last = --left[0] == 0;
                        }
                        // Calls cancel on every task of the item, including tasks that have
                        // already finished and this one.
                        if (!done && task.cancelOnError) {
                            for (BaseDownloadTask other : tasks) {
                                other.cancel();
                            }
                        }
                        if (last) {
                            notifyResult(target, allDone[0]);
                        }
                    }
                });
            }
        }
    }

    private boolean runTask(BaseDownloadTask task) {
        ListenerRegistry.Listener2 listener = ListenerRegistry.getListener();
        // Tasks in passive mode get no start or end callbacks, yet their outcome still counts
        // toward the item's result.
        if (listener != null && !task.passiveMode) {
            listener.onStart(task);
        }
        boolean done = task.run();
        if (listener != null && !task.passiveMode) {
            if (done) {
                listener.onSuccess(task);
            } else if (task.status == BaseDownloadTask.STATUS_CANCELED) {
                listener.onCancel(task);
            } else {
                listener.onFailure(task);
            }
        }
        return done;
    }

    private void notifyResult(AdItem target, boolean success) {
        ListenerRegistry.Listener2 listener = ListenerRegistry.getListener();
        if (listener != null) {
            // Success maps to RESULT_OK (0) and anything else to RESULT_FAILED (1), with the flag
            // and the item passed along too.
            listener.onResult(success ? RESULT_OK : RESULT_FAILED, success, target);
        }
    }
}
