/*
 * Returns the given suspend lambda unchanged, so a lambda literal can be typed as suspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

@SinceKotlin("1.2")
@InlineOnly
public inline fun <R> asSuspendLambda(noinline block: suspend () -> R): suspend () -> R {
  return block
}
