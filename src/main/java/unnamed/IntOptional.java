/*
 * Holds an int that may be absent. One shared EMPTY instance serves every empty result, while of
 * creates a new instance on each call. getAsInt throws NoSuchElementException when the value is
 * absent, but the public value field reads 0 in that case.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * A container that may or may not hold a int value.
 */
public final class IntOptional {
    private static final IntOptional EMPTY = new IntOptional(false, 0);

    public final boolean isPresent;
    public final int value;

    private IntOptional(boolean isPresent, int value) {
        this.isPresent = isPresent;
        this.value = value;
    }

    public static IntOptional empty() {
        return EMPTY;
    }

    public static IntOptional of(int value) {
        return new IntOptional(true, value);
    }

    public boolean isPresent() {
        return this.isPresent;
    }

    public int getAsInt() {
        if (!this.isPresent) {
            throw new NoSuchElementException("No value present");
        }
        return this.value;
    }
}
