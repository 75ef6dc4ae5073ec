@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancelHandler

/**
 * Resumes [continuation] with [Unit] when invoked, whatever the given cause.
 */
internal class ResumeOnCancel(private val continuation: Continuation<Unit>) : CancelHandler() {
    override fun invoke(e: Throwable?) {
        continuation.resumeWith(Result.success(Unit))
    }
}
