package unnamed

// The elements to take out of a set: a collection as it is, other iterables copied into a hash set.
internal fun <T> convertToSetForSetOperationWith(source: Iterable<T>, thisCollection: Collection<T>): Collection<T> =
    when (source) {
        is Set -> source
        is Collection -> if (thisCollection.size < 2 || source.size < 2) source else source.toHashSet()
        else -> source.toHashSet()
    }
