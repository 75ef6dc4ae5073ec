@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.sequences.Sequence as ElementSequence

/**
 * Returns a set containing all elements of the original set and then the given [elements].
 *
 * The returned set preserves the element iteration order of the original set.
 * Those elements of the [elements] collection that are not yet present in the original set are added at the end
 * of the resulting set in the iteration order of the [elements] collection.
 */
public operator fun <T> Set<T>.plus(elements: kotlin.collections.Iterable<T>): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(elements.collectionSizeOrNull()?.let { size + it } ?: size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * Returns a set containing all elements of the original set except the given [element].
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.minus(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size))
    var removed = false
    return this.filterTo(result) { if (!removed && it == element) { removed = true; false } else true }
}

/**
 * Returns a set containing all elements of the original set and then all elements of the given [elements] sequence.
 *
 * The returned set preserves the element iteration order of the original set.
 * Those elements of the [elements] sequence that are not yet present in the original set are added at the end
 * of the resulting set in the iteration order of the [elements] sequence.
 */
public operator fun <T> Set<T>.plus(elements: ElementSequence<T>): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * Returns a set containing all elements of the original set and then the given [element].
 *
 * The returned set preserves the element iteration order of the original set.
 * The [element] is added at the end of the set if it's not already present there.
 */
public operator fun <T> Set<T>.plus(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

/**
 * Returns a set containing all elements of the original set except the elements contained in the given [elements] array.
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.minus(elements: Array<out T>): Set<T> {
    val result = LinkedHashSet<T>(this)
    result.removeAll(elements)
    return result
}

/**
 * Returns a new set containing all elements of the original set except the elements contained in the given [elements] collection.
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.minus(elements: kotlin.collections.Iterable<T>): Set<T> {
    val other = convertToSetForSetOperationWith(source=elements, thisCollection=this)
    if (other.isEmpty())
        return this.toSet()
    if (other is Set)
        return this.filterNotTo(LinkedHashSet<T>()) { it in other }
    val result = LinkedHashSet<T>(this)
    result.removeAll(other)
    return result
}

/**
 * Returns a set containing all elements of the original set and then all elements of the given [elements] array.
 *
 * The returned set preserves the element iteration order of the original set.
 * Those elements of the [elements] array that are not yet present in the original set are added at the end
 * of the resulting set in the iteration order of the [elements] array.
 */
public operator fun <T> Set<T>.plus(elements: Array<out T>): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(this.size + elements.size))
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * Returns a set containing all elements of the original set except the elements contained in the given [elements] sequence.
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.minus(elements: ElementSequence<T>): Set<T> {
    val result = LinkedHashSet<T>(this)
    result.removeAll(elements)
    return result
}

/**
 * Returns a set containing all elements of the original set except the given [element].
 */
@kotlin.internal.InlineOnly
public inline fun <T> Set<T>.minusElement(element: T): Set<T> {
    return minus(element)
}

/**
 * Returns a set containing all elements of the original set and then the given [element].
 */
@kotlin.internal.InlineOnly
public inline fun <T> Set<T>.plusElement(element: T): Set<T> {
    return plus(element)
}
