/*
 * Holds either one double or nothing, mirroring java.util.OptionalDouble with extra chaining
 * helpers. Instances are immutable, and an empty one stores 0.0 but getAsDouble throws instead of
 * returning it. Operations that produce a value build a new instance, while filter, peek and
 * ifAbsent can return this. Empty results use the shared EMPTY, but a separate empty object from
 * the public no-arg constructor still equals it.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class DoubleOptional {
    public static final DoubleOptional EMPTY = new DoubleOptional();
    /**
     * Both fields are public, so reading value directly skips the presence check and yields 0.0 on
     * an empty instance.
     */
    public final boolean isPresent;
    public final double value;

    public DoubleOptional() {
        this.isPresent = false;
        this.value = 0.0D;
    }

    public DoubleOptional(double val) {
        this.isPresent = true;
        this.value = val;
    }

    public static DoubleOptional empty() {
        return EMPTY;
    }

    public static DoubleOptional of(double val) {
        return new DoubleOptional(val);
    }

    public static DoubleOptional ofNullable(Double aDouble) {
        // A null Double maps to EMPTY; any other value is unboxed, so ofNullable(2.5) equals
        // of(2.5).
        return aDouble == null ? EMPTY : of(aDouble);
    }

    public double getAsDouble() {
        if (!this.isPresent) {
            throw new NoSuchElementException("No value present");
        } else {
            return this.value;
        }
    }

    public double getValue() {
        return getAsDouble();
    }

    public DoubleOptional peek(DoubleConsumer consumer) {
        ifPresent(consumer);
        return this;
    }

    public boolean isPresent() {
        return this.isPresent;
    }

    public boolean isEmpty() {
        return !this.isPresent;
    }

    /**
     * An empty optional is returned without calling the predicate, and a present value that fails
     * the test becomes EMPTY.
     */
    public DoubleOptional filter(DoublePredicate doublePredicate) {
        if (!this.isPresent()) {
            return this;
        } else {
            return doublePredicate.test(this.value) ? this : empty();
        }
    }

    public DoubleOptional filterNot(DoublePredicate predicate) {
        // Keeps the value only when the predicate is false, by filtering with its negation.
        return filter(DoublePredicate.Util.negate(predicate));
    }

    /**
     * The mapper is null-checked only when a value is present, so a null mapper on an empty
     * optional returns EMPTY without error.
     */
    public DoubleOptional map(DoubleFunction mapper) {
        if (!this.isPresent()) {
            return empty();
        } else {
            Preconditions.requireNonNull(mapper);
            return of(mapper.applyAsDouble(this.value));
        }
    }

    public IntOptional mapToInt(DoubleToIntFunction mapper) {
        if (!this.isPresent()) {
            return IntOptional.empty();
        } else {
            Preconditions.requireNonNull(mapper);
            return IntOptional.of(mapper.applyAsInt(this.value));
        }
    }

    public LongOptional mapToLong(LongMapper mapper) {
        if (!this.isPresent()) {
            return LongOptional.empty();
        } else {
            Preconditions.requireNonNull(mapper);
            return LongOptional.of(mapper.applyAsLong(this.value));
        }
    }

    /**
     * Uses ofNullable, so a mapper returning null yields an empty object optional rather than a
     * present null.
     */
    public <U> ObjectOptional<U> mapToObj(DoubleFunction2<U> mapper) {
        if (!this.isPresent()) {
            return ObjectOptional.empty();
        } else {
            Preconditions.requireNonNull(mapper);
            return ObjectOptional.ofNullable(mapper.apply(this.value));
        }
    }

    /**
     * Returns this when a value is present. Otherwise both the supplier and its result must be
     * non-null, and that result is returned as it is.
     */
    public DoubleOptional or(Supplier<DoubleOptional> supplier) {
        if (this.isPresent()) {
            return this;
        } else {
            Preconditions.requireNonNull(supplier);
            return Preconditions.requireNonNull(supplier.get());
        }
    }

    public void ifPresent(DoubleConsumer action) {
        if (this.isPresent) {
            action.accept(this.value);
        }

    }

    public void ifPresentOrElse(DoubleConsumer action, Runnable emptyAction) {
        if (this.isPresent) {
            action.accept(this.value);
        } else {
            emptyAction.run();
        }

    }

    /**
     * Runs the action only when empty and returns this for chaining, unlike ifPresent.
     */
    public DoubleOptional ifAbsent(Runnable action) {
        if (!this.isPresent()) {
            action.run();
        }

        return this;
    }

    public <R> R transform(Function<DoubleOptional, R> transformer) {
        Preconditions.requireNonNull(transformer);
        return transformer.apply(this);
    }

    public double orElse(double other) {
        return this.isPresent ? this.value : other;
    }

    public double orElseGet(DoubleSupplier supplier) {
        return this.isPresent ? this.value : supplier.getAsDouble();
    }

    /**
     * The exception is created by the supplier and thrown only when empty.
     */
    public <X extends Throwable> double orElseThrow(Supplier<X> exceptionSupplier) throws X {
        if (!this.isPresent) {
            throw exceptionSupplier.get();
        } else {
            return this.value;
        }
    }

    public OptionalInt toOptionalInt() {
        return !this.isPresent() ? OptionalInt.empty() : OptionalInt.of(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DoubleOptional)) {
            return false;
        } else {
            DoubleOptional other = (DoubleOptional) obj;
            // Two present values compare with Double.compare, so NaN equals NaN and 0.0 differs
            // from -0.0. Two empty instances are equal whatever value they store.
            return this.isPresent && other.isPresent ? Double.compare(this.value, other.value) == 0 : this.isPresent == other.isPresent;
        }
    }

    @Override
    public int hashCode() {
        // Every empty instance hashes to 0, which agrees with equals treating all empties as
        // equal.
        return this.isPresent ? Preconditions.hash(this.value) : 0;
    }

    @Override
    public String toString() {
        // A present 2.5 prints as OptionalDouble[2.5].
        return this.isPresent ? String.format("OptionalDouble[%s]", this.value) : "OptionalDouble.empty";
    }
}
