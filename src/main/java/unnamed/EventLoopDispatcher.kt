@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchedTask as DispatchTask

/**
 * [CoroutineDispatcher] that keeps its own queue of tasks and a use counter.
 */
internal abstract class EventLoopDispatcher : CoroutineDispatcher() {

    /**
     * Use counter: an unconfined user counts `1L shl 32`, any other user counts 1.
     */
    private var useCount = 0L
    private var shutdownRequested = false
    private var eventQueue: TaskQueue<DispatchTask<*>>? = null

    /**
     * Runs the next task from [eventQueue].
     *
     * @return `true` if a task was run.
     */
    fun processNextTask(): Boolean {
        val eventQueue = this.eventQueue ?: return false
        val task = eventQueue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    fun isQueueEmpty(): Boolean = eventQueue?.isEmpty() ?: true

    open fun timeToNextTask(): Long {
        if (!processNextTask()) return Long.MAX_VALUE
        return 0L
    }

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= useCountDelta(unconfined)
        if (useCount > 0) return
        if (shutdownRequested) {
            shutdown()
        }
    }

    fun isActive(): Boolean = useCount > 0

    fun isUseCountAtUnconfinedLevel(): Boolean {
        return useCount >= useCountDelta(unconfined = true)
    }

    open fun nextTaskDelay(): Long {
        val eventQueue = eventQueue ?: return Long.MAX_VALUE
        return if (!eventQueue.isEmpty()) 0L else Long.MAX_VALUE
    }

    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        ParallelismChecks.check(parallelism)
        return this
    }

    open fun canSkipDispatch(): Boolean = isQueueEmpty()

    /**
     * Whether tasks are dispatched unconfined; `false` unless a subclass overrides it.
     */
    open fun isUnconfinedDispatch(): Boolean = false

    fun enqueueTask(task: DispatchTask<*>) {
        val queue = eventQueue ?: TaskQueue<DispatchTask<*>>().also { eventQueue = it }
        queue.add(task)
    }

    open fun shutdown() {}

    fun useCountDelta(unconfined: Boolean) =
        if (unconfined) 0x100000000L /* 1L << 32 */ else 1L
}
