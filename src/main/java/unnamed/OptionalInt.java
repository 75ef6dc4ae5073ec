package unnamed;

import java.util.NoSuchElementException;

/**
 * A container that may or may not hold an int value; {@link #of(double)} keeps the integer part.
 */
public final class OptionalInt {
    private static final OptionalInt EMPTY = new OptionalInt(false, 0);

    public final boolean isPresent;
    public final int value;

    private OptionalInt(boolean isPresent, int value) {
        this.isPresent = isPresent;
        this.value = value;
    }

    public static OptionalInt empty() {
        return EMPTY;
    }

    public static OptionalInt of(double value) {
        return new OptionalInt(true, (int) value);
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
