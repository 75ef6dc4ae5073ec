/*
 * Combines two sequences element by element through transform, stopping when either one runs out.
 * Each iterator() call starts fresh iterators on both sources.
 */
package unnamed

internal class ZipSequence<T1, T2, V> constructor(val sequence1: Sequence<T1>, val sequence2: Sequence<T2>, val transform: Function2<T1, T2, V>) : Sequence<V> {
  override fun iterator(): Iterator<V> {
    return object: Iterator<V> {
        val firstIterator: Iterator<T1>
        val secondIterator: Iterator<T2>

        /**
         * Advances both iterators without checking hasNext, so calling it past the shorter end
         * fails inside the underlying iterator.
         */
        override fun next(): V {
            return transform(firstIterator.next(), secondIterator.next())
        }

        override fun hasNext(): Boolean {
            return firstIterator.hasNext() && secondIterator.hasNext()
        }

        init {
            firstIterator = sequence1.iterator()
            secondIterator = sequence2.iterator()
        }
    }
  }

}
