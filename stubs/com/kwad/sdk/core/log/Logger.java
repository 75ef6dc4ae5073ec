// Stand-in for the ad SDK's helper Logger: writes to the Android log.
package com.kwad.sdk.core.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void printStackTrace(Throwable throwable) {
        if (throwable != null) {
            Log.e("Logger", Log.getStackTraceString(throwable));
        }
    }

    public static void printStackTraceOnly(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
