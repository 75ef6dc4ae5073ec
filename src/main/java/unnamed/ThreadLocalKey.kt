@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ThreadLocalElement as ThreadLocalContextElement

/**
 * Coroutine context key for a thread-local element, identified by its [ThreadLocal].
 */
@PublishedApi

internal data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalContextElement<*>>
