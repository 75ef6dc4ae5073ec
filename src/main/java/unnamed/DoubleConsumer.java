/*
 * Callback that receives a primitive double, so callers avoid boxing it into Double.
 */
package unnamed;

public interface DoubleConsumer {
    void accept(double value);
}
