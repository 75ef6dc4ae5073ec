/*
 * Maps a double to a long; apply forwards to applyAsLong.
 */
package unnamed;

public interface LongMapper {
    long applyAsLong(double value);

    default long apply(double value) {
        return applyAsLong(value);
    }
}
