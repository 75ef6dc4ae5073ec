/*
 * Maps a primitive double to a primitive int, without boxing either value.
 */
package unnamed;

public interface DoubleToIntFunction {
    int applyAsInt(double value);
}
