/*
 * Pairs a failure cause with a handled flag kept as a volatile Int so the flag can be set
 * atomically, at most once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.classSimpleName

/**
 * Holds a [cause] together with a handled flag that can be set only once.
 */
public open class HandledFailure(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    val isHandled: Boolean get() = _handled != 0
    /**
     * Only the caller that flips 0 to 1 gets true; later calls, or any call on an object built
     * with handled = true, return false.
     */
    fun markHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = "$classSimpleName[$cause]"

    companion object {
        private val handledUpdater: AtomicIntegerFieldUpdater<HandledFailure> =
            AtomicIntegerFieldUpdater.newUpdater(HandledFailure::class.java, "_handled")
    }
}
