/*
 * Combines two long values into one long.
 */
package unnamed;

public interface LongReducer {
    long apply(long left, long right);
}
