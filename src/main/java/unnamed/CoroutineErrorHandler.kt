package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Finds the exception handler a scope carries in its context. */
object CoroutineErrorHandler {

    /** The context key of the scope's [CoroutineExceptionHandler]. */
    @JvmField
    val Key: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler
}
