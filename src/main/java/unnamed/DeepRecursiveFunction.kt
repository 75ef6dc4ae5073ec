package unnamed

import kotlin.DeprecationLevel
import kotlin.ExperimentalStdlibApi
import kotlin.ReplaceWith
import kotlin.SinceKotlin
import kotlin.coroutines.RestrictsSuspension

/**
 * Recursion through [callRecursive] runs in the heap instead of the call stack.
 * Restricted suspension allows only its own suspending members to be called.
 */
@SinceKotlin("1.7")
@RestrictsSuspension
public abstract class DeepRecursiveFunction<in T, out R> {
    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "'invoke' should not be called from DeepRecursiveScope. Use 'callRecursive' to do recursion in the heap instead of the call stack.",
        replaceWith = ReplaceWith("this.callRecursive(value)")
    )
    @Suppress("UNUSED_PARAMETER")
    public operator fun DeepRecursiveScope<*, *>.invoke(value: Any?): Nothing =
        throw UnsupportedOperationException("Should not be called from DeepRecursiveScope")

    public abstract suspend fun callRecursive(value: T): R

    public abstract suspend fun <U, S> DeepRecursiveScope<U, S>.callRecursive(value: U): S
}
