/*
 * Provides one static function that does nothing when called.
 */
package unnamed

object EmptyHelper {
    /**
     * JvmStatic lets Java call EmptyHelper.doNothing() without going through INSTANCE.
     */
    @JvmStatic
    fun doNothing() {}
}
