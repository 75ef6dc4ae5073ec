/*
 * Holds one value or nothing, with null meaning absent. ofNullable maps null to one shared empty
 * instance. isPresent tests for null, and get throws NoSuchElementException on the empty case.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * A container that may or may not hold a non-null value.
 */
public final class ObjectOptional<T> {
    private static final ObjectOptional<?> EMPTY = new ObjectOptional<Object>(null);

    public final T value;

    private ObjectOptional(T value) {
        this.value = value;
    }

    /**
     * The cast holds for every T because the shared instance carries only null.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObjectOptional<T> empty() {
        return (ObjectOptional<T>) EMPTY;
    }

    public static <T> ObjectOptional<T> ofNullable(T value) {
        return value == null ? ObjectOptional.<T>empty() : new ObjectOptional<T>(value);
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public T get() {
        if (this.value == null) {
            throw new NoSuchElementException("No value present");
        }
        return this.value;
    }
}
