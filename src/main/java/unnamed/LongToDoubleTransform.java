/*
 * Maps a long value to a double.
 */
package unnamed;

public interface LongToDoubleTransform {
    double apply(long value);
}
