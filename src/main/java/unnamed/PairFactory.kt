package unnamed

/**
 * Makes a [Pair] of two values (the `a to b` of the callers, callable from Java as a static method).
 */
object PairFactory {

    @JvmStatic
    fun <A, B> create(first: A, second: B): Pair<A, B> = Pair(first, second)
}
