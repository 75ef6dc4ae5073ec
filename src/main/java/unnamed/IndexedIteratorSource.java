/*
 * Wraps a double iterator so callers can ask for the index of the element it hands out next. The
 * index starts at a given value and moves by a fixed step after each next. With start 10 and step
 * 2, the elements get indexes 10, 12 and 14.
 */
package unnamed;

/**
 * Iterators that also tell the index of the element they hand out next.
 */
public final class IndexedIteratorSource {
    private IndexedIteratorSource() {
    }

    public static class IndexedDoubleIterator {
        public final DoubleIteratorSource.DoubleIteratorBase iterator;
        public final int step;
        public int index;

        public IndexedDoubleIterator(DoubleIteratorSource.DoubleIteratorBase iterator) {
            this(0, 1, iterator);
        }

        public IndexedDoubleIterator(int start, int step, DoubleIteratorSource.DoubleIteratorBase iterator) {
            this.iterator = iterator;
            this.step = step;
            this.index = start;
        }

        public int index() {
            return this.index;
        }

        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        public double next() {
            double result = this.iterator.nextDouble();
            // The index moves only after the value is read, so index() called before next() gives
            // the index of the element that call returns.
            this.index += this.step;
            return result;
        }
    }
}
