/*
 * Combines a first and a second argument into one result of type R.
 */
package unnamed;

public interface PairFunction<T, U, R> {
    R apply(T first, U second);
}
