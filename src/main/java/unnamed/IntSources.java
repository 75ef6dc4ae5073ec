/*
 * Base for int iterators that compute one element ahead. A subclass implements advance to fill
 * either hasNext/next or hasNextValue/nextValue. hasNext runs the first advance lazily. nextValue
 * returns the pending element, clears both flags and then advances again.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Int iterators computed one step ahead.
 */
public final class IntSources {
    private IntSources() {
    }

    /**
     * {@link #advance()} sets either {@code hasNext}/{@code next} or {@code hasNextValue}/{@code nextValue}.
     */
    public abstract static class IntSource extends IntIterators.IntIterator {
        public int next;
        public boolean hasNext;
        public int nextValue;
        public boolean hasNextValue;
        public boolean isInit;

        public abstract void advance();

        @Override
        public boolean hasNext() {
            if (!this.isInit) {
                advance();
                this.isInit = true;
            }
            return this.hasNext || this.hasNextValue;
        }

        @Override
        public int nextValue() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // When both flags are set, nextValue takes precedence over next.
            int result = this.hasNextValue ? this.nextValue : this.next;
            // Both flags are cleared before advance, so an advance that sets neither flag ends the
            // iteration.
            this.hasNext = false;
            this.hasNextValue = false;
            advance();
            return result;
        }
    }
}
