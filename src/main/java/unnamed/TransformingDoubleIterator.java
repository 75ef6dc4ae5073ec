/*
 * Turns a long iterator into a double iterator. Each element is converted with transform only when
 * it is requested, and iteration ends when the source ends.
 */
package unnamed;

public class TransformingDoubleIterator extends DoubleIteratorSource.DoubleIteratorBase{
    public final DoubleIteratorSource.AbstractLongIterator source;
    public final LongToDoubleTransform transform;

    public TransformingDoubleIterator(DoubleIteratorSource.AbstractLongIterator source, LongToDoubleTransform transform) {
        this.source=source;
        this.transform=transform;
    }

    @Override
    public double nextDouble() {
        // Each call consumes exactly one long from the source.
        return transform.apply(source.nextLong());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
