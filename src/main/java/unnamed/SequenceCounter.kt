/*
 * Hands out increasing sequence numbers. next() atomically increments the volatile field through a
 * field updater, so the first call returns 2.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater

class SequenceCounter {
    @Volatile
    private var number = 1L

    companion object {
        @JvmField
        val NUMBER_UPDATER: AtomicLongFieldUpdater<SequenceCounter> = AtomicLongFieldUpdater.newUpdater(SequenceCounter::class.java, "number")
    }

    /**
     * 获取下一个序列号
     */
    fun next(): Long {
        return NUMBER_UPDATER.incrementAndGet(this)
    }
}
