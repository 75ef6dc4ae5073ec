package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

/** Checks on the coroutine a download runs in. */
object CoroutineChecks {

    /** Throws CancellationException when the job of [context] is cancelled or done. */
    fun ensureActive(context: CoroutineContext) {
        context.ensureActive()
    }
}
