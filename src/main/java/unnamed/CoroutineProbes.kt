package unnamed

import kotlin.SinceKotlin
import kotlin.coroutines.Continuation as CoroutineFrame

/**
 * Raw hook for the resumption of a coroutine. Does nothing.
 *
 * @param frame The coroutine on the edge of the suspension point.
 */
@SinceKotlin("1.3")
@Suppress("UNUSED_PARAMETER")
internal fun probeCoroutineResumed(frame: CoroutineFrame<*>) {}

/**
 * Raw probe for creation of a new coroutine.
 * Returns [completion] unchanged.
 *
 * @param completion The continuation representing the coroutine.
 */
@SinceKotlin("1.3")
@Suppress("UNUSED_PARAMETER")
internal fun <T> probeCoroutineCreated(completion: CoroutineFrame<T>): CoroutineFrame<T> {
    return completion
}

/**
 * Raw hook for the suspension of a coroutine. Does nothing.
 *
 * @param frame The coroutine to suspend.
 */
@SinceKotlin("1.3")
@Suppress("UNUSED_PARAMETER")
internal fun probeCoroutineSuspended(frame: CoroutineFrame<*>) {}
