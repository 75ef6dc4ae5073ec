/*
 * Yields source ints while the predicate holds, and stops for good at the first value that fails.
 */
package unnamed;

public class IntTakeWhileIterator extends IntSources.IntSource {
    public final IntIterators.IntIterator source;
    public final IntCondition predicate;

    public IntTakeWhileIterator(IntIterators.IntIterator source, IntCondition predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void advance() {
        // The value that fails is read and dropped. For example, source 1, 2, 5, 3 with "value <
        // 4" yields 1 and 2, and 5 is consumed.
        hasNext = source.hasNext() && predicate.test(next = source.next());
    }
}
