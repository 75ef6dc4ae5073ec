/*
 * Keeps one process-wide counter in an AtomicLong behind an eagerly created singleton, so
 * concurrent update calls each add exactly one without any locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 设备上的操作计数：智能策略的配置每生效一次加一，随配置请求上报
 */
public class DeviceStats {

    private static final DeviceStats instance = new DeviceStats();

    private final AtomicLong count = new AtomicLong();

    public static DeviceStats getInstance() {
        return instance;
    }

    public void update() {
        count.incrementAndGet();
    }

    public long getCount() {
        return count.get();
    }
}
