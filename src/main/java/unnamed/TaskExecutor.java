package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work on the main thread ({@link #execute}, {@link #post}, {@link #runOnMain}, ...) or on background threads
 * ({@link #runAsync}, {@link #runInBackground}, {@link #schedule}, {@link #executeDelayed}).
 */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger THREADS = new AtomicInteger();
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "task-executor-" + THREADS.incrementAndGet());
        t.setDaemon(true);
        return t;
    });
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "task-scheduler");
        t.setDaemon(true);
        return t;
    });

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs on the main thread: at once when called there, else posted. */
    public static void execute(Runnable runnable) {
        execute(runnable, true);
    }

    /** Runs on the main thread; {@code runNowOnMain} false posts it even when called there. */
    public static void execute(Runnable runnable, boolean runNowOnMain) {
        if (runNowOnMain && isMainThread()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnMain(Runnable runnable) {
        execute(runnable, true);
    }

    public static void runOnMainThread(Runnable runnable) {
        execute(runnable, true);
    }

    public static void runOnUiThread(Runnable runnable) {
        execute(runnable, true);
    }

    /** Posts to the main thread's queue. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** Takes back a runnable posted to the main thread and not run yet. */
    public static void removeCallbacks(Runnable runnable) {
        MAIN.removeCallbacks(runnable);
    }

    public static void runAsync(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    /** Runs on a background thread after the delay. */
    public static void schedule(Runnable runnable, long delayMillis) {
        SCHEDULER.schedule(() -> BACKGROUND.execute(runnable), delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void executeDelayed(Runnable runnable, long delayMillis) {
        schedule(runnable, delayMillis);
    }
}
