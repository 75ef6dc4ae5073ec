/*
 * Adapts an int iterator to a double iterator: each nextDouble takes the source's next value and
 * returns the mapper's result, and hasNext defers to the source.
 */
package unnamed;

/**
 * 双精度映射迭代器，将 IntIterator 的值转换为 double
 */
public class MappedDoubleIterator extends DoubleIteratorSource.DoubleIteratorBase {
    public final DoubleIteratorSource.IntIterator source;
    public final ValueMapper mapper;

    public MappedDoubleIterator(DoubleIteratorSource.IntIterator source, ValueMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public double nextDouble() {
        return mapper.map(source.next());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
