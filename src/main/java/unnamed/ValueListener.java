/*
 * Declares a callback that receives an index and a numeric value.
 */
package unnamed;

public interface ValueListener {
    void onValue(int index, Number value);
}
