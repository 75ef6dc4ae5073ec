/*
 * Pulls each int from a source and folds it into a running value with an IntCombiner.
 */
package unnamed;

public class ReducingIntIterator extends ExtIterators.IntSource {
    public final DoubleIteratorSource.IntIterator source;
    public final IntCombiner reducer;

    public ReducingIntIterator(
            DoubleIteratorSource.IntIterator source, IntCombiner reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    @Override
    public void advance() {
        // hasNext mirrors the source. The first value is stored as is; later ones go through
        // combine, e.g. 5 and 3 with addition give 8.
        hasNext = source.hasNext();
        if (hasNext) {
            int value = source.next();
            if (hasAccumulated) {
                accumulated = reducer.combine(accumulated, value);
            } else {
                accumulated = value;
            }
        }
    }
}
