/*
 * Callback that receives three int values in one call.
 */
package unnamed;

public interface TripleListener {
    void onValues(int i, int i2, int i3);
}
