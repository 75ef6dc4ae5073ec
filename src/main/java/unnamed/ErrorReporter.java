/*
 * report takes an exception and returns without acting on it.
 */
package unnamed;

public final class ErrorReporter {

    public static void report(Exception arg0) { }
}
