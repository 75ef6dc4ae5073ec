/*
 * Yields the source's int values in ascending order: the values are collected and sorted once,
 * then handed out one per nextValue call.
 */
package unnamed;

import java.util.Arrays;

public class SortedIntArrayIterator extends ComputedIterators.IntSource {
    public final PrimitiveIterators.IntIterator source;
    public int[] sortedValues;
    public int index;

    public SortedIntArrayIterator(PrimitiveIterators.IntIterator source) {
        this.source = source;
        this.index = 0;
    }

    @Override
    public void nextValue() {
        // Collect and sort the source values while not yet initialized
        if (!initialized) {
            sortedValues = DoubleIteratorSource.toIntArray(source);
            Arrays.sort(sortedValues);
        }

        // With source values 3, 1, 2, successive calls give 1, 2, 3, and then hasNext becomes
        // false.
        hasNext = index < sortedValues.length;
        if (hasNext) {
            next = sortedValues[index];
            index++;
        }
    }
}
