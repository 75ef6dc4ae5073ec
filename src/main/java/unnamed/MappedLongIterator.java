/*
 * Adapts a DoubleIteratorSource.DoubleIteratorBase into a long iterator by passing each source
 * element through a LongMapper lazily, one mapping per nextLong call.
 */
package unnamed;

public class MappedLongIterator extends DoubleIteratorSource.AbstractLongIterator {
    public final DoubleIteratorSource.DoubleIteratorBase source;
    public final LongMapper mapper;
    
    public MappedLongIterator(DoubleIteratorSource.DoubleIteratorBase source, LongMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }
    
    @Override
    public long nextLong() {
        return this.mapper.apply(this.source.next());
    }
    
    @Override
    public boolean hasNext() {
        // Exhaustion follows the source exactly, because mapping never skips or adds elements.
        return this.source.hasNext();
    }
}
