/*
 * Turns an object iterator into an int iterator by passing each element and its index to an
 * IntCombiner.
 */
package unnamed;

public class IndexedMappingIterator extends IntIterators.IntIterator {
    public final ObjectIterators.ObjectIterator iterator;
    public final IntCombiner mapper;
    public IndexedMappingIterator(ObjectIterators.ObjectIterator iterator, IntCombiner mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }
    @Override
    public int nextValue() {
        // Java evaluates arguments left to right, so nextIndex is read before next moves the
        // iterator on.
        return mapper.combine(iterator.nextIndex(), iterator.next());
    }
    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }
}
