/*
 * Declares a callback that receives an int and a String in one call.
 */
package unnamed;

public interface IntStringConsumer {

    void accept(int a, String b);

}
