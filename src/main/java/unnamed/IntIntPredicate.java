/*
 * A test on an int key and its int value.
 */
package unnamed;

public interface IntIntPredicate {
    boolean test(int key, int value);
}
