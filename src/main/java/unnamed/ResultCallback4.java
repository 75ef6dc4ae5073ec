/*
 * Delivers one int result through onResult.
 */
package unnamed;

public interface ResultCallback4{
    void onResult(int resultFromJS);
}
