/*
 * Supplies a shared scheduled executor with one core thread, created by the nested holder class
 * the first time getInstance is called.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardingScheduledExecutor extends ScheduledThreadPoolExecutor {
    public DiscardingScheduledExecutor() {
        // Rejected tasks, such as those submitted after shutdown, are dropped silently instead of
        // throwing.
        super(1, new ThreadPoolExecutor.DiscardPolicy());
    }

    public static DiscardingScheduledExecutor getInstance() {
        return SingletonHolder.getInstance();
    }

    public static final class SingletonHolder {
        public static final DiscardingScheduledExecutor INSTANCE = new DiscardingScheduledExecutor();

        public static DiscardingScheduledExecutor getInstance() {
            return INSTANCE;
        }
    }
}
