/*
 * Holds one mutable static int that reads 0 until some code assigns it.
 */
package unnamed;

public final class Defaults {

    public static int PLATFORM_KEY_PARAM;
}
