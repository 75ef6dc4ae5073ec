/*
 * Walks down the cause chain from the given throwable. At each step it goes through RxJava,
 * reflection or executor wrappers, and stops at the first throwable that is not such a wrapper.
 * Null input returns null.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.UndeclaredThrowableException
import java.util.concurrent.ExecutionException

/**
 * Finds the error worth reporting inside the wrappers that RxJava, reflection and executors put around it.
 */
object ThrowableHandler {

    @JvmStatic
    fun unwrap(e: Throwable?): Throwable? {
        var cur = e
        var depth = 0
        // The cap of 16 steps ends a cyclic cause chain; on reaching it, the sixteenth unwrapped
        // throwable is returned as is.
        while (cur != null && depth < 16) {
            val inner = when (cur) {
                is io.reactivex.exceptions.UndeliverableException,
                is io.reactivex.exceptions.OnErrorNotImplementedException,
                is InvocationTargetException,
                is UndeclaredThrowableException,
                is ExecutionException -> cur.cause
                is io.reactivex.exceptions.CompositeException -> cur.exceptions.firstOrNull()
                else -> null
            }
            // A wrapper without a cause is returned itself, e.g. an ExecutionException with a null
            // cause comes back unchanged.
            if (inner == null || inner === cur) {
                return cur
            }
            cur = inner
            depth++
        }
        return cur
    }
}
