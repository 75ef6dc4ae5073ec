/*
 * Exposes one JVM static method, callable from Java, that does nothing.
 */
package unnamed

object NoOp {
    @JvmStatic
    fun run() {}
}
