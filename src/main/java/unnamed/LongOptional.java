/*
 * Holds an optional long without boxing. empty() hands out one shared instance and of() a new
 * present one. getAsLong throws NoSuchElementException when nothing is held.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * A container that may or may not hold a long value.
 */
public final class LongOptional {
    private static final LongOptional EMPTY = new LongOptional(false, 0);

    public final boolean isPresent;
    /**
     * Zero when empty, so reading this field directly cannot tell an empty optional from a held
     * zero; check isPresent first.
     */
    public final long value;

    private LongOptional(boolean isPresent, long value) {
        this.isPresent = isPresent;
        this.value = value;
    }

    public static LongOptional empty() {
        return EMPTY;
    }

    public static LongOptional of(long value) {
        return new LongOptional(true, value);
    }

    public boolean isPresent() {
        return this.isPresent;
    }

    public long getAsLong() {
        if (!this.isPresent) {
            throw new NoSuchElementException("No value present");
        }
        return this.value;
    }
}
