// Stand-in for the ad SDK's helper ThrowableUtils: a throwable as its stack-trace text.
package com.kwad.sdk.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static String format(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static String describe(Throwable throwable) {
        return format(throwable);
    }
}
