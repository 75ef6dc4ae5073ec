/*
 * Adapts a long iterator into an int iterator: each nextInt pulls one value from source and
 * converts it with mapper, and hasNext defers to source.
 */
package unnamed;

public class MappedIntIterator extends DoubleIteratorSource.IntIterator {

    public final DoubleIteratorSource.AbstractLongIterator source;
    public final LongToIntMapper mapper;

    public MappedIntIterator(DoubleIteratorSource.AbstractLongIterator source, LongToIntMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public int nextInt() {
        return mapper.map(source.nextLong());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
