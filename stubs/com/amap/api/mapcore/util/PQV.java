// Stand-in for com.amap.api.mapcore.util.PQV, an obfuscated name (in no release of the AMap SDK) of the SDK's error
// reporter: Gzk(throwable, class, method) records an error caught in the given place (here: the Android log).
package com.amap.api.mapcore.util;

import android.util.Log;

public final class PQV {
    private PQV() {
    }

    public static void Gzk(Throwable throwable, String className, String methodName) {
        Log.w("AMap", className + "." + methodName, throwable);
    }
}
