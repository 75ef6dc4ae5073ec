/*
 * A function that maps one int to another int.
 */
package unnamed;

public interface IndexMapper {
    int map(int value);
}
