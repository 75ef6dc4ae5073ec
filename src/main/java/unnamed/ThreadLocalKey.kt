package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context key for a thread-local element, identified by its [ThreadLocal].
 */
@PublishedApi

internal data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalContextElement<*>>
