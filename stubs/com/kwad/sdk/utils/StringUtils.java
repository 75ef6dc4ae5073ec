// Stand-in for the ad SDK's string helper: empty checks (a JSON "null" counts as no string).
package com.kwad.sdk.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullString(String s) {
        return isEmptyString(s) || "null".equals(s);
    }
}
