/*
 * Sends work to one shared pool of two daemon threads, either at once or after a delay in
 * milliseconds.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs work on a background thread, now or after a delay.
 */
public final class AsyncExecutor {
    /**
     * Daemon threads do not keep the JVM alive. With two threads, a third task waits in the queue
     * until one of them frees up.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "async-executor");
        t.setDaemon(true);
        return t;
    });

    private AsyncExecutor() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void schedule(Runnable runnable, long delayMillis) {
        EXECUTOR.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}
