/*
 * Runs submitted work one task at a time, in submission order, on a single daemon thread named
 * main-executor; execute and post make the same call.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ad framework's worker: runs work in order on one background thread.
 */
public final class MainExecutor {
    private static final MainExecutor INSTANCE = new MainExecutor();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "main-executor");
        // A daemon thread does not keep the JVM alive once the other threads have ended.
        t.setDaemon(true);
        return t;
    });

    private MainExecutor() {
    }

    public static MainExecutor getInstance() {
        return INSTANCE;
    }

    public static void execute(Runnable runnable) {
        WORKER.execute(runnable);
    }

    public static void post(Runnable runnable) {
        WORKER.execute(runnable);
    }
}
