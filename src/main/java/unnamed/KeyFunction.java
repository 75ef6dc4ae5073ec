/*
 * A function from a value of type T to a result of type R.
 */
package unnamed;

public interface KeyFunction<T, R> {
    R apply(T value);
}
