/*
 * Two named Symbol markers, exposed to Java as static fields through JvmField.
 */
package unnamed

internal object SuspensionSentinels {
    @JvmField
    val NO_DECISION: Any = Symbol("NO_DECISION")
    @JvmField
    val RETRY_ATOMIC: Any = Symbol("RETRY_ATOMIC")
}
