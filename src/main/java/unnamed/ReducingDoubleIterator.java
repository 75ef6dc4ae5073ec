package unnamed;

// Emits a running reduction: the first value as is, then each value merged into the previous result.
public class ReducingDoubleIterator extends LookaheadIterator.OfDouble {

    public final DoubleIteratorSource.DoubleIteratorBase iterator;
    public final DoubleBinaryOp reducer;

    public ReducingDoubleIterator(DoubleIteratorSource.DoubleIteratorBase iterator, DoubleBinaryOp reducer) {
        this.iterator = iterator;
        this.reducer = reducer;
    }

    @Override
    public void advance() {
        if (hasNext = iterator.hasNext()) {
            final double current = iterator.nextDouble();
            if (initialized) {
                next = reducer.apply(next, current);
            } else {
                next = current;
            }
        }
    }
}
