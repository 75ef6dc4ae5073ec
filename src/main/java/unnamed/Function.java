/*
 * A one-argument function: apply maps a value of type T to a result of type R.
 */
package unnamed;

public interface Function<T, R> {
    R apply(T value);
}
