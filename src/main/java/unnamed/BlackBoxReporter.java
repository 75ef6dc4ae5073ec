/*
 * Two reporting methods with empty bodies, so every call does nothing.
 */
package unnamed;

public final class BlackBoxReporter {

    public static void reportDelivery(boolean arg0, Integer arg1, long arg2) { }
    public static void reportFirstResult(boolean arg0, long arg1, int arg2) { }
}
