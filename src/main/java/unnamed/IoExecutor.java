/*
 * Runs tasks on a cached thread pool, which reuses idle threads and creates new ones when all are
 * busy. The threads are named io-executor and are daemons, so they do not keep the JVM alive on
 * their own.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs file and asset work on background threads.
 */
public final class IoExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "io-executor");
        t.setDaemon(true);
        return t;
    });

    private IoExecutor() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
