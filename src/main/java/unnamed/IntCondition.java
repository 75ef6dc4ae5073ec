/*
 * A test on one int, used by IntTakeWhileIterator to decide where to stop.
 */
package unnamed;

public interface IntCondition {
    boolean test(int value);
}
