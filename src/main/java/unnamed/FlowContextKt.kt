package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.UndispatchedContextCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

fun <T> ValueCollector<T>.undispatchedCollector(emitContext: CoroutineContext): ValueCollector<T> = when {
    // These collectors are used as they are
    this is DirectCollector -> this
    this is ExemptCollector -> this
    // Any other collector is wrapped so that it emits in emitContext
    else -> UndispatchedContextCollector(this, emitContext)
}

internal suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any = threadContextElements(newContext),
    block: suspend (V) -> T
): T =
    suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
        val oldValue = updateThreadContext(newContext, countOrElement)
        try {
            val coroutine = ContextContinuation(uCont, newContext)
            (block as (V, Continuation<T>) -> Any?)(value, coroutine)
        } finally {
            restoreThreadContext(newContext, oldValue)
        }
    }

internal fun <T> wrapWithContext(rq: ValueCollector<T>, context: CoroutineContext): ValueCollector<T> {
    return rq.undispatchedCollector(context)
}

/** Returns this flow as a [ChannelFlow], wrapping it when it is not one already. */
internal fun <T> SourceFlow<T>.asChannelFlow(): ChannelFlow<T> =
    this as? ChannelFlow<T> ?: FlowChannelAdapter(this)
