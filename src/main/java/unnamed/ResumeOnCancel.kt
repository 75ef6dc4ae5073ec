@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")
package unnamed

import kotlin.Unit as eq3
import kotlin.coroutines.Continuation as ez
import kotlinx.coroutines.CancelHandler as mj1

/**
 * Resumes [continuation] with [eq3.VrWC] when invoked, whatever the given cause.
 */
internal class ResumeOnCancel(private val continuation: ez<eq3>) : mj1() {
    override fun invoke(e: Throwable?) {
        continuation.resumeWith(Result.success(eq3))
    }
}
