/*
 * Wraps an int iterator and passes each value through an IndexMapper as it is read, so mapping is
 * lazy and ends exactly when the source ends.
 */
package unnamed;

public class MappingIterator extends PrimitiveIterators.IntIterator {

    public final IndexMapper mapper;
    public final PrimitiveIterators.IntIterator  source;

    public MappingIterator(PrimitiveIterators.IntIterator source, IndexMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public int nextInt() {
        return mapper.map(source.nextInt());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
