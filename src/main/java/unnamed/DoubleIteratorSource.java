/*
 * Each nested iterator implements java.util.Iterator by boxing the result of its primitive next
 * method and throwing UnsupportedOperationException from remove, so subclasses only supply hasNext
 * and one primitive next method. toIntArray instead takes a PrimitiveIterators.IntIterator and
 * drains it into an int array of exactly its length.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Primitive iterators (int, long, double) and helpers on them.
 */
public final class DoubleIteratorSource {
    private DoubleIteratorSource() {
    }

    /**
     * Starts at capacity 10, doubles when full, then trims: 25 values grow the array from 10 to 20
     * to 40, and a copy of length 25 is returned. An empty source gives a zero-length array.
     */
    public static int[] toIntArray(PrimitiveIterators.IntIterator source) {
        int[] values = new int[10];
        int size = 0;
        while (source.hasNext()) {
            if (size == values.length) {
                values = Arrays.copyOf(values, size * 2);
            }
            values[size++] = source.nextInt();
        }
        return Arrays.copyOf(values, size);
    }

    /**
     * Int iterator. A subclass overrides one of {@link #nextInt()}, {@link #nextMapped()} or
     * {@link #nextCodePoint()}; the others hand over to it.
     */
    public abstract static class IntIterator implements Iterator<Integer> {
        /**
         * The three methods call each other in a ring (nextInt to nextMapped to nextCodePoint and
         * back to nextInt), so a subclass that overrides none of them recurses until the stack
         * overflows.
         */
        public int nextInt() {
            return nextMapped();
        }

        public int nextMapped() {
            return nextCodePoint();
        }

        public int nextCodePoint() {
            return nextInt();
        }

        /**
         * Boxing goes through nextInt, so it follows whichever of the three methods the subclass
         * supplies.
         */
        @Override
        public Integer next() {
            return nextInt();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove not supported");
        }
    }

    public abstract static class DoubleIteratorBase implements Iterator<Double> {
        public abstract double nextDouble();

        @Override
        public Double next() {
            return nextDouble();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove not supported");
        }
    }

    public abstract static class AbstractLongIterator implements Iterator<Long> {
        public abstract long nextLong();

        @Override
        public Long next() {
            return nextLong();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove not supported");
        }
    }
}
