/*
 * Single-method interface whose implementations report a count as an int.
 */
package unnamed;

public interface Counter {
    int count();
}
