package unnamed;

public class ScanIterator extends IteratorSources.IntSource {
    public final DoubleIteratorSource.IntIterator iterator;
    public final int initialValue;
    public final IntCombiner accumulator;

    public ScanIterator(DoubleIteratorSource.IntIterator iterator, int initialValue, IntCombiner accumulator) {
        this.iterator = iterator;
        this.initialValue = initialValue;
        this.accumulator = accumulator;
    }

    @Override
    public void advance() {
        if (!started) {
            hasValue = true;
            current = initialValue;
            return;
        }

        hasValue = iterator.hasNext();
        if (hasValue) {
            int v = iterator.next();
            current = accumulator.combine(current, v);
        }
    }
}
