/*
 * A scope coroutine whose childCancelled returns false, so this scope does not take on a failing
 * child's cancellation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

public class ExceptionPassingCoroutine<T>
internal constructor(
    context: CoroutineContext,
    uCont: Continuation<T>
) : kotlinx.coroutines.internal.ScopeCoroutine<T>(context, uCont) {

    override fun childCancelled(cause: Throwable): Boolean = false
}
