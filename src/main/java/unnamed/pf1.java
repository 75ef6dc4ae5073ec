package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of the Kotlin runtime, under the names the callers use.
 */
public final class pf1 {
    private pf1() {
    }

    /** Checks that a parameter is not null. */
    public static void vJF6S(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Checks that the value of an expression is not null. */
    public static void aq5SG(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
