package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs posted work in order on the main thread ({@link #post}: queued, then drained by {@link #run} on the main
 * looper) and other work on a background thread ({@link #runAsync}, {@link #runDelayed}).
 */
public final class TaskRunner implements Runnable {
    private static final TaskRunner INSTANCE = new TaskRunner();
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean scheduled;

    private TaskRunner() {
    }

    public static TaskRunner getInstance() {
        return INSTANCE;
    }

    /** Queues the work for the main thread, after the work already posted. */
    public static void post(Runnable runnable) {
        INSTANCE.enqueue(runnable);
    }

    private void enqueue(Runnable runnable) {
        synchronized (queue) {
            queue.add(runnable);
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        main.post(this);
    }

    /** Runs the queued work, in order. */
    @Override
    public void run() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    scheduled = false;
                    return;
                }
            }
            next.run();
        }
    }

    public static void runAsync(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    /** Runs on a background thread after the delay. */
    public static void runDelayed(Runnable runnable, long delayMillis) {
        SCHEDULER.schedule(() -> BACKGROUND.execute(runnable), delayMillis, TimeUnit.MILLISECONDS);
    }
}
