/*
 * Converts iterables, arrays and sequences into a Collection for lookups, returning the original,
 * a list copy or a hash set. Sets always pass through, and
 * CollectionsConfig.convertArgToSetInRemoveAll decides when other inputs become a HashSet.
 */
package unnamed

/**
 * Whether this collection should be copied into a hash set before lookups.
 */
fun <T> Collection<T>.shouldCopyCollection(): Boolean  {

    // For example, an ArrayList of three elements qualifies, while one of two elements, or a
    // LinkedList of any size, does not.
    return CollectionsConfig.convertArgToSetInRemoveAll && size > 2 && this is ArrayList<*>

}

fun <T> Iterable<T>.toMergedCollection(source: Iterable<T>): Collection<T> {

    @Suppress("UNCHECKED_CAST")
    return when {

        this is Set<T> -> this
        this is Collection<T> -> {

            // When the source is a collection of zero or one element, the receiver is returned
            // uncopied whatever its type.
            if (source is Collection<*> && source.size < 2) this
            else {

                if(this.shouldCopyCollection()) this.toHashSet()
                else this

            }

        }
        CollectionsConfig.convertArgToSetInRemoveAll -> this.toHashSet()
        else -> this.toList()

    }

}

fun <T> Array<out T>.arrayAsCollection(): Collection<T> {

    return when {

        CollectionsConfig.convertArgToSetInRemoveAll -> toHashSet()
        else -> ArrayViews.asList(this)

    }

}

fun <T> Sequence<T>.sequenceAsCollection(): Collection<T> {

    return when {

        CollectionsConfig.convertArgToSetInRemoveAll -> this.toHashSet()
        else -> this.toList()

    }

}

fun <T> Iterable<T>.iterableAsCollection(): Collection<T> {

    return when {

        this is Set<T> -> this
        this is Collection<T> -> {
            if(this.shouldCopyCollection()) this.toHashSet()
            else this
        }
        CollectionsConfig.convertArgToSetInRemoveAll -> this.toHashSet()
        else -> this.toList()

    }

}
