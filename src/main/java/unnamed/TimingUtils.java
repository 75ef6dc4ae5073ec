/*
 * Returns the given string, or an empty string for null, and prints the elapsed milliseconds when
 * they exceed the fixed threshold.
 */
package unnamed;

public class TimingUtils {
    public static String nonNullWithTiming(String str) {
        long t0 = System.currentTimeMillis();
        if (str == null) {
            str = "";
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1715682203041L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return str;
    }
}
