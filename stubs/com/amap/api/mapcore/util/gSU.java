// Stand-in for com.amap.api.mapcore.util.gSU, an obfuscated name (in no release of the AMap SDK) of the SDK's error
// reporter: VRB(throwable, class, method) records an error caught in the given place (here: the Android log).
package com.amap.api.mapcore.util;

import android.util.Log;

public final class gSU {
    private gSU() {
    }

    public static void VRB(Throwable throwable, String className, String methodName) {
        Log.w("AMap", className + "." + methodName, throwable);
    }
}
