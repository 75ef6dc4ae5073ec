package unnamed

import java.util.Comparator

/**
 * A comparator instance that compares objects using their natural ordering.
 * All the objects to be compared need to implement the [java.lang.Comparable] interface,
 * and be mutually comparable.
 */
public object NaturalOrderComparator : Comparator<Comparable<Any>> {
    /**
     * Compares its two arguments for order.
     *
     * Expects that objects implement the [java.lang.Comparable] interface
     * and throws `ClassCastException` if one of them does not.
     *
     * @return Zero if the two values are equal,
     * negative integer if the first value is considered to be less than the second in the natural order,
     * positive integer otherwise.
     *
     * @throws ClassCastException if one of the arguments or both of them are not instances of [java.lang.Comparable].
     * @see [java.util.Comparator.compare]
     */
    public override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    /** Returns a comparator that imposes the reverse ordering of this comparator. */
    public override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
