/*
 * Maps a long value to an int; any narrowing is up to the implementation.
 */
package unnamed;

public interface LongToIntMapper {
    int map(long value);
}
