/*
 * Offers one static decode method from a String argument to a String result, and holds no state.
 */
package unnamed;

public final class DataDecoder {

    public static String decode(String arg0) { return null; }
}
