/*
 * Single-method mapping from an int value to a double.
 */
package unnamed;

public interface ValueMapper {
    double map(int value);
}
