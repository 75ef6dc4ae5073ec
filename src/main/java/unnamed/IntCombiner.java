/*
 * Callback that merges two int values into one int.
 */
package unnamed;

public interface IntCombiner {
    int combine(int i, int i2);
}
