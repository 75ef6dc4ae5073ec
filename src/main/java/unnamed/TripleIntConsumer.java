/*
 * Declares a callback that receives three int values in one call.
 */
package unnamed;

public interface TripleIntConsumer {
    void accept(int x, int y, int z);
}
